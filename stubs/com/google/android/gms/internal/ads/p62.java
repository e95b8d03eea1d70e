// Stand-in for the ads SDK's internal output-prefix helper (not served): the type's wire number.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class p62 {
    private p62() {
    }

    public static int a(OutputPrefixType type) {
        return type == OutputPrefixType.UNRECOGNIZED ? -1 : type.getNumber();
    }
}
