/*
 * Static view helper that installs an outline provider and turns on outline clipping, giving a
 * view rounded corners.
 */
package views;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Clips the view to rounded corners whose radius is the given percent of its shorter side.
     */
    public static void roundCorners(View view, int cornerRadiusInPercent) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The radius is recomputed from the current size whenever the outline is
                // requested, so it follows layout changes. For example, a 200x100 view at 20
                // percent gets a 100 * 20 / 100 = 20 px radius.
                int side = Math.min(v.getWidth(), v.getHeight());
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), side * cornerRadiusInPercent / 100f);
            }
        });
        view.setClipToOutline(true);
    }
}
