// Stand-in for the ads SDK (play-services-ads, not served): the controller of a native ad's video. No
// video plays here.
package com.google.android.gms.ads;

public final class VideoController {
    /** Guards video. */
    public final Object lock = new Object();
    /** The video this controller drives, or null. */
    public Object video;

    public void setVideo(Object video) {
        synchronized (lock) {
            this.video = video;
        }
    }

    /** No video plays here, so the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
