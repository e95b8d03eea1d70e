// Stand-in for the ads SDK's internal AES-EAX parameters (not served): key size, IV size, variant.
package com.google.android.gms.internal.ads;

public final class pz1 {
    public final int keySize;
    public final int ivSize;
    public final oz1 variant;

    public pz1(int keySize, int ivSize, oz1 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
