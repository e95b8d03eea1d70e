// Stand-in for the ads SDK (play-services-ads, not served): a native ad, a row of the ad lists. A placeholder ad carries only its headline, the ad unit
// id it was loaded for: no body, call to action, icon, store, rating or media.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd {
    private final String headline;

    /**
     * Public here, while the SDK's NativeAd is abstract and its ads come only from a load.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public static final class Image {
        public Drawable drawable;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
