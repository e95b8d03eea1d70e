/*
 * Starts the Mobile Ads SDK with the given activity as context. The companion holds a lock object
 * and a nullable shared instance for callers to coordinate creation.
 */
package startup

import android.app.Activity
import com.google.android.gms.ads.MobileAds

/**
 * One per process (FlashActivity creates it under lock): prepare starts the ads SDK.
 */
class StartupManager {

    fun prepare(activity: Activity) {
        MobileAds.initialize(activity)
    }

    companion object {
        val lock = Any()
        var instance: StartupManager? = null
    }
}
