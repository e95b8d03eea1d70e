package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ItemBinding;

/**
 * Binding of layout item_launcher_app.
 */
public final class ItemLauncherAppBinding implements ItemBinding {
    public final LinearLayout root;
    public final ImageView imageViewLauncher;
    public final TextView textViewLauncher;

    public ItemLauncherAppBinding(LinearLayout root, ImageView imageViewLauncher, TextView textViewLauncher) {
        this.root = root;
        this.imageViewLauncher = imageViewLauncher;
        this.textViewLauncher = textViewLauncher;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
