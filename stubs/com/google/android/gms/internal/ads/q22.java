// Stand-in for the ads SDK's internal serialized key record (not served): type URL, value bytes,
// output prefix type and key id.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class q22 implements s22 {
    public final String p;
    public final byte[] r;
    public final OutputPrefixType t;
    public final Integer u;

    public q22(String typeUrl, byte[] value, OutputPrefixType outputPrefixType, Integer id) {
        this.p = typeUrl;
        this.r = value;
        this.t = outputPrefixType;
        this.u = id;
    }
}
