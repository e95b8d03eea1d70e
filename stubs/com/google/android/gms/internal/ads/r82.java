// Stand-in for the ads SDK's internal extension registry (not served): c is protobuf's empty one.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class r82 {
    public static final r82 c = new r82(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite registry;

    private r82(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
