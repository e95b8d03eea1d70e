package app.nativead

import com.google.android.gms.ads.VideoController

/**
 * Registered on a native ad's video controller; the list rows need nothing from the video's states.
 */
class VideoStateCallback : VideoController.VideoLifecycleCallbacks()
