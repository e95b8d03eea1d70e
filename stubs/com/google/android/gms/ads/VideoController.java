// Stand-in for the ads SDK (play-services-ads, not served): the controller of a native ad's video,
// under the short names the app calls. No video plays here.
package com.google.android.gms.ads;

public final class VideoController {
    /** Guards b. */
    public final Object a = new Object();
    /** The video this controller drives, or null. */
    public Object b;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    /** No video plays here, so the callbacks are never called. */
    public void a(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
