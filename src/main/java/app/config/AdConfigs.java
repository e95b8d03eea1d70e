/*
 * Supplies ad-unit settings and a stored VIP subscription flag. The flag sits under one key in the
 * private "Data_Local" preferences, reached through the application context held by AppAdmob. Each
 * of the four getters reads only the first Config loaded into the AppAdmob instance and returns
 * its list for that ad kind. When no config is loaded, or that list is null, the getter returns a
 * new default list of three entries.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.suntech.model.Config;
import com.suntech.model.ConfigBanner;
import com.suntech.model.ConfigFull;
import com.suntech.model.ConfigNative;
import com.suntech.model.ConfigOpen;
import com.suntech.mytools.AppAdmob;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AdConfigs {
  /**
   * Every member is static, so this shared instance carries no state of its own.
   */
  public static final AdConfigs INSTANCE = new AdConfigs();

  /**
   * Returns false when the key was never written; AppAdmob.appContext must already be set, since
   * the call is made on it directly.
   */
  public static boolean isVipSubscribed() {
    SharedPreferences prefs = AppAdmob.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_VIP_SUB, false);
  }

  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so a
   * read right after this still sees the new value.
   */
  public static void setVipSubscribed(boolean value) {
    Boolean boxed = value;
    SharedPreferences prefs = AppAdmob.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // Generic type dispatch; only the Boolean branch is reachable here.
    if (boxed instanceof Boolean) {
      editor.putBoolean(KEY_VIP_SUB, boxed);
    } else if ((Object) boxed instanceof Integer) {
      editor.putInt(KEY_VIP_SUB, ((Number) (Object) boxed).intValue());
    } else if ((Object) boxed instanceof Float) {
      editor.putFloat(KEY_VIP_SUB, ((Number) (Object) boxed).floatValue());
    } else if ((Object) boxed instanceof Long) {
      editor.putLong(KEY_VIP_SUB, ((Number) (Object) boxed).longValue());
    } else {
      editor.putString(KEY_VIP_SUB, boxed.toString());
    }
    editor.apply();
  }

  /**
   * Builds a new list on every call, so a caller can change it without affecting later defaults;
   * every entry has its flag set to true and the "admob" label.
   */
  public static ArrayList<ConfigBanner> defaultBannerConfigs() {
    return CollectionsKt.arrayListOf(new ConfigBanner[]{
        new ConfigBanner(true, "ca-app-pub-0000000000000000/0000000001", "admob"),
        new ConfigBanner(true, "ca-app-pub-0000000000000000/0000000002", "admob"),
        new ConfigBanner(true, "ca-app-pub-0000000000000000/0000000003", "admob")});
  }

  /**
   * Arguments come in a different order than in the banner and native defaults: the "admob" label
   * first and the flag last.
   */
  public static ArrayList<ConfigFull> defaultFullConfigs() {
    return CollectionsKt.arrayListOf(new ConfigFull[]{
        new ConfigFull("admob", "ca-app-pub-0000000000000000/0000000004", true),
        new ConfigFull("admob", "ca-app-pub-0000000000000000/0000000005", true),
        new ConfigFull("admob", "ca-app-pub-0000000000000000/0000000006", true)});
  }

  public static ArrayList<ConfigNative> defaultNativeConfigs() {
    return CollectionsKt.arrayListOf(new ConfigNative[]{
        new ConfigNative(true, "ca-app-pub-0000000000000000/0000000007", "admob"),
        new ConfigNative(true, "ca-app-pub-0000000000000000/0000000008", "admob"),
        new ConfigNative(true, "ca-app-pub-0000000000000000/0000000009", "admob")});
  }

  /**
   * Open entries take only a flag and an ad unit id, with no network label.
   */
  public static ArrayList<ConfigOpen> defaultOpenConfigs() {
    return CollectionsKt.arrayListOf(new ConfigOpen[]{
        new ConfigOpen(true, "ca-app-pub-0000000000000000/0000000010"),
        new ConfigOpen(true, "ca-app-pub-0000000000000000/0000000011"),
        new ConfigOpen(true, "ca-app-pub-0000000000000000/0000000012")});
  }

  /**
   * If configs holds two entries and the first has a null banner list, the defaults are returned
   * and the second entry is never checked; the other three getters follow the same rule.
   */
  public static java.util.List<ConfigBanner> getBannerConfigs() {
    if (!AppAdmob.Companion.getInstance().configs.isEmpty()) {
      java.util.List<ConfigBanner> banner = ((Config) CollectionsKt.first(AppAdmob.Companion.getInstance().configs)).getConfigBanner();
      if (banner != null) {
        return banner;
      }
    }
    return defaultBannerConfigs();
  }

  public static java.util.List<ConfigFull> getFullConfigs() {
    if (!AppAdmob.Companion.getInstance().configs.isEmpty()) {
      java.util.List<ConfigFull> full = ((Config) CollectionsKt.first(AppAdmob.Companion.getInstance().configs)).getConfigFull();
      if (full != null) {
        return full;
      }
    }
    return defaultFullConfigs();
  }

  public static java.util.List<ConfigNative> getNativeConfigs() {
    if (!AppAdmob.Companion.getInstance().configs.isEmpty()) {
      java.util.List<ConfigNative> nat = ((Config) CollectionsKt.first(AppAdmob.Companion.getInstance().configs)).getConfigNative();
      if (nat != null) {
        return nat;
      }
    }
    return defaultNativeConfigs();
  }

  public static java.util.List<ConfigOpen> getOpenConfigs() {
    if (!AppAdmob.Companion.getInstance().configs.isEmpty()) {
      java.util.List<ConfigOpen> open = ((Config) CollectionsKt.first(AppAdmob.Companion.getInstance().configs)).getConfigOpen();
      if (open != null) {
        return open;
      }
    }
    return defaultOpenConfigs();
  }

  private static final String PREF_NAME = "Data_Local";
  private static final String KEY_VIP_SUB = "key_vip_sub";
}
