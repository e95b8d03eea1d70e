// Stand-in for the ads SDK's internal type-URL holder (not served).
package com.google.android.gms.internal.ads;

public final class g22 {
    public final String typeUrl;

    public g22(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
