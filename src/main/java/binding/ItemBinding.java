package binding;

import android.view.View;

/**
 * A view binding: the root view of an inflated layout, with its looked-up children as fields.
 */
public interface ItemBinding {
    View getRoot();
}
