// Stand-in for the ads SDK (play-services-ads, not served): the size of a banner ad.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * This AdSize has no width or height, which the SDK's sizes carry.
     */
    public static final AdSize BANNER = new AdSize();
}
