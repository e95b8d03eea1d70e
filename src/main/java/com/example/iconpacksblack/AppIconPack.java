/*
 * At startup, onCreate runs the inherited setup first. It then keeps "FlashActivity" out of the
 * app-open manager and builds the Room database. It stores the database's DAO in a static field,
 * then starts IconPackLoader in a coroutine on the IO dispatcher without waiting for it.
 * Companion.getIconDataDao reads that static field, so it works only after onCreate has run. The
 * two static LiveData holders are shared by the whole process.
 */
package com.example.iconpacksblack;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.iconpacksblack.database.AppDatabase;
import com.example.iconpacksblack.database.IconDataDao;
import com.suntech.mytools.AppAdmob;
import com.suntech.mytools.open.AppOpenManager;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import icon.IconItem;
import icon.IconPackLoader;

public final class AppIconPack extends AppAdmob {
    public static IconDataDao iconDataDao;
    /**
     * Created with no value, so observers get nothing until a value is set, and getValue returns
     * null.
     */
    public static final MutableLiveData<ArrayList<IconItem>> iconPackItems = new MutableLiveData<>();
    /**
     * Starts with an explicit null value, so observers receive null as soon as they attach.
     */
    public static final MutableLiveData<ArrayList<IconItem>> iconPackItemsState = new MutableLiveData<>(null);

    @Override
    public final void onCreate() {
        super.onCreate();
        AppOpenManager appOpenManager = this.appOpenManager;
        if (appOpenManager != null) {
            // Skipped when the inherited manager is null.
            appOpenManager.excludedActivities = CollectionsKt.listOf("FlashActivity");
        }
        // The file name repeats AppDatabase.DATABASE_NAME as a literal; if one changes and the
        // other does not, the app opens a different database file.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Icon Packs Black");
        // Without this setting, Room throws when a DAO method runs on the main thread; with it,
        // the synchronous IconDataDao calls can run there.
        builder.allowMainThreadQueries();
        IconDataDao dao = builder.build().iconDataDao();
        Intrinsics.checkNotNullParameter(dao, "<set-?>");
        iconDataDao = dao;
        // CoroutineStart.DEFAULT schedules the loader right away on an IO thread, and onCreate
        // returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconPackLoader(this, null));
    }

    public static final class Companion {
        /**
         * Until onCreate assigns the DAO, this never returns normally. If
         * throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException.
         */
        public static IconDataDao getIconDataDao() {
            IconDataDao iconDataDao = AppIconPack.iconDataDao;
            if (iconDataDao != null) {
                return iconDataDao;
            }
            Intrinsics.throwUninitializedPropertyAccessException("iconDataDao");
            throw null;
        }
    }
}
