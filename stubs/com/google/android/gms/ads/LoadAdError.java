// Stand-in for the ads SDK (play-services-ads, not served): the error a load answers with when its
// request cannot be served (a blank ad unit id).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
