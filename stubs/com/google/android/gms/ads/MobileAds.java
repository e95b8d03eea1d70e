// Stand-in for the ads SDK (play-services-ads, not served): its start. No ad server exists here, so
// there is nothing to connect to.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing here, while the SDK's initialize starts the ads SDK.
     */
    public static void initialize(Context context) {
    }
}
