/*
 * Lists icon packs mixed with native ad rows. getItemViewType picks a row kind from the item's
 * class, and createBinding inflates and binds the matching layout. bindItem fills a pack row with
 * its name, its icon count and a nested preview list built from up to five of its icons. Taps on
 * the row and taps on any preview icon both report the whole IconPack to the callback.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nativead.NativeAdHelper;

import com.google.android.gms.ads.nativead.NativeAd;

import adviews.NativeAdBinding;

import base.BaseBindingAdapter;

import binding.ItemBinding;

import callback.Callback;

import com.iconchanger.black.iconpack.R;

import common.NoValue;

import databinding.ItemPackBinding;

import decoration.SpacingItemDecoration;

import icon.IconItem;

import lookup.ViewFinder;

import app.model.IconPack;

import runtime.LambdaBase;

import java.util.ArrayList;

/**
 * Mixes pack rows, which are view type 0, with NativeAd rows, which are view type nativeViewType
 * (1). nativeViewType must stay different from 0 or the pack branch would always win.
 */
public final class PackAdapter extends BaseBindingAdapter<ItemBinding, Object> {
    /**
     * May be null; every click path checks it before calling.
     */
    public final Callback<? super IconPack, NoValue> listener;
    public final int nativeViewType;

    public PackAdapter() {
        this(null);
    }

    public PackAdapter(Callback<? super IconPack, NoValue> listener) {
        super(new ArrayList<>());
        this.listener = listener;
        this.nativeViewType = 1;
    }

    @Override
    public final ItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        View view;
        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.item_pack, recyclerView, false);
            // id tracks the view being looked up, so the exception names the first missing child:
            // amountIcon, then name, then rvIconInPacks.
            int id = R.id.amountIcon;
            TextView amountIcon = (TextView) ViewFinder.findChildViewById(view, R.id.amountIcon);
            if (amountIcon != null) {
                id = R.id.name;
                TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                if (name != null) {
                    id = R.id.rvIconInPacks;
                    RecyclerView rvIconInPacks = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvIconInPacks);
                    if (rvIconInPacks != null) {
                        return new ItemPackBinding((ConstraintLayout)view, amountIcon, name, rvIconInPacks);
                    }
                }
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else if (viewType == this.nativeViewType) {
            view = layoutInflater.inflate(R.layout.item_native, recyclerView, false);
            return NativeAdBinding.bind(view);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void bindItem(ItemBinding binding, int position) {
        // data holds a mix of IconPack and NativeAd objects, so the item is typed as Object.
        Object item = this.data.get(position);
        // A mismatched pair of item and binding is left unbound without error; only the two
        // matching pairs do any work.
        if (!(item instanceof IconPack) || !(binding instanceof ItemPackBinding)) {
            if (item instanceof NativeAd && binding instanceof NativeAdBinding) {
                NativeAdHelper.bindNativeAd((NativeAdBinding)binding);
                return;
            }
            return;
        }


        ItemPackBinding packBinding = (ItemPackBinding)binding;
        // Filled with copies of the first icons and handed below to a new IconListAdapter, which
        // uses it as its data.
        ArrayList<IconItem> listIconInPack = new ArrayList<>();

        try {
            // An empty pack hides the row. Its name, count and click listener are
            // still set further down.
            if (((IconPack)item).getIconsInPack().size() == 0) {
                ConstraintLayout root = packBinding.root;
                root.setVisibility(View.GONE);
                TextView nameView = packBinding.name;
                nameView.setVisibility(View.GONE);
                TextView amountIconView = packBinding.amountIcon;
                amountIconView.setVisibility(View.GONE);
                RecyclerView rvIconInPacksView = packBinding.rvIconInPacks;
                rvIconInPacksView.setVisibility(View.GONE);
            } else {
                // A recycled row may have been hidden for an empty pack.
                packBinding.root.setVisibility(View.VISIBLE);
                packBinding.name.setVisibility(View.VISIBLE);
                packBinding.amountIcon.setVisibility(View.VISIBLE);
                packBinding.rvIconInPacks.setVisibility(View.VISIBLE);
                int index;
                String name;
                int iconRes;
                // Only the first five icons of a pack are previewed.
                if (((IconPack)item).getIconsInPack().size() >= 5) {
                    // For a pack of 12 icons, the loop copies indexes 0 to 4.
                    for (index = 0; index < 5; index++) {
                        name = ((IconItem)((IconPack)item).getIconsInPack().get(index)).name;
                        iconRes = ((IconItem)((IconPack)item).getIconsInPack().get(index)).iconRes;
                        ((IconPack)item).getPackName();
                        // Each preview is a new IconItem built from the name and drawable of the
                        // pack's icon.
                        listIconInPack.add(new IconItem(name, iconRes));
                    }
                } else {
                    int size = ((IconPack)item).getIconsInPack().size();
                    // For a pack of 3 icons, all 3 are copied.
                    for (index = 0; index < size; index++) {
                        name = ((IconItem)((IconPack)item).getIconsInPack().get(index)).name;
                        iconRes = ((IconItem)((IconPack)item).getIconsInPack().get(index)).iconRes;
                        ((IconPack)item).getPackName();
                        listIconInPack.add(new IconItem(name, iconRes));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ignores which preview icon was tapped and reports the enclosing pack item instead.
        class PackIconClickLambda extends LambdaBase implements Callback {
            @Override
            public final Object invoke(Object it) {
                Callback listener = PackAdapter.this.listener;
                if (listener != null) {
                    listener.invoke(item);
                }

                return NoValue.INSTANCE;
            }
            public PackIconClickLambda() {
                super(1);
            }

        }

        PackIconClickLambda iconClickLambda = new PackIconClickLambda();
        // A new preview adapter is set on every bind, replacing the one a recycled row held.
        IconListAdapter iconListAdapter = new IconListAdapter(listIconInPack, iconClickLambda);
        packBinding.rvIconInPacks.setAdapter(iconListAdapter);
        RecyclerView rvIconInPacks = packBinding.rvIconInPacks;
        // Decoration is added only to a view that has none yet, so rebinding a recycled row does
        // not stack spacing.
        if (rvIconInPacks.getItemDecorationCount() == 0) {
            // 8 dp converted to pixels with the system density and truncated; at density 2.75 that
            // is 22 px, applied on all four sides.
            int spacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spacing, spacing, spacing, spacing);
            rvIconInPacks.addItemDecoration(itemDecoration);
        }

        IconPack pack = (IconPack) item;
        String packName = pack.getPackName();
        packBinding.name.setText(packName);


        // Counts the full pack, not the preview: a pack of 12 shows "12 icons" while only five are
        // previewed.
        String content = pack.getIconsInPack().size() + " icons";
        packBinding.amountIcon.setText(content);

        // The row click reports the same pack item that a preview tap does.
        PackClickListener packClickListener = new PackClickListener(this, item);
        packBinding.root.setOnClickListener(packClickListener);
    }

    @Override
    public final int getItemViewType(int position) {
        // Any item that is neither IconPack nor NativeAd fails here, before binding.
        Object item = this.data.get(position);
        int viewType;
        if (item instanceof IconPack) {
            viewType = 0;
        } else {
            if (!(item instanceof NativeAd)) {
                throw new IllegalArgumentException("Invalid view type");
            }

            viewType = this.nativeViewType;
        }

        return viewType;
    }

}
