// Stand-in for the ads SDK's internal AES-EAX key builder (not served): parameters a, key bytes b,
// id c.
package com.google.android.gms.internal.ads;

public final class jz1 {
    public pz1 a;
    public e80 b;
    public Integer c;

    public vt a() {
        return new vt(a, b, c);
    }
}
