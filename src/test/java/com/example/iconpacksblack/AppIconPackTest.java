/*
 * Checks what the AppIconPack application sets up on start. FlashActivity is the one activity its
 * appOpenManager excludes. The icon loader posts a flat list of section headers and icons from a
 * drawable XML. The bookmark database is reachable and empty.
 */
package com.example.iconpacksblack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iconchanger.black.iconpack.R;

import icon.IconItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppIconPackTest {

    /** Waits for the icon loader, which runs on Dispatchers.IO and posts to the main looper. */
    public static ArrayList<IconItem> awaitIcons() throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds in all, idling the main looper
        // each time so the posted value is delivered. It returns null if the value never arrives.
        for (int i = 0; i < 250 && AppIconPack.iconPackItems.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppIconPack.iconPackItems.getValue();
    }

    @Test
    public void startPostsTheIconsOfDrawableXmlAndOpensTheDatabase() throws InterruptedException {
        AppIconPack.iconPackItems.setValue(null); // a value left by an earlier test's app
        AppIconPack app = (AppIconPack) RuntimeEnvironment.getApplication();
        assertEquals(Arrays.asList("FlashActivity"), app.appOpenManager.excludedActivities);

        List<String> names = new ArrayList<>();
        for (IconItem item : awaitIcons()) {
            // Entries with iconRes 0 are section headers and get a trailing slash, so the expected
            // list reads Social, Tools and Games, each followed by its icons.
            names.add(item.name + (item.iconRes == 0 ? "/" : ""));
        }
        assertEquals(Arrays.asList("Social/", "ic_chat", "ic_mail", "ic_phone", "ic_camera", "ic_music", "ic_video",
                "ic_browser", "Tools/", "ic_calculator", "ic_clock", "ic_settings", "Games/", "ic_puzzle", "ic_cards"), names);
        // Index 1 is the first icon after the Social header, so it must carry the compiled ic_chat
        // resource id.
        assertEquals(R.drawable.ic_chat, AppIconPack.iconPackItems.getValue().get(1).iconRes);

        // On a fresh database isExist is false, which shows the DAO is reachable and that no
        // bookmark was written at start.
        assertFalse(AppIconPack.Companion.getIconDataDao().isExist(R.drawable.ic_chat));
    }
}
