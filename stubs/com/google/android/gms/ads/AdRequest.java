// Stand-in for the ads SDK (play-services-ads, not served): an ad request. It carries nothing, as no ad
// server exists here; the ad unit id travels with the loader or the view.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
