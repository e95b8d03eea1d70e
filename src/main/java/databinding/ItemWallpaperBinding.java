package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemBinding;

/**
 * Binding of layout item_wallpaper.
 */
public final class ItemWallpaperBinding implements ItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public ItemWallpaperBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
