/*
 * Splash screen that resets shared ad state, hides the system bars, runs startup preparation on a
 * background thread, then loads an app-open ad and either shows it or moves on to MainActivity. A
 * TickTimer reports elapsed milliseconds and forces navigation once 12 seconds pass. onResume
 * posts its runnable, and onPause and onDestroy remove it. When the ad loads, the timer is halted
 * and reset, so AdFallback decides what follows. The launched flag, set by navigateToMain, stops a
 * late ad load from showing an ad.
 */
package com.example.iconpacksblack.view.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import admob.AdLoader
import admob.FullScreenCallback
import app.ads.BannerAdLoader
import base.BaseActivity
import binding.ItemBinding
import app.config.AdConfigs
import databinding.ActivityFlashBinding
import startup.StartupManager
import timing.TickTimer

import com.suntech.mytools.AppAdmob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashActivity : BaseActivity() {

    private var launched: Boolean = false
    private val timeoutMillis: Int = 12_000

    /**
     * Gets the elapsed time on each tick, so at 12000 ms or later it leaves for MainActivity
     * whether or not an ad arrived.
     */
    private val timer = TickTimer { ms ->
        if (ms >= timeoutMillis) {
            navigateToMain()
        }
    }

    override fun createBinding(): ItemBinding {
        return ActivityFlashBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Clears any cached open ad, the loaded list and the banner counters before loadAds, so
        // this launch starts from a clean ad state.
        AppAdmob.openAd = null
        AppAdmob.loadedAds.clear()
        BannerAdLoader.bannerIndex = -1
        BannerAdLoader.failureCount = 0
        AppAdmob.getInstance().loadAds()

        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The compat controller picks the implementation matching the platform level
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }


        lifecycleScope.launch(
            Dispatchers.IO,
            block = {
                val manager = synchronized(StartupManager.lock) {
                    // Lazy creation under StartupManager.lock means concurrent callers share a
                    // single instance.
                    if (StartupManager.instance == null) {
                        StartupManager.instance = StartupManager()
                    }
                    StartupManager.instance
                }
                if (manager != null) {
                    manager.prepare(this@FlashActivity)
                }
                AppAdmob.getInstance().loadAds()
            },
        )


        // On success, the pending tick is removed and the elapsed time zeroed, so the timeout
        // cannot navigate while the ad is up.
        AdLoader.load(this,
            loadSuccess = {
                timer.handler.removeCallbacks(timer.runnable)
                timer.elapsedMillis = 0L
                if (!launched) showAd()
            },
            loadFailed = {
                navigateToMain()
            },
            callFailedIfTimeOut = true
        )


    }

    private fun showAd() {
        val fallback = AdFallback(this)

        // Subscribers skip the ad and go straight through the fallback.
        if (AdConfigs.isVipSubscribed()) {
            fallback.proceed()
            return
        }
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo? = cm.activeNetworkInfo
        val hasInternet =
            (ni != null) && ni.isAvailable && ni.isConnected && !AppAdmob.isShowingAd


        // An ad already on screen counts the same as no connection.
        if (!hasInternet) {
            fallback.proceed()
            return
        }

        // Có internet + có ad: hiện quảng cáo
        val ad = AppAdmob.openAd
        if (ad != null) {
            // The callback wraps the fallback, so closing or failing the ad continues through it.
            ad.setFullScreenContentCallback(FullScreenCallback(fallback))
            AppAdmob.openAd?.show(this)
        } else {
            fallback.proceed()
        }
    }


    private fun navigateToMain() {
        // Set first, so a later loadSuccess skips showAd.
        launched = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onPause() {
        super.onPause()
        timer.handler.removeCallbacks(timer.runnable)
    }

    override fun onResume() {
        super.onResume()
        // Restarts ticking after delayMillis. The elapsed count survives a pause, so the timeout
        // is not restarted.
        timer.handler.postDelayed(timer.runnable, timer.delayMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.handler.removeCallbacks(timer.runnable)
        timer.elapsedMillis = 0L
    }
}
