// Stand-in for the ads SDK (play-services-ads, not served): the app-open ad. No ad server exists here: a
// load answers on the main looper with a placeholder ad, or with a LoadAdError when the ad unit id is
// blank. Showing it reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    /** How long a load takes to answer; a test may lengthen it to keep a load pending. */
    public static long loadLatencyMillis = 0;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        }, loadLatencyMillis);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        // show ignores activity and displays nothing; the callback is bound when posting, so a
        // null callback throws NullPointerException at once, while the SDK can show without one.
        main.post(callback::onAdShowedFullScreenContent);
        main.post(callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
