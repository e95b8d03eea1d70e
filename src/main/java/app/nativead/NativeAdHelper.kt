/*
 * Requests native ads and places ready ads into a layout binding. loadNativeAd returns early for
 * subscribers or when offline. Otherwise it requests the ad unit configured at the given index and
 * passes loaded ads to the caller's listener. On each failure it moves on to the next configured
 * unit. bindNativeAd takes ads in turn from the shared AppAdmob.listNativeAd through adIndex. It
 * fills or hides each asset view, attaches video callbacks when there is video, and swaps the
 * shimmer placeholder for the ad view.
 */
package app.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.y30
import com.iconchanger.black.iconpack.R
import com.suntech.mytools.AppAdmob

import app.config.AdConfigs
import adviews.NativeAdBinding

object NativeAdHelper {

    /**
     * Each failed load asks for the next unit, so with three configs and a start index of 0, up to
     * three requests run one after another. The subscription and network checks are repeated
     * before every retry.
     */
    fun loadNativeAd(
        activity: Context,
        listener: NativeAdListener,
        index: Int
    ) {
        if (AdConfigs.isVipSubscribed()) return

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
        // A null active network, or one that is unavailable or not connected, ends the call
        // without a request or a retry.
        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo == null ||
            !networkInfo.isAvailable ||
            !networkInfo.isConnected
        ) return

        // A local var is needed because the failure callback below captures it and advances it.
        var index = index
        val configs = AdConfigs.getNativeConfigs()
        // getOrNull gives null for an index past the end, for example index 5 with 2 configs, and
        // the fixed fallback unit id is used in that case.
        val idNative = configs
            .getOrNull(index)
            ?.idNative
            ?: "ca-app-pub-0000000000000000/0000000000"

        val builder = AdLoader.Builder(activity, idNative)

        builder.forNativeAd(listener)

        builder.withAdListener(object : AdListener() {
            // on failure, try the next configured ad unit
            override fun onAdFailedToLoad(error: LoadAdError) {
                // The index is increased and then compared against the current config size. With 2
                // configs and a start of 0, the first failure loads index 1, and a second failure
                // reaches 2 and stops the chain without further notice.
                index++
                if (index < AdConfigs.getNativeConfigs().size) {
                    loadNativeAd(activity, listener, index)
                }
            }

            override fun onAdClicked() {
            }
        })

        builder.build().loadAd(
            AdRequest.Builder().build()
        )
    }

    /**
     * This is shared by every bindNativeAd call and holds the next position to hand out from
     * AppAdmob.listNativeAd.
     */
    var adIndex = 0

    /**
     * Hands out ads round robin with a post-increment. With 2 ads, successive calls return
     * positions 0, 1, 0, 1. If adIndex has run past the list, for example because the list shrank,
     * it resets to 0 first.
     */
    fun nextNativeAd(): NativeAd? {
        val ads = AppAdmob.listNativeAd
        if (ads.isEmpty()) return null

        return if (adIndex in ads.indices) {
            ads[adIndex++] as NativeAd
        } else {
            adIndex = 0
            ads[adIndex++] as NativeAd
        }
    }

    @JvmStatic
    fun bindNativeAd(view: NativeAdBinding) {
        val ad = nextNativeAd()

        // When no ad is available, the whole ad container is collapsed, so the layout shows no
        // placeholder.
        if (ad == null) {
            view.adContainer.root.visibility = View.GONE
            return
        }

        val context = view.root.context

        // The view is inflated without a parent because it is added to the shimmer container at
        // the end.
        val adView = LayoutInflater.from(context)
            .inflate(R.layout.native_small_layout, null) as NativeAdView

        // Asset views must be registered on the NativeAdView before setNativeAd is called below.
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)
        adView.headlineView = adView.findViewById<View>(R.id.primary)
        adView.callToActionView = adView.findViewById<View>(R.id.cta)
        adView.iconView = adView.findViewById<View>(R.id.icon)
        adView.starRatingView = adView.findViewById<View>(R.id.rating_bar)
        adView.storeView = adView.findViewById<View>(R.id.secondary)
        adView.bodyView = adView.findViewById<View>(R.id.body)

        (adView.headlineView as TextView).text = ad.headline

        // The main image is unwrapped only to decide whether the media view is shown. A null
        // mediaContent or a RemoteException leaves mainImage null.
        val mediaContent = ad.mediaContent
        var mainImage: Drawable? = null
        if (mediaContent != null) {
            try {
                val wrappedImage = mediaContent.source.mainImage
                if (wrappedImage != null) {
                    mainImage = ObjectWrapper.unwrap<Drawable>(wrappedImage)
                }
            } catch (e: RemoteException) {
                y30.e("", e)
            }
        }

        if (mainImage == null) {
            adView.mediaView?.visibility = View.GONE
        } else {
            ad.mediaContent?.let {
                adView.mediaView?.setMediaContent(it)
            }
        }
        // Body, call to action, store and rating use INVISIBLE so they keep their layout space,
        // while media and icon use GONE to collapse.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = ad.store
        }

        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        // This is called after every asset view is filled, so the ad view holds the final content.
        adView.setNativeAd(ad)

        val mediaContent2 = ad.mediaContent
        val vc = mediaContent2?.videoController

        if (mediaContent2 != null) {
            try {
                // The video is passed to the controller only when the source has one. A
                // RemoteException is logged and binding continues.
                if (mediaContent2.source.video != null) {
                    vc?.setVideo(mediaContent2.source.video)
                }
            } catch (e: RemoteException) {
                y30.e("Exception occurred while getting video controller", e)
            }
        }

        // The callback is registered only when the controller exists and its video is non-null.
        // That field is read under the controller's lock.
        val hasVideoContent = vc != null && synchronized(vc.lock) { vc.video != null }

        if (hasVideoContent) {
            vc?.setVideoLifecycleCallbacks(VideoStateCallback())
        }

        // The shimmer is stopped. If it is still visible, it is also hidden and redrawn before the
        // ad view replaces its content.
        view.shimmerContainer.stopShimmer()

        val shimmer = view.shimmerContainer
        if (shimmer.isShimmerVisible) {
            shimmer.stopShimmer()
            shimmer.hideShimmer()
            shimmer.invalidate()
        }

        // gắn NativeAdView vào shimmer
        view.shimmerContainer.removeAllViews()
        // Clearing the container first means repeated binds replace the previous ad instead of
        // stacking views.
        view.shimmerContainer.addView(adView, 0)
    }
}
