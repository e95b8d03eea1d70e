// Stand-in for the ads SDK (play-services-ads, not served): why an ad could not be loaded or shown.
package com.google.android.gms.ads;

public class AdError {
    /**
     * Only a message is kept, where the SDK's AdError also carries a code and a domain.
     */
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
