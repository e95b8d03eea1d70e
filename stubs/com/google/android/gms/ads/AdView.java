// Stand-in for the ads SDK (play-services-ads, not served): the banner AdView. No ad server exists here: a load answers on the main looper with a placeholder
// banner showing the ad unit id, or with a LoadAdError when the ad unit id is blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // adSize is never checked, and a null adUnitId throws NullPointerException here, where
            // the SDK requires both to be set before loadAd.
            if (adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText(adUnitId);
            removeAllViews();
            addView(placeholder);
            adListener.onAdLoaded();
        });
    }
}
