/*
 * Drives the real splash-to-main flow under Robolectric's native graphics and captures each
 * screen. The looper is advanced in 100 ms steps until the splash starts its next activity. That
 * intent is used to build MainActivity, and a fixed wait lets background loaders finish. show
 * walks the decor view for visible, non-empty texts and prints them. It then draws the decor view
 * into a bitmap and saves it as a PNG.
 */
package com.example.iconpacksblack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.iconpacksblack.view.activity.FlashActivity;
import com.example.iconpacksblack.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host does (README: the start command), not a test: Robolectric creates
 * AppIconPack from the manifest and launches FlashActivity; the main looper runs until the splash opens
 * MainActivity. Prints the texts of each screen and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FlashActivity flash = Robolectric.setupActivity(FlashActivity.class);
        show(flash, "1-splash");
        Intent next;
        // getNextStartedActivity returns null until the splash has started an activity, and each
        // pass runs 100 ms of scheduled main-looper work.
        while ((next = shadowOf(flash).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Building from the captured intent gives MainActivity exactly what the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // 50 passes of 20 ms give about one second of real time, idling the main looper after each
        // so that results posted by worker threads are applied.
        for (int i = 0; i < 50; i++) { // the icon loader and Glide work on their own threads
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(main, "2-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        // The decor view must already be laid out, because a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // mkdirs creates target/screens, relative to the working directory, on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // containers are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, which keeps the printout to texts that show on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
