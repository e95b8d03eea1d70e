// Stand-in for the ads SDK's internal key-parser interface (not served).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface yf1 {
    vt c(s22 serializedKey) throws GeneralSecurityException;
}
