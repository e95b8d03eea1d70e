/*
 * Abstract Room database whose generated subclass supplies iconDataDao; DATABASE_NAME is the file
 * name AppIconPack opens.
 */
package com.example.iconpacksblack.database;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final String DATABASE_NAME = "Icon Packs Black";

    public abstract IconDataDao iconDataDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
