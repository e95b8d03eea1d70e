/*
 * Loads one banner ad by trying the configured banner ad units in order, with shared fields
 * recording which unit last loaded so later calls start from it. Each call checks subscription and
 * network, builds a new AdView for the chosen unit and loads it. On failure it moves to the next
 * unit and calls itself again, until a unit loads (onLoaded) or the list runs out (onFailed).
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.config.AdConfigs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdLoader {

    fun loadBanner(context: Context, onLoaded: ((AdView) -> Unit)?, onFailed: (() -> Unit)?) {
        // VIP users and devices without a connected network get onFailed at once, and no view is
        // built.
        if(AdConfigs.isVipSubscribed() || !(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo.let { it != null && it.isAvailable && it.isConnected }) {
            onFailed?.invoke()
            return
        }
        val adBannerView = AdView(context)
        adBannerView.adSize = AdSize.BANNER
        // Start from the last banner that loaded, otherwise from the current one
        var index = bannerIndex
        if(index == -1) {
            index = failureCount
        }
        failureCount = index
        // An empty config list fails here as well, because index 0 is not below size 0.
        if(index >= AdConfigs.getBannerConfigs().size) {
            onFailed?.invoke()
            return
        }
        val adUnitId = AdConfigs.getBannerConfigs().getOrNull(index)?.idBanner ?: "ca-app-pub-0000000000000000/0000000000"
        adBannerView.adUnitId = adUnitId
        adBannerView.adListener = object: AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("BANNER FAILED", adBannerView.adUnitId)
                Log.e("BANNER FAILED", loadAdError.message)
                // Example with three units and none loaded yet: unit 0 fails, so failureCount
                // becomes 1 and unit 1 is tried; if unit 1 loads, bannerIndex becomes 1.
                if(bannerIndex == -1) {
                    failureCount++
                    if(failureCount >= AdConfigs.getBannerConfigs().size) {
                        failureCount = 0
                        onFailed?.invoke()
                        return
                    }
                } else {
                    bannerIndex++
                    if (bannerIndex >= AdConfigs.getBannerConfigs().size) {
                        // Once past the last unit, both fields reset, so the next call starts
                        // again from unit 0.
                        bannerIndex = -1
                        failureCount = 0
                        onFailed?.invoke()
                        return
                    }
                }
                // Each retry runs the whole method again, including the VIP and network checks,
                // and builds a new AdView.
                loadBanner(context, onLoaded, onFailed)
            }

            override fun onAdLoaded() {
                bannerIndex = failureCount
                onLoaded?.invoke(adBannerView)
                Log.e("BANNER OK", adBannerView.adUnitId)
            }
        }
        adBannerView.loadAd(AdRequest.Builder().build())
    }

    var failureCount = 0
    var bannerIndex = -1
}
