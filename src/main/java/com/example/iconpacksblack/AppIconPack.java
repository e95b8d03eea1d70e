package com.example.iconpacksblack;

import androidx.activity.s_2;
import androidx.lifecycle.v_2;
import androidx.room.q_2;
import androidx.room.r_2;

import com.example.iconpacksblack.database.AppDatabase;
import com.example.iconpacksblack.database.IconDataDao;
import com.suntech.mytools.AppAdmob;
import com.suntech.mytools.open.AppOpenManager;

import fc.b0_2;
import fc.k0_2;

import java.util.ArrayList;

import model.IconItem;
import xb.j_2;

public final class AppIconPack extends AppAdmob {
    public static IconDataDao iconDataDao;
    public static final v_2<ArrayList<IconItem>> iconPackItems = new v_2<>();
    public static final v_2<ArrayList<IconItem>> iconPackItemsState = new v_2<>(null);

    @Override
    public final void onCreate() {
        super.onCreate();
        AppOpenManager appOpenManager = this.appOpenManager;
        if (appOpenManager != null) {
            // FlashActivity is given by name as a string, so renaming that class means changing
            // this value too.
            appOpenManager.excludedActivities = l6.a_2.i("FlashActivity");
        }
        // This is the same literal as AppDatabase.DATABASE_NAME, and the two must stay equal to
        // open the same database file.
        r_2.a_2 builder = q_2.h(this, AppDatabase.class, "Icon Packs Black");
        builder.j = true;
        IconDataDao dao = ((AppDatabase) builder.b()).iconDataDao();
        j_2.e(dao, "<set-?>");
        iconDataDao = dao;
        s_2.m(b0_2.a(k0_2.b), null, new w3.a_2(this, null), 3);
    }

    public static final class Companion {
        /**
         * Until onCreate assigns the DAO, this never returns normally. If j_2.h returns, throw
         * null raises a NullPointerException.
         */
        public static IconDataDao getIconDataDao() {
            IconDataDao iconDataDao = AppIconPack.iconDataDao;
            if (iconDataDao != null) {
                return iconDataDao;
            }
            j_2.h("iconDataDao");
            throw null;
        }
    }
}
