package adviews;

import android.view.View;
import android.widget.FrameLayout;

import binding.ItemBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iconchanger.black.iconpack.R;

/**
 * The binding of item_native, a list row for one native ad: adContainer is the ad slot (hidden when no
 * ad is loaded), shimmerContainer holds the ad's view.
 */
public final class NativeAdBinding implements ItemBinding {
    private final FrameLayout rootView;
    public final ItemBinding adContainer;
    public final ShimmerFrameLayout shimmerContainer;

    private NativeAdBinding(FrameLayout rootView, ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.adContainer = () -> rootView;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NativeAdBinding bind(View view) {
        return new NativeAdBinding((FrameLayout) view, view.findViewById(R.id.shimmerContainer));
    }
}
