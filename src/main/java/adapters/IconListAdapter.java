/*
 * Shows IconItem images in a list whose rows get rounded corners, and passes a tapped item to the
 * callback given at construction. The backing list is the one the caller passes in; PackAdapter
 * builds one for each pack row, holding its preview icons.
 */
package adapters;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseBindingAdapter;

import binding.ItemBinding;

import callback.Callback;

import common.NoValue;

import databinding.IconBinding;

import icon.IconItem;

import views.ShareClickListener;
import views.ViewUtils;

import java.util.ArrayList;

public final class IconListAdapter extends BaseBindingAdapter {
    public final Callback<? super IconItem, NoValue> listener;

    public IconListAdapter(ArrayList<IconItem> list, Callback<? super IconItem, NoValue> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final ItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        return IconBinding.inflate(layoutInflater, recyclerView);
    }
    @Override
    public final void bindItem(ItemBinding itemBinding, int position) {
        IconBinding binding = (IconBinding) itemBinding;
        Object value = this.data.get(position);
        IconItem item = (IconItem) value;
        ImageView iconView = binding.image;
        iconView.setImageResource(item.iconRes);
        // 10 is passed to ViewUtils.roundCorners on each bind; LauncherAdapter uses 16 and
        // WallpaperAdapter uses 20 with the same call.
        int cornerRadiusInPercent = 10;
        ViewUtils.roundCorners(iconView, cornerRadiusInPercent);
        // A new handler on each bind ties the click to the item now in the row, not the one the
        // recycled view showed before.
        IconListClickLambda clickLambda = new IconListClickLambda(this, item);
        ShareClickListener listener = new ShareClickListener(clickLambda);
        iconView.setOnClickListener(listener);
    }

}
