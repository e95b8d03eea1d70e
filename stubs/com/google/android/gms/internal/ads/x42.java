// Stand-in for the ads SDK's internal AesEaxKey message (not served): parsing hands on to Tink's
// own AesEaxKey proto.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class x42 {
    private final AesEaxKey key;

    private x42(AesEaxKey key) {
        this.key = key;
    }

    public static x42 A(byte[] value, r82 registry) throws q92 {
        try {
            return new x42(AesEaxKey.parseFrom(value, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new q92(e);
        }
    }

    public int x() {
        return key.getVersion();
    }

    public e80 C() {
        return e80.c(key.getKeyValue().toByteArray());
    }

    public Params B() {
        return new Params();
    }

    /** The key's AesEaxParams. */
    public final class Params {
        public int x() {
            return key.getParams().getIvSize();
        }
    }
}
