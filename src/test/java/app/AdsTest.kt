/*
 * Robolectric tests for the ad code that runs under AppAdmob. They cover the VIP flag kept in
 * preferences, remote configs overriding the default ad unit ids, banner loading and its walk over
 * failing configs, native ad loading, rotation and binding into a list row, and the native retry
 * chain. Loader state lives in statics, so reset clears it before each test. Successful loads
 * arrive only after the main looper is idled, while the VIP and offline refusals fail at once. In
 * these tests an empty unit id stands for a unit whose load fails.
 */
package app

import adviews.NativeAdBinding
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.BannerAdLoader
import app.config.AdConfigs
import app.nativead.NativeAdHelper
import app.nativead.NativeAdListener
import com.google.android.gms.ads.nativead.NativeAd
import com.iconchanger.black.iconpack.R
import com.suntech.model.Config
import com.suntech.model.ConfigBanner
import com.suntech.model.ConfigNative
import com.suntech.mytools.AppAdmob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = AppAdmob::class)
class AdsTest {
    /**
     * This is a getter rather than a stored value, so each use reads the AppAdmob instance
     * Robolectric created for the current test.
     */
    private val app get() = AppAdmob.getInstance()
    /**
     * Holds the unit ids of banners that loaded, filled by loadBanner's success callback;
     * bannerFailures counts its failure callback.
     */
    private val banners = ArrayList<String>()
    private var bannerFailures = 0

    @Before
    fun reset() {
        // the loaders keep their state in objects and statics, which outlive a test
        BannerAdLoader.bannerIndex = -1
        BannerAdLoader.failureCount = 0
        NativeAdHelper.adIndex = 0
        AppAdmob.listNativeAd.clear()
    }

    /**
     * Runs every task already due on the main looper, which is where these tests receive load
     * results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loadBanner() = BannerAdLoader.loadBanner(app, { banners.add(it.adUnitId) }, { bannerFailures++ })

    /**
     * A native ad's headline shows which unit filled it, because in this environment the headline
     * equals the unit id.
     */
    private fun nativeHeadlines() = AppAdmob.listNativeAd.map { (it as NativeAd).headline }

    private fun remote(banner: List<String>? = null, native: List<String>? = null) {
        // Clearing first makes the Config added next the one the loaders read. Sections passed as
        // null stay null, so those ad types fall back to the defaults.
        app.configs.clear()
        app.configs.add(Config(banner?.map { ConfigBanner(true, it, "admob") }, null,
            native?.map { ConfigNative(true, it, "admob") }, null))
    }

    @Test
    fun vipFlagIsKeptInDataLocalPreferences() {
        // The flag starts false because each test gets fresh preferences. Setting it writes
        // key_vip_sub into the Data_Local file, which AdConfigs then reads back.
        assertFalse(AdConfigs.isVipSubscribed())
        AdConfigs.setVipSubscribed(true)
        assertTrue(app.getSharedPreferences("Data_Local", Context.MODE_PRIVATE).getBoolean("key_vip_sub", false))
        assertTrue(AdConfigs.isVipSubscribed())
    }

    @Test
    fun remoteConfigsOverrideTheDefaultsAndANullSectionFallsBack() {
        // Before any remote config, the first banner config comes from the built-in defaults.
        assertEquals("ca-app-pub-0000000000000000/0000000001", AdConfigs.getBannerConfigs()[0].idBanner)
        remote(banner = listOf("b1"))
        assertEquals(listOf("b1"), AdConfigs.getBannerConfigs().map { it.idBanner })
        // The remote banner list replaced the defaults entirely, but the null native section left
        // the default native configs in place.
        assertEquals(AdConfigs.defaultNativeConfigs().map { it.idNative }, AdConfigs.getNativeConfigs().map { it.idNative })
    }

    @Test
    fun bannerLoadsOnTheFirstConfig() {
        loadBanner()
        idle()
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000001"), banners)
        // bannerIndex starts at -1 after reset, and the first successful load remembers index 0.
        assertEquals(0, BannerAdLoader.bannerIndex)
    }

