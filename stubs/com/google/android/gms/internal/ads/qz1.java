// Stand-in for the ads SDK's internal AES-EAX serialization holder (not served): its key type URL.
package com.google.android.gms.internal.ads;

public final class qz1 {
    public static final g22 a = new g22("type.googleapis.com/google.crypto.tink.AesEaxKey");

    private qz1() {
    }
}
