package com.example.iconpacksblack.view.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import adapters.IconGridAdapter
import adapters.LauncherAdapter
import adapters.PackAdapter
import adapters.WallpaperAdapter
import app.ads.BannerAdLoader
import app.bookmark.BookmarkDialogKt
import app.config.AdConfigs
import app.model.IconPack
import app.model.Launcher
import app.model.Wallpaper
import base.BaseActivity
import binding.ItemBinding
import common.NoValue
import ui.ToastHelper
import ui.WallpaperClickHandler

import com.example.iconpacksblack.AppIconPack
import com.iconchanger.black.iconpack.R
import com.suntech.mytools.AppAdmob

/**
 * The main screen: the packs (a click shows that pack's icons in the grid below them, an icon click opens
 * the bookmark dialog), the launchers to apply the pack with, the wallpapers, the settings entry and the banner.
 */
class MainActivity : BaseActivity(), LauncherAdapter.LauncherActionListener {

    private val iconGridAdapter = IconGridAdapter { icon ->
        BookmarkDialogKt.showBookmarkDialog(this, icon) { bookmarked ->
            ToastHelper.show(this, if (bookmarked == true) "Added to bookmarks" else "Removed from bookmarks")
        }
        NoValue.INSTANCE
    }

    private val packAdapter = PackAdapter { pack ->
        iconGridAdapter.replaceItems(pack.iconsInPack)
        NoValue.INSTANCE
    }

    override fun createBinding(): ItemBinding {
        val root = layoutInflater.inflate(R.layout.activity_main, null)
        return ItemBinding { root }
    }

    override fun initView() {
        find<RecyclerView>(R.id.rvPacks).adapter = packAdapter
        find<RecyclerView>(R.id.rvIcons).adapter = iconGridAdapter
        // Category markers, IconItem(title, 0), start a pack; the icons after one belong to it.
        AppIconPack.iconPackItems.observe(this) { items ->
            val packs = ArrayList<IconPack>()
            for (item in items) {
                if (item.iconRes == 0) packs.add(IconPack(item.name)) else packs.lastOrNull()?.iconsInPack?.add(item)
            }
            packAdapter.data.clear()
            packAdapter.data.addAll(withAds(packs))
            packAdapter.notifyDataSetChanged()
        }

        val launcherAdapter = LauncherAdapter(this)
        find<RecyclerView>(R.id.rvLaunchers).adapter = launcherAdapter
        launcherAdapter.replaceItems(arrayListOf(
            Launcher(R.drawable.ic_launcher_nova, "Nova", "com.teslacoilsw.launcher"),
            Launcher(R.drawable.ic_launcher_lawnchair, "Lawnchair", "app.lawnchair"),
            Launcher(R.drawable.ic_launcher_smart, "Smart Launcher", "ginlemon.flowerfree")))

        val wallpapers = listOf(R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3).map { Wallpaper(it) }
        find<RecyclerView>(R.id.rvWallpapers).adapter = WallpaperAdapter(withAds(wallpapers), WallpaperClickHandler(this))

        find<View>(R.id.btnSettings).setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }

        val banner = find<FrameLayout>(R.id.bannerContainer)
        BannerAdLoader.loadBanner(this, { banner.addView(it) }, { banner.visibility = View.GONE })
    }

    /** The rows with one native ad after each of the first rows, none for a VIP user. */
    private fun withAds(rows: List<Any>): ArrayList<Any> {
        val result = ArrayList(rows)
        if (!AdConfigs.isVipSubscribed()) {
            AppAdmob.listNativeAd.forEachIndexed { i, ad -> result.add(minOf(2 * i + 1, result.size), ad) }
        }
        return result
    }

    /** Opens the launcher with this app's package, the icon pack to apply. */
    override fun onItemClick(item: Launcher) {
        val intent = packageManager.getLaunchIntentForPackage(item.packageName)
        if (intent == null) {
            ToastHelper.show(this, item.name + " is not installed")
        } else {
            startActivity(intent.putExtra(EXTRA_ICON_PACK, packageName))
        }
    }

    override fun onEmptyChanged(isEmpty: Boolean) {
        find<TextView>(R.id.tvNoLauncher).visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun <T : View> find(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_ICON_PACK = "icon_pack"
    }
}
