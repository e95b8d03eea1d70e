// Stand-in for the ads SDK's internal AES-EAX key (not served): parameters, key bytes and id.
package com.google.android.gms.internal.ads;

public final class vt {
    public final pz1 parameters;
    public final e80 keyBytes;
    public final Integer id;

    vt(pz1 parameters, e80 keyBytes, Integer id) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.id = id;
    }
}
