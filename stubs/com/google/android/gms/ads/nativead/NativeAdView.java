// Stand-in for the ads SDK (play-services-ads, not served): the view a native ad is shown in, with the
// asset views the app registers on it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView;
    public View callToActionView;
    public View iconView;
    public View starRatingView;
    public View storeView;
    public View bodyView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ad; the SDK's view also tracks its impressions and clicks.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
