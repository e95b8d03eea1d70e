package app.nativead

import com.google.android.gms.ads.nativead.NativeAd
import com.suntech.mytools.AppAdmob

/**
 * Keeps each native ad that loads in AppAdmob.listNativeAd, from which NativeAdHelper.nextNativeAd
 * hands them out.
 */
class NativeAdListener : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AppAdmob.listNativeAd.add(ad)
    }
}
