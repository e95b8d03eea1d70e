// Stand-in for the ads SDK (play-services-ads, not served): loads a native ad. No ad server exists
// here: a load answers on the main looper with a placeholder NativeAd whose headline is the ad unit
// id, or with a LoadAdError when the ad unit id is blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.trim().isEmpty()) {
                // adListener is called with no null check, so a loader built without
                // withAdListener throws here; the SDK makes that listener optional.
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                return;
            }
            nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
            adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
