/*
 * Room implementation of AppDatabase. createOpenHelper builds a version-1 delegate: it creates the
 * IconData table and Room's master table, checks the stored schema against the expected columns on
 * open, and runs registered callbacks. It then asks the configured factory for the SQLite helper.
 * iconDataDao creates one IconDataDaoImpl on first use, with double-checked locking on a volatile
 * field. clearAllTables deletes every IconData row in a transaction, then checkpoints and vacuums
 * the file.
 */
package com.example.iconpacksblack.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile IconDataDao _iconDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; the first hash passed after the delegate is the same string
        // written into room_master_table below.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // res is the primary key, so at most one row exists per res, and all three columns
                // reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `IconData` (`res` INTEGER NOT NULL, `drawableName` TEXT NOT NULL, `packName` TEXT NOT NULL, PRIMARY KEY(`res`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed-id row holds the schema identity hash; OR REPLACE keeps a single such
                // row on every create.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c5b28948612a6a8cbc3205b459c01b9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `IconData`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // The callback hook here is empty; only the null check on each element remains.
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so callbacks see a ready database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes its full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(3);
                // The 1 after "INTEGER" marks res as the first primary key column; the other two
                // columns use 0 because they are not in the key.
                hashMap.put("res", new TableInfo.Column("res", "INTEGER", true, 1, null, 1));
                hashMap.put("drawableName", new TableInfo.Column("drawableName", "TEXT", true, 0, null, 1));
                hashMap.put("packName", new TableInfo.Column("packName", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // The two empty sets say the table is expected to have no foreign keys and no
                // indices.
                TableInfo expected = new TableInfo("IconData", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, "IconData");
                // Any difference in columns, types, nullability or key makes validation fail; the
                // message shows both descriptions side by side.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "IconData(com.example.iconpacksblack.database.IconData).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8c5b28948612a6a8cbc3205b459c01b9", "eb5f0ca035e33687d18cdfc2257a8c19");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperCallback, false, false));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `IconData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally after the transaction ends, so it happens even if the delete throws;
            // SQLite refuses VACUUM inside a transaction, hence the inTransaction check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // The tracker watches only the IconData table, with no shadow tables and no views.
        return new InvalidationTracker(this, hashMap, new HashMap(0), "IconData");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list means the DAO needs no type converters.
        hashMap.put(IconDataDao.class, IconDataDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public IconDataDao iconDataDao() {
        IconDataDao iconDataDao;
        // This fast path skips the lock once the DAO exists; volatile makes a DAO built on another
        // thread visible here fully constructed.
        if (this._iconDataDao != null) {
            return this._iconDataDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still
            // create only one instance.
            if (this._iconDataDao == null) {
                this._iconDataDao = new IconDataDaoImpl(this);
            }
            iconDataDao = this._iconDataDao;
        }
        return iconDataDao;
    }
}