    @Test
    fun vipAndOfflineMakeNoRequest() {
        AdConfigs.setVipSubscribed(true)
        loadBanner()
        app.loadAds()
        // For a VIP user, loadBanner calls its failure callback synchronously, before any idle,
        // and loadAds leaves the native list empty.
        assertEquals(1, bannerFailures)
        idle()
        assertTrue(banners.isEmpty() && AppAdmob.listNativeAd.isEmpty())

        AdConfigs.setVipSubscribed(false)
        // With no active network the app counts as offline, which refuses both kinds of load just
        // as VIP does.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        loadBanner()
        app.loadAds()
        assertEquals(2, bannerFailures)
        idle()
        assertTrue(banners.isEmpty() && AppAdmob.listNativeAd.isEmpty())
    }

    @Test
    fun bannerFailuresWalkTheConfigsAndEndInOnFailedWithTheIndexesReset() {
        // With three failing units, the loader tries each in turn and calls onFailed once, only
        // after the third. It then resets failureCount to 0.
        remote(banner = listOf("", "", ""))
        loadBanner()
        idle()
        assertEquals(1, bannerFailures)
        assertEquals(0, BannerAdLoader.failureCount)

        // The walk stops at the first unit that loads, here index 1, and remembers that index in
        // bannerIndex.
        remote(banner = listOf("", "b2", ""))
        loadBanner()
        idle()
        assertEquals(listOf("b2"), banners)
        assertEquals(1, BannerAdLoader.bannerIndex)

        // the remembered banner fails too: the walk goes on from it, then both indexes reset
        remote(banner = listOf("", "", ""))
        loadBanner()
        idle()
        // The earlier walk left bannerFailures at 1, so 2 means exactly one more onFailed for this
        // whole walk.
        assertEquals(2, bannerFailures)
        assertEquals(-1, BannerAdLoader.bannerIndex)
        assertEquals(0, BannerAdLoader.failureCount)
    }

    @Test
    fun nativeAdsLoadRotateAndBindIntoARow() {
        // Inflating against a throwaway parent without attaching resolves the row's layout params.
        val row = NativeAdBinding.bind(LayoutInflater.from(app).inflate(R.layout.item_native, FrameLayout(app), false))
        NativeAdHelper.bindNativeAd(row)
        // With no native ad loaded yet, binding hides the ad container.
        assertEquals(View.GONE, row.adContainer.root.visibility)

        app.loadAds()
        // Between them, loadAds and loadNativeAd with index 1 leave two ads, whose headlines are
        // the first and second default native ids.
        NativeAdHelper.loadNativeAd(app, NativeAdListener(), 1)
        idle()
        // Each bind moves to the next ad and wraps after the last one, so four binds over two ads
        // show first, second, first, second. Every bind replaces the single child of
        // shimmerContainer.
        val shown = (1..4).map {
            NativeAdHelper.bindNativeAd(row)
            assertEquals(1, row.shimmerContainer.childCount)
            row.shimmerContainer.findViewById<TextView>(R.id.primary)!!.text.toString()
        }
        val (first, second) = AdConfigs.defaultNativeConfigs().map { it.idNative }
        assertEquals(listOf(first, second, first, second), shown)
        val ad = row.shimmerContainer.getChildAt(0)
        // The text slots are INVISIBLE, which keeps their space in the row, while the icon and
        // media views are GONE and collapse.
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.body)!!.visibility)
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.cta)!!.visibility)
        assertEquals(View.GONE, ad.findViewById<View>(R.id.icon)!!.visibility)
        assertEquals(View.GONE, ad.findViewById<View>(R.id.media_view)!!.visibility)
    }

    @Test
    fun nativeRetryWalksTheConfigsAndStopsAfterTheLast() {
        // The first native unit fails and the retry moves on to the second, so only the n2 ad is
        // stored.
        remote(native = listOf("", "n2"))
        app.loadAds()
        idle()
        assertEquals(listOf("n2"), nativeHeadlines())

        // past the last config the fallback unit would load: no request is made
        remote(native = listOf("", ""))
        app.loadAds()
        idle()
        // The list still holds only the earlier n2 ad, because both new units failed and nothing
        // was added.
        assertEquals(listOf("n2"), nativeHeadlines())
    }
}
