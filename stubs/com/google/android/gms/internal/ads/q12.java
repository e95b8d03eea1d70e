// Stand-in for the ads SDK's internal key-format check interface (not served).
package com.google.android.gms.internal.ads;

public interface q12 {
    void g(Object keyFormat);
}
