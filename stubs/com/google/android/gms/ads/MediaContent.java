// Stand-in for the ads SDK (play-services-ads, not served): a native ad's media, under the short names
// the app reads: its source (a) and its video controller (b). The placeholder ads here have none.
package com.google.android.gms.ads;

public final class MediaContent {
    public Source a;
    public VideoController b;

    public interface Source {
        /** The main image, wrapped (m6.b_2.p0 unwraps it). */
        Object f();

        /** The video, handed to VideoController.b(Object). */
        Object e();
    }
}
