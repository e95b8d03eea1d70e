// Stand-in for the ads SDK's internal unchecked error (not served): carries two codes.
package com.google.android.gms.internal.ads;

public final class ah2 extends RuntimeException {
    public ah2(int code, int detail) {
        super("Unexpected state (" + code + ", " + detail + ")");
    }
}
