/*
 * Drives MainActivity under Robolectric through its pack, icon, launcher and wallpaper lists, the
 * ad rows and banner, the bookmark dialog, sharing and the settings chain, and also checks
 * PackAdapter binding directly. Every test starts through launch, which waits for
 * AppIconPackTest.awaitIcons, builds the activity and runs settle, so the lists are filled and
 * laid out before any row is read. settle alternates real sleeps with idling the main looper,
 * because loaders and Glide work off the main thread and post their results back. Tests share
 * static state: AppAdmob.listNativeAd, the VIP flag, AppIconPack.iconDataDao and
 * WallpaperShadow.resource.
 */
package com.example.iconpacksblack.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.LauncherAdapter;
import adapters.PackAdapter;
import app.bookmark.BookmarkDialogKt;
import app.config.AdConfigs;
import app.model.IconPack;
import app.model.Launcher;
import app.model.Wallpaper;
import base.BaseBindingAdapter;
import databinding.ItemPackBinding;
import icon.IconItem;

import com.example.iconpacksblack.AppIconPack;
import com.example.iconpacksblack.AppIconPackTest;
import com.iconchanger.black.iconpack.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.suntech.mytools.AppAdmob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the icon loader, the ads stand-in and Glide finish, and the lists lay out. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of 20 ms wait about 300 ms in all; work that takes longer than that is
        // not awaited.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * setup() carries the activity through create, start and resume, and the settle after it lets
     * posted ad answers and layout finish before a test reads a list.
     */
    private static MainActivity launch() throws InterruptedException {
        AppIconPackTest.awaitIcons();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static RecyclerView list(MainActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * RecyclerView binds only the rows it lays out, and findViewHolderForAdapterPosition gives
     * null for any other, so scrolling and settling first keeps itemView from throwing
     * NullPointerException for an off-screen row.
     */
    private static View row(RecyclerView rv, int position) throws InterruptedException {
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adapter position of the first pack with icons. */
    private static int firstPack(RecyclerView packs) {
        // Rows mix IconPack items with other objects such as NativeAd, so non-packs and packs
        // without icons are skipped; if none is left, the AssertionError names the cause instead
        // of a later failure on a bad position.
        List<?> data = ((PackAdapter) packs.getAdapter()).data;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof IconPack && !((IconPack) data.get(i)).getIconsInPack().isEmpty()) return i;
        }
        throw new AssertionError("no pack with icons");
    }

    /** Opens the first pack, then its first icon: the bookmark dialog. */
    private static IconItem openIcon(MainActivity a) throws InterruptedException {
        RecyclerView packs = list(a, R.id.rvPacks);
        int p = firstPack(packs);
        // Clicking a pack row fills rvIcons with that pack's icons; the settle lets that list lay
        // out before row 0 is read.
        row(packs, p).performClick();
        settle();
        RecyclerView icons = list(a, R.id.rvIcons);
        row(icons, 0).performClick();
        // The idle runs what the click posted, so the dialog is showing when callers take
        // ShadowDialog.getLatestDialog().
        shadowOf(Looper.getMainLooper()).idle();
        return (IconItem) ((BaseBindingAdapter<?, ?>) icons.getAdapter()).data.get(0);
    }

    @Test
    public void packsAreListedWithAnAdRowPerLoadedAd() throws Exception {
        // AdLoader answers on the main looper, so settle must run before listNativeAd holds any
        // ad, and the ads must exist before launch builds the rows.
        AppAdmob.getInstance().loadAds();
        settle();
        assertFalse(AppAdmob.listNativeAd.isEmpty());
        MainActivity a = launch();
        List<?> rows = ((PackAdapter) list(a, R.id.rvPacks).getAdapter()).data;
        int categories = 0;
        // Each item with iconRes 0 counts as one pack row: with 4 such items and 2 loaded ads, the
        // list must hold 6 rows, 2 of them NativeAd.
        for (IconItem item : AppIconPack.iconPackItems.getValue()) if (item.iconRes == 0) categories++;
        int ads = 0;
        for (Object row : rows) if (row instanceof NativeAd) ads++;
        assertEquals(AppAdmob.listNativeAd.size(), ads);
        assertEquals(categories + ads, rows.size());
    }

    @Test
    public void aVipUserGetsNoAdRowsAndNoBanner() throws Exception {
        AppAdmob.getInstance().loadAds();
        settle();
        // The flag is set after the ads load but before launch, so the activity reads it while it
        // builds its rows and banner.
        AdConfigs.setVipSubscribed(true);
        MainActivity a = launch();
        for (Object row : ((PackAdapter) list(a, R.id.rvPacks).getAdapter()).data) assertTrue(row instanceof IconPack);
        assertEquals(View.GONE, a.findViewById(R.id.bannerContainer).getVisibility());
    }

    @Test
    public void theBannerLoadsIntoItsContainer() throws Exception {
        ViewGroup banner = launch().findViewById(R.id.bannerContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void aPreviewClickOpensThePackAndAnIconClickItsDialog() throws Exception {
        MainActivity a = launch();
        RecyclerView packs = list(a, R.id.rvPacks);
        int p = firstPack(packs);
        IconPack pack = (IconPack) ((PackAdapter) packs.getAdapter()).data.get(p);
        // Each pack row has its own rvIconInPacks, so the preview list is reached through that
        // row's binding rather than by a lookup on the activity.
        ItemPackBinding binding = (ItemPackBinding) ((BaseBindingAdapter.Holder) packs.findViewHolderForAdapterPosition(p)).binding;
        row(binding.rvIconInPacks, 0).performClick();
        settle();
        RecyclerView icons = list(a, R.id.rvIcons);
        assertEquals(pack.getIconsInPack(), ((BaseBindingAdapter<?, ?>) icons.getAdapter()).data);
        // Picks the second icon when the pack has two or more, and the first otherwise: 1 % 7 is
        // 1, and 1 % 1 is 0.
        int i = 1 % pack.getIconsInPack().size();
        row(icons, i).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView preview = dialog.findViewById(R.id.imv_icon_preview);
        // The drawable's shadow records the resource it was made from, which ties the dialog's
        // image to the clicked icon's iconRes.
        assertEquals(pack.getIconsInPack().get(i).iconRes, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBookmarkButtonStoresTheIconAndSaysSoOnClose() throws Exception {
        IconItem icon = openIcon(launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_bookmark).performClick();
        // The bookmark is stored, keyed by drawableRes, as soon as the button is clicked and
        // before the dialog closes.
        assertNotNull(AppIconPack.iconDataDao.getIconData(icon.drawableRes));
        dialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookmarkToggledTwiceReportsTheOriginalStateAndAnUntouchedDialogNothing() throws Exception {
        MainActivity a = launch();
        IconItem icon = openIcon(a);
        ShadowDialog.getLatestDialog().dismiss();
        List<Object> reports = new ArrayList<>();
        BookmarkDialogKt.showBookmarkDialog(a, icon, state -> reports.add(state));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_bookmark).performClick();
        dialog.findViewById(R.id.btn_bookmark).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Two toggles end where they began, unbookmarked, and dismissing reports that state once:
        // a list of one false, with nothing left in the store.
        assertEquals(Arrays.asList(false), reports);
        assertNull(AppIconPack.iconDataDao.getIconData(icon.drawableRes));
        BookmarkDialogKt.showBookmarkDialog(a, icon, state -> reports.add(state));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // A second dialog dismissed without a click adds no report, so the list still holds one
        // entry.
        assertEquals(1, reports.size());
    }

    @Test
    public void shareWritesThePngAndOffersItsUriWithReadGrant() throws Exception {
        MainActivity a = launch();
        IconItem icon = openIcon(a);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share).performClick();
        // The PNG is expected under Tmp in filesDir and named after drawableName; a non-zero
        // length shows that it was written, not only created.
        File png = new File(a.getFilesDir(), "Tmp/" + icon.drawableName + ".png");
        assertTrue(png.length() > 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its stream must be a content URI
        // under the app's FileProvider authority, and the read grant lets the chosen app open it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.iconchanger.black.iconpack.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + png.getName()));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aLauncherClickAppliesThePackOrSaysTheLauncherIsMissing() throws Exception {
        MainActivity a = launch();
        RecyclerView launchers = list(a, R.id.rvLaunchers);
        Launcher launcher = (Launcher) ((LauncherAdapter) launchers.getAdapter()).data.get(0);
        row(launchers, 0).performClick();
        assertEquals(launcher.getName() + " is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Gives the launcher's package an activity that matches MAIN with LAUNCHER, after which
        // the same click starts an intent to that package, carrying this app's package name in
        // EXTRA_ICON_PACK.
        ComponentName home = new ComponentName(launcher.getPackageName(), launcher.getPackageName() + ".Home");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(home, filter);
        row(launchers, 0).performClick();
        Intent apply = shadowOf(a).getNextStartedActivity();
        assertEquals(launcher.getPackageName(), apply.getComponent().getPackageName());
        assertEquals(a.getPackageName(), apply.getStringExtra(MainActivity.EXTRA_ICON_PACK));
    }

    @Test
    public void anEmptyLauncherListShowsTheNotice() throws Exception {
        MainActivity a = launch();
        assertEquals(View.GONE, a.findViewById(R.id.tvNoLauncher).getVisibility());
        ((LauncherAdapter) list(a, R.id.rvLaunchers).getAdapter()).replaceItems(new ArrayList<>());
        // No settle runs between replaceItems and the check, so the notice must change as part of
        // the replace itself.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNoLauncher).getVisibility());
    }

    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class, so it fails to load on SDK 35;
     * this one records what is set.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static because Robolectric creates the shadow object itself; the test reads the last
         * resid that setResource received.
         */
        static int resource;

        @Implementation
        protected int setResource(int resid, int which) {
            resource = resid;
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void aWallpaperClickSetsThatWallpaper() throws Exception {
        MainActivity a = launch();
        RecyclerView wallpapers = list(a, R.id.rvWallpapers);
        Wallpaper wallpaper = (Wallpaper) ((BaseBindingAdapter<?, ?>) wallpapers.getAdapter()).data.get(0);
        row(wallpapers, 0).findViewById(R.id.image).performClick();
        assertEquals(wallpaper.getImage(), WallpaperShadow.resource);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsLeadToThePrivacyPolicy() throws Exception {
        MainActivity a = launch();
        a.findViewById(R.id.btnSettings).performClick();
        // getNextStartedActivity only records the intent, so each following activity is built from
        // it by hand.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0).performClick();
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
    }

    @Test
    public void packRowsPreviewFiveIconsCountAllHideEmptyPacksAndRefuseOtherItems() throws Exception {
        MainActivity a = launch();
        RecyclerView parent = list(a, R.id.rvPacks);
        // A fresh PackAdapter uses rvPacks only as the parent for inflation, so its data can hold
        // a full pack, an empty pack and a plain string.
        PackAdapter adapter = new PackAdapter();
        ArrayList<IconItem> icons = new ArrayList<>();
        for (int i = 0; i < 7; i++) icons.add(new IconItem("i" + i, R.drawable.wallpaper_1));
        adapter.data.addAll(Arrays.asList(new IconPack("Full", icons), new IconPack("Empty", new ArrayList<>()), "other"));

        ItemPackBinding full = bound(adapter, parent, 0);
        assertEquals(5, full.rvIconInPacks.getAdapter().getItemCount());
        // The preview is capped at five of the seven icons, while the count text uses all seven.
        assertEquals("7 icons", full.amountIcon.getText().toString());
        assertEquals(View.VISIBLE, full.root.getVisibility());
        BaseBindingAdapter.Holder recycled = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(recycled, 1);
        ItemPackBinding empty = (ItemPackBinding) recycled.binding;
        assertEquals(View.GONE, empty.root.getVisibility());
        // Rebinding the holder that showed the empty pack to the full pack must restore VISIBLE on
        // both the root and the preview list, so a bind resets what an earlier bind hid.
        adapter.onBindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, empty.root.getVisibility());
        assertEquals(View.VISIBLE, empty.rvIconInPacks.getVisibility());
        // A String at position 2 has no view type, so getItemViewType throws.
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(2));
    }

    private static ItemPackBinding bound(PackAdapter adapter, RecyclerView parent, int position) {
        // Creates a holder for the view type of that position and binds it, as RecyclerView would,
        // without adding it to the list.
        BaseBindingAdapter.Holder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (ItemPackBinding) holder.binding;
    }
}
