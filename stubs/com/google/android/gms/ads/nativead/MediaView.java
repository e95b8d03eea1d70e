// Stand-in for the ads SDK (play-services-ads, not served): the view of a native ad's media. The
// placeholder ads here have no media, so it shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores mediaContent, which the SDK's MediaView displays.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
