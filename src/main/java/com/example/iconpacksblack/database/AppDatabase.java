package com.example.iconpacksblack.database;

import androidx.room.r_2;

import xb.e;

public abstract class AppDatabase extends r_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * AppIconPack.onCreate repeats this name as a literal instead of using this constant.
     */
    public static final String DATABASE_NAME = "Icon Packs Black";

    public abstract IconDataDao iconDataDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(e marker) {
            this();
        }
    }
}
