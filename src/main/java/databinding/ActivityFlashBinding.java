package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import binding.ItemBinding;

import com.example.iconpacksblack.customview.CirclesLoadingView;
import com.iconchanger.black.iconpack.R;

/**
 * Binding of activity_flash: the splash screen with its loading circles.
 */
public final class ActivityFlashBinding implements ItemBinding {
    public final FrameLayout root;
    public final CirclesLoadingView loadingView;

    private ActivityFlashBinding(FrameLayout root, CirclesLoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    public static ActivityFlashBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_flash, null, false);
        return new ActivityFlashBinding((FrameLayout) view, view.findViewById(R.id.loading_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
