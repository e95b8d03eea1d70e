package admob

import com.example.iconpacksblack.view.activity.AdFallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.suntech.mytools.AppAdmob

/**
 * Follows the splash's open ad: while it shows, AppAdmob.isShowingAd is set; once it is dismissed
 * or cannot be shown, the fallback opens the main screen.
 */
class FullScreenCallback(private val fallback: AdFallback) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AppAdmob.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        AppAdmob.isShowingAd = false
        AppAdmob.openAd = null
        fallback.proceed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AppAdmob.isShowingAd = false
        fallback.proceed()
    }
}
