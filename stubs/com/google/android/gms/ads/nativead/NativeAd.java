// Stand-in for the ads SDK (play-services-ads, not served): a native ad, a row of the ad lists (s5.b_2),
// under the short getter names the app calls. A placeholder ad carries only its headline, the ad unit
// id it was loaded for: no body, call to action, icon, store, rating or media.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd extends s5.b_2 {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    /** Headline. */
    public String d() {
        return headline;
    }

    /** Body. */
    public String b() {
        return null;
    }

    /** Call to action. */
    public String c() {
        return null;
    }

    /** Icon. */
    public Image e() {
        return null;
    }

    /** Store. */
    public String k() {
        return null;
    }

    /** Star rating. */
    public Double j() {
        return null;
    }

    /** Media. */
    public MediaContent g() {
        return null;
    }

    public static final class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
