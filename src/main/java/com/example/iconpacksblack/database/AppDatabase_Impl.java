package com.example.iconpacksblack.database;

import android.content.Context;

import androidx.lifecycle.p;
import androidx.room.r_2;
import androidx.room.s_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xb.j_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in iconDataDao sees a fully built instance.
     */
    private volatile IconDataDao _iconDataDao;

    @Override
    public q1.c_2 createOpenHelper(androidx.room.c_2 configuration) {
        s_2 openHelperCallback = new s_2(configuration, new s_2.a_2(1) {
            @Override
            public void createAllTables(q1.b_2 db) {
                // The columns, types and primary key here must match onValidateSchema, or opening
                // an existing file fails validation.
                db.i("CREATE TABLE IF NOT EXISTS `IconData` (`res` INTEGER NOT NULL, `drawableName` TEXT NOT NULL, `packName` TEXT NOT NULL, PRIMARY KEY(`res`))");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to the open helper below, so change
                // both together.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c5b28948612a6a8cbc3205b459c01b9')");
            }

            @Override
            public void dropAllTables(q1.b_2 db) {
                db.i("DROP TABLE IF EXISTS `IconData`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // The callback hook here is empty; only the null check on each element remains.
                        ((r_2.b_2) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(q1.b_2 db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((r_2.b_2) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        j_2.e(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(q1.b_2 db) {
                // Stored before the invalidation tracker and callbacks run, so that they work
                // against this connection.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((r_2.b_2) AppDatabase_Impl.this.mCallbacks.get(i)).a(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(q1.b_2 db) {
            }

            @Override
            public void onPreMigrate(q1.b_2 db) {
                p.c(db);
            }

            @Override
            public s_2.b_2 onValidateSchema(q1.b_2 db) {
                // The expected IconData shape has three columns, no foreign keys and no indices.
                // It is compared with what the open file holds.
                HashMap hashMap = new HashMap(3);
                hashMap.put("res", new o1.a_2.a_3(1, 1, "res", "INTEGER", null, true));
                hashMap.put("drawableName", new o1.a_2.a_3(0, 1, "drawableName", "TEXT", null, true));
                hashMap.put("packName", new o1.a_2.a_3(0, 1, "packName", "TEXT", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                o1.a_2 expected = new o1.a_2("IconData", hashMap, hashSet, hashSet2);
                o1.a_2 existing = o1.a_2.a(db, "IconData");
                // A mismatch returns false with both descriptions in the message instead of
                // throwing here.
                if (!expected.equals(existing)) {
                    return new s_2.b_2(false, "IconData(com.example.iconpacksblack.database.IconData).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new s_2.b_2(true, null);
            }
        }, "8c5b28948612a6a8cbc3205b459c01b9", "eb5f0ca035e33687d18cdfc2257a8c19");
        Context context = configuration.a;
        j_2.e(context, "context");
        return configuration.c.b(new q1.c_2.b_2(context, configuration.b, openHelperCallback, false));
    }

    @Override
    public void clearAllTables() {
        // The delete runs in a transaction. The checkpoint and VACUUM come after endTransaction
        // because SQLite rejects VACUUM inside a transaction, and they run even if the delete
        // failed.
        super.assertNotMainThread();
        q1.b_2 db = super.getOpenHelper().w();
        try {
            super.beginTransaction();
            db.i("DELETE FROM `IconData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.x("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.I()) {
                db.i("VACUUM");
            }
        }
    }

    @Override
    public androidx.room.j_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Only the IconData table is tracked for invalidation.
        return new androidx.room.j_2(this, hashMap, new HashMap(0), "IconData");
    }

    @Override
    public List<n1.a_2> getAutoMigrations(Map<Class<Object>, Object> map) {
        return Arrays.asList(new n1.a_2[0]);
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so its list is empty.
        hashMap.put(IconDataDao.class, IconDataDaoImpl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Double-checked locking creates at most one IconDataDaoImpl per database and takes no lock
     * once it exists.
     */
    @Override
    public IconDataDao iconDataDao() {
        IconDataDao iconDataDao;
        if (this._iconDataDao != null) {
            return this._iconDataDao;
        }
        synchronized (this) {
            if (this._iconDataDao == null) {
                this._iconDataDao = new IconDataDaoImpl(this);
            }
            iconDataDao = this._iconDataDao;
        }
        return iconDataDao;
    }
}
