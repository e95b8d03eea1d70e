package admob

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.AdConfigs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.suntech.mytools.AppAdmob

/**
 * Loads the app-open ad of the first open config into AppAdmob.openAd. Exactly one of loadSuccess
 * and loadFailed runs: loadFailed also when no answer came within TIMEOUT_MILLIS and
 * callFailedIfTimeOut is set.
 */
object AdLoader {
    const val TIMEOUT_MILLIS = 30_000L

    fun load(context: Context, loadSuccess: () -> Unit, loadFailed: () -> Unit, callFailedIfTimeOut: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        var answered = false
        // True for the first answer only: a load or failure after the time-out, or the reverse, is dropped.
        fun firstAnswer(): Boolean = !answered.also { answered = true }
        val timeout = Runnable { if (firstAnswer()) loadFailed() }
        if (callFailedIfTimeOut) handler.postDelayed(timeout, TIMEOUT_MILLIS)
        val adUnitId = AdConfigs.getOpenConfigs().firstOrNull()?.id ?: ""
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                if (!firstAnswer()) return
                handler.removeCallbacks(timeout)
                AppAdmob.openAd = ad
                loadSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (!firstAnswer()) return
                handler.removeCallbacks(timeout)
                loadFailed()
            }
        })
    }
}
