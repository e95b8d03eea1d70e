// Stand-in for the com.suntech ads helper library (not served): shows the loaded app-open ad
// (AppAdmob.openAd) when the app comes to the front, unless the activity in front is excluded or the
// user is VIP. An app-open ad shows once.
package com.suntech.mytools.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.suntech.mytools.AppAdmob;

import java.util.ArrayList;
import java.util.List;

import app.config.AdConfigs;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /** Simple class names of the activities over which no app-open ad shows. */
    public List<String> excludedActivities = new ArrayList<>();
    private int startedActivities;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The app comes to the front when its first activity starts.
        AppOpenAd ad = AppAdmob.openAd;
        if (startedActivities++ > 0 || ad == null || AppAdmob.isShowingAd || AdConfigs.isVipSubscribed()
                || excludedActivities.contains(activity.getClass().getSimpleName())) {
            return;
        }
        AppAdmob.openAd = null;
        AppAdmob.isShowingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AppAdmob.isShowingAd = false;
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
