// Stand-in for the ads SDK's internal protobuf parse exception (not served).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class q92 extends IOException {
    public q92(Throwable cause) {
        super(cause);
    }
}
