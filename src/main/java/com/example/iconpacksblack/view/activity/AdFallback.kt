package com.example.iconpacksblack.view.activity

import android.app.Activity
import android.content.Intent

/**
 * Where the splash goes when its ad is done or cannot be shown: the main screen, closing the splash.
 */
class AdFallback(private val activity: Activity) {

    fun proceed() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
