// Stand-in for the com.suntech ads helper library (not served): the Application base that keeps the
// ads state and preloads the native ads.
package com.suntech.mytools;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.suntech.model.Config;
import com.suntech.mytools.open.AppOpenManager;

import java.util.ArrayList;

import app.nativead.NativeAdHelper;
import app.nativead.NativeAdListener;

public class AppAdmob extends Application {
    public static Context appContext;
    public static AppOpenAd openAd;
    public static ArrayList<Object> loadedAds = new ArrayList<>();
    public static boolean isShowingAd;
    /** The preloaded native ads (NativeAd), in load order. */
    public static ArrayList<Object> listNativeAd = new ArrayList<>();
    private static AppAdmob instance;

    /** The remote ad configuration; empty until filled, and then AdConfigs uses its defaults. */
    public final ArrayList<Config> configs = new ArrayList<>();
    public AppOpenManager appOpenManager;

    public static AppAdmob getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        appOpenManager = new AppOpenManager(this);
    }

    /** Preloads a native ad into listNativeAd; NativeAdHelper makes no request for a VIP user. */
    public void loadAds() {
        NativeAdHelper.INSTANCE.loadNativeAd(this, new NativeAdListener(), 0);
    }

    /** A class, not a field: a static field of this name would hide AppIconPack.Companion from Java callers. */
    public static final class Companion {
        public static AppAdmob getInstance() {
            return instance;
        }
    }
}
