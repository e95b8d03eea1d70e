// Stand-in for the ads SDK (play-services-ads, not served): its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class y30 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
