/*
 * Listens for wallpaper clicks from WallpaperAdapter and applies the clicked resource through
 * WallpaperManager. It then reports success or failure to the user with a short toast through
 * ToastHelper.
 */
package ui;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;

import adapters.WallpaperAdapter;

/**
 * Sets the clicked wallpaper image as the device wallpaper and tells the user how it went.
 */
public final class WallpaperClickHandler implements WallpaperAdapter.WallpaperClickListener {
    public final Context context;

    public WallpaperClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onWallpaperClick(int wallpaper) {
        // setResource can throw IOException when the image cannot be applied, and the catch turns
        // that into the failure toast instead of letting the click handler crash.
        try {
            WallpaperManager.getInstance(context).setResource(wallpaper);
            ToastHelper.show(context, "Wallpaper set");
        } catch (IOException e) {
            ToastHelper.show(context, "Could not set the wallpaper");
        }
    }
}
