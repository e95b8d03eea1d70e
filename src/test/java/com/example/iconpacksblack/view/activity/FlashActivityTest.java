/*
 * Tests every route from the splash screen to MainActivity under Robolectric. One route follows a
 * loaded open ad that is shown and dismissed. Another is a VIP user who is shown no ad, and
 * another follows a failed load. The last is a timeout when the load never completes, and its
 * count runs only while the activity is resumed. AppOpenAd.loadLatencyMillis sets how long a load
 * takes in this environment, and the after-method puts it back to 0 for the next test.
 */
package com.example.iconpacksblack.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config.AdConfigs;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.suntech.model.Config;
import com.suntech.model.ConfigOpen;
import com.suntech.mytools.AppAdmob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @After
    public void answerAtOnce() {
        AppOpenAd.loadLatencyMillis = 0;
    }

    private static void idleFor(long seconds) {
        // Advances the main looper's clock by the given seconds and runs every task that falls
        // due, including the splash timer's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertOpenedMain(FlashActivity activity) {
        // A passing check needs both a started MainActivity intent and a splash that has finished
        // itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("MainActivity was not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedOpenAdIsShownAndItsDismissalOpensMain() {
        FlashActivity activity = Robolectric.setupActivity(FlashActivity.class);
        // With zero latency, one idle runs the load, the show and the dismissal that leads to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idle();

        assertOpenedMain(activity);
        // Cleared by FullScreenCallback once the shown ad was dismissed.
        assertNull(AppAdmob.openAd);
        assertFalse(AppAdmob.isShowingAd);
    }

    @Test
    public void vipUserIsShownNoOpenAd() {
        AdConfigs.setVipSubscribed(true);
        FlashActivity activity = Robolectric.setupActivity(FlashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertOpenedMain(activity);
        // The VIP splash never shows the ad, so nothing clears openAd and the loaded ad stays
        // stored.
        assertNotNull("the loaded ad was shown", AppAdmob.openAd);
    }

    @Test
    public void failedLoadOpensMain() {
        // A Config whose only open ad entry has a blank unit id makes the load fail.
        AppAdmob.getInstance().configs.add(new Config(null, null, null, Arrays.asList(new ConfigOpen(true, " "))));
        FlashActivity activity = Robolectric.setupActivity(FlashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertOpenedMain(activity);
        assertNull(AppAdmob.openAd);
    }

    @Test
    public void pendingLoadOpensMainAfterTwelveResumedSecondsAndPauseStopsTheCount() {
        // A 60 s latency keeps the load pending past the 12 s limit, so only the timer can open
        // MainActivity.
        AppOpenAd.loadLatencyMillis = 60_000;
        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        FlashActivity activity = controller.get();
        idleFor(6);
        controller.pause();
        idleFor(10);
        controller.resume();
        idleFor(4);
        // 6 resumed seconds plus 4 more make 10, and the 10 paused seconds do not count, so the 12
        // s limit has not yet been reached.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two more resumed seconds bring the count to 12, and the timer opens MainActivity.
        idleFor(2);
        assertOpenedMain(activity);
    }
}
