// Stand-in for the ads SDK's internal byte holder (not served): a private copy of key bytes.
package com.google.android.gms.internal.ads;

public final class e80 {
    private final byte[] bytes;

    private e80(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static e80 c(byte[] bytes) {
        return new e80(bytes);
    }

    public int m() {
        return bytes.length;
    }

    public byte[] f() {
        return bytes.clone();
    }
}
