// Stand-in for the ads SDK's internal AES-EAX key-format builder (not served): q is the 16-byte
// key, 16-byte IV template; a_6() copies it, u() builds the format.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.ak0;

public final class va_2 {
    public static final va_2 q = new va_2(16, 16);

    private final int keySize;
    private final int ivSize;

    private va_2(int keySize, int ivSize) {
        this.keySize = keySize;
        this.ivSize = ivSize;
    }

    public va_2 a_6() {
        return new va_2(keySize, ivSize);
    }

    public ak0 u() {
        return new ak0(keySize, ivSize);
    }
}
