package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import binding.ItemBinding;

import com.iconchanger.black.iconpack.R;

/**
 * Binding of layout icon, whose root is the icon image itself.
 */
public final class IconBinding implements ItemBinding {
    public final ImageView image;

    public IconBinding(ImageView image) {
        this.image = image;
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new IconBinding((ImageView) inflater.inflate(R.layout.icon, parent, false));
    }

    @Override
    public ImageView getRoot() {
        return image;
    }
}
