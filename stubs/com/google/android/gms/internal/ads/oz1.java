// Stand-in for the ads SDK's internal AES-EAX parameters variant (not served).
package com.google.android.gms.internal.ads;

public final class oz1 {
    public static final oz1 b = new oz1("TINK");
    public static final oz1 c = new oz1("CRUNCHY");
    public static final oz1 d = new oz1("NO_PREFIX");

    private final String name;

    private oz1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
