/*
 * Shows wallpapers as rounded image tiles mixed with native ad rows. getItemViewType maps a
 * Wallpaper to type 1 and a NativeAd to type 0, the reverse of PackAdapter's numbering.
 * createBinding inflates the matching layout, and bindItem loads the wallpaper image with Glide at
 * half the screen width and reports taps through WallpaperClickListener.
 */
package adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nativead.NativeAdHelper;

import com.google.android.gms.ads.nativead.NativeAd;

import adviews.NativeAdBinding;

import base.BaseBindingAdapter;

import binding.ItemBinding;

import callback.Callback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.iconchanger.black.iconpack.R;

import common.NoValue;

import databinding.ItemWallpaperBinding;

import lookup.ViewFinder;

import app.model.Wallpaper;

import runtime.LambdaBase;

import ui.WallpaperClickHandler;

import views.ShareClickListener;
import views.ViewUtils;

import java.util.ArrayList;

public final class WallpaperAdapter extends BaseBindingAdapter<ItemBinding, Object> {
    /**
     * Must be non-null, because the click handler calls it without checking.
     */
    public final WallpaperClickListener listener;

    /**
     * The list becomes the adapter's data and may mix Wallpaper and NativeAd objects; any other
     * element makes getItemViewType throw. The handler must be a WallpaperClickListener, since it
     * is stored as one.
     */
    public WallpaperAdapter(ArrayList list, WallpaperClickHandler listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final ItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        ItemBinding binding;
        switch (viewType) {
            case 0:
                binding = NativeAdBinding.bind(layoutInflater.inflate(R.layout.item_native, recyclerView, false));
                return binding;
            case 1:
                // Only the image child is required; if it is absent, the exception carries the
                // resource name of R.id.image.
                View view = layoutInflater.inflate(R.layout.item_wallpaper, recyclerView, false);
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
                if (image != null) {
                    binding = new ItemWallpaperBinding((ConstraintLayout)view, image);
                } else {
                    String missingId = view.getResources().getResourceName(R.id.image);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }

                return binding;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public final void bindItem(ItemBinding binding, int position) {
        Object item = this.data.get(position);
        // A pair that matches neither branch is left unbound without error.
        if (item instanceof Wallpaper && binding instanceof ItemWallpaperBinding) {
            ItemWallpaperBinding wallpaperBinding = (ItemWallpaperBinding) binding;
            Context context = wallpaperBinding.root.getContext();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Half the screen width in pixels; on a screen 1080 px wide that is 540.
            int width = displayMetrics.widthPixels / 2;
            RequestManager requestManager = Glide.with(context);
            Integer image = ((Wallpaper) item).getImage();
            // override asks Glide for a square result of width by width, so on a 1080 px screen
            // each tile is decoded at 540 by 540.
            RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(image).override(width, width);
            ImageView imageView = wallpaperBinding.image;
            requestBuilder.into(imageView);
            // Captures item, so each bind builds a handler for the wallpaper now in the row; it
            // reports the drawable resource id, not the Wallpaper.
            class WallpaperClickLambda extends LambdaBase implements Callback {
                @Override
                public final Object invoke(Object it) {
                    // getImage returns an Integer, which is unboxed for the int parameter.
                    WallpaperAdapter.this.listener.onWallpaperClick(((Wallpaper) item).getImage());
                    return NoValue.INSTANCE;
                }
                public WallpaperClickLambda() {
                    super(1);
                }

            }
            WallpaperClickLambda clickLambda = new WallpaperClickLambda();
            imageView.setOnClickListener(new ShareClickListener(clickLambda));
            ConstraintLayout root = wallpaperBinding.root;
            int cornerRadiusInPercent = 20;
            // The tile root is rounded with 20, while the click listener sits on the image.
            ViewUtils.roundCorners(root, cornerRadiusInPercent);
        } else {
            if (item instanceof NativeAd) {
                if (binding instanceof NativeAdBinding) {
                    NativeAdBinding nativeAdBinding = (NativeAdBinding) binding;
                    NativeAdHelper.bindNativeAd(nativeAdBinding);
                    return;
                }
            }

        }
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // Any item that is neither Wallpaper nor NativeAd fails here, before binding.
        Object item = this.data.get(position);
        if (item instanceof Wallpaper) {
            viewType = 1;
        } else if (item instanceof NativeAd) {
            viewType = 0;
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }

        return viewType;
    }

    public interface WallpaperClickListener {
        void onWallpaperClick(int wallpaper);
    }

}
