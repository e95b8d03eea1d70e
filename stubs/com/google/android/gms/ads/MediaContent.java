// Stand-in for the ads SDK (play-services-ads, not served): a native ad's media: its source and its video
// controller. The placeholder ads here have none.
package com.google.android.gms.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MediaContent {
    public Source source;
    public VideoController videoController;

    public interface Source {
        /** The main image, wrapped (ObjectWrapper.unwrap unwraps it). */
        IObjectWrapper getMainImage();

        /** The video, handed to VideoController.setVideo. */
        Object getVideo();
    }
}
