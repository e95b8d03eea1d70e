// Stand-in for the ads SDK's internal AES-EAX key format (not served): key size and IV size.
package com.google.android.gms.internal.ads;

public final class ak0 {
    public final int keySize;
    public final int ivSize;

    public ak0(int keySize, int ivSize) {
        this.keySize = keySize;
        this.ivSize = ivSize;
    }

    /** Checks the format: an AES key size and an EAX IV size. */
    public void g() {
        if ((keySize != 16 && keySize != 24 && keySize != 32) || (ivSize != 12 && ivSize != 16)) {
            throw new IllegalArgumentException("Invalid AES-EAX key format");
        }
    }
}
