// Stand-in for the ads SDK's internal key-serialization type (not served): what key parsers take.
package com.google.android.gms.internal.ads;

public interface s22 {
}
