/*
 * Shows a grid of IconItem images and reports a tapped item to an optional callback. replaceItems
 * swaps the whole backing list and redraws every row. bindItem then fills each recycled row with
 * its item's drawable and a new click handler that points at that item.
 */
package adapters;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.Collection;

public final class IconGridAdapter extends BaseBindingAdapter {
    public final Callback<? super IconItem, NoValue> listener;

    /**
     * With no callback, taps are still wired but reach nothing, because the click handler checks
     * for null.
     */
    public IconGridAdapter() {
        this(null);
    }

    public IconGridAdapter(Callback<? super IconItem, NoValue> listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void replaceItems(Collection<? extends IconItem> newList) {
        // The list is emptied and refilled in place rather than replaced, so the adapter keeps the
        // same list object; duplicates in newList are kept.
        ArrayList<IconItem> data = this.data;
        data.clear();
        data.addAll(newList);
        notifyDataSetChanged();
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
        IconGridClickLambda clickLambda = new IconGridClickLambda(this, item);
        ShareClickListener listener = new ShareClickListener(clickLambda);
        iconView.setOnClickListener(listener);
    }

}
