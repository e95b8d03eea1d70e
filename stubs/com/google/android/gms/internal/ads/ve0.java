// Stand-in for the ads SDK's internal key-factory handle (not served): keeps the kind it is made with.
package com.google.android.gms.internal.ads;

public final class ve0 {
    public final int kind;

    public ve0(int kind) {
        this.kind = kind;
    }
}
