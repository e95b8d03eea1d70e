/*
 * Room DAO over the database passed to it. The constructor prepares three statement adapters:
 * insert-or-replace, delete by res, and update by res. The write methods run each adapter inside a
 * transaction that rolls back unless setTransactionSuccessful is reached. Each read method takes a
 * pooled RoomSQLiteQuery, binds its argument, and runs it through DBUtil.query. It maps each row
 * to an IconData, then closes the cursor and releases the query in finally.
 */
package com.example.iconpacksblack.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconDataDaoImpl implements IconDataDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<IconData> __deletionAdapterOfIconData;
    private final EntityInsertionAdapter<IconData> __insertionAdapterOfIconData;
    private final EntityDeletionOrUpdateAdapter<IconData> __updateAdapterOfIconData;

    public IconDataDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds positions 1 to 3 in column order; a null name is bound as SQL NULL, which the NOT
        // NULL columns reject, so the insert fails.
        this.__insertionAdapterOfIconData = new EntityInsertionAdapter<IconData>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, IconData iconData) {
                statement.bindLong(1, iconData.getRes());
                if (iconData.getDrawableName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, iconData.getDrawableName());
                }
                if (iconData.getPackName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, iconData.getPackName());
                }
            }

            @Override
            protected String createQuery() {
                // Because of OR REPLACE, inserting a res that already exists overwrites that row.
                // For example, inserting (5,"a","p") and then (5,"b","p") leaves one row whose
                // drawableName is "b".
                return "INSERT OR REPLACE INTO `IconData` (`res`,`drawableName`,`packName`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfIconData = new EntityDeletionOrUpdateAdapter<IconData>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, IconData iconData) {
                // Only res is bound, so the other fields of the argument do not affect which row
                // is deleted.
                statement.bindLong(1, iconData.getRes());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `IconData` WHERE `res` = ?";
            }
        };
        this.__updateAdapterOfIconData = new EntityDeletionOrUpdateAdapter<IconData>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, IconData iconData) {
                statement.bindLong(1, iconData.getRes());
                if (iconData.getDrawableName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, iconData.getDrawableName());
                }
                if (iconData.getPackName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, iconData.getPackName());
                }
                // Position 4 is the WHERE key. Binding the same res in SET and WHERE leaves the
                // key unchanged; if no row has that res, nothing is updated.
                statement.bindLong(4, iconData.getRes());
            }

            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation (such as a NULL name) abort the statement,
                // and the exception then ends the surrounding transaction without commit.
                return "UPDATE OR ABORT `IconData` SET `res` = ?,`drawableName` = ?,`packName` = ? WHERE `res` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(IconData iconData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is ignored, so deleting a res that has no row
            // completes quietly.
            this.__deletionAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            // If the adapter threw, setTransactionSuccessful was skipped and endTransaction rolls
            // the transaction back.
            this.__db.endTransaction();
        }
    }

    @Override
    public List<IconData> getAll() {
        // The second argument of acquire equals the number of ? placeholders: 0 here and 1 in the
        // filtered queries.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            // Sizing the list from the cursor count avoids regrowing it; an empty table yields an
            // empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IconData(cursor.getInt(resIndex), cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex), cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and query.release() runs even if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<IconData> getAllIconInPack(String drawableName) {
        // Despite the method name, this filters on the drawableName column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData WHERE drawableName = ?", 1);
        if (drawableName == null) {
            // In SQL, "drawableName = NULL" matches no row, so a null argument returns an empty
            // list.
            query.bindNull(1);
        } else {
            query.bindString(1, drawableName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IconData(cursor.getInt(resIndex), cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex), cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public IconData getIconData(int res) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData WHERE res = ?", 1);
        query.bindLong(1, res);
        this.__db.assertNotSuspendingTransaction();
        String packName = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            IconData iconData = null;
            // res is the primary key, so at most one row can match; with no match the method
            // returns null.
            if (cursor.moveToFirst()) {
                int iconRes = cursor.getInt(resIndex);
                String drawableName = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                // packName was declared as null above, so it stays null when the column is NULL.
                if (!cursor.isNull(packNameIndex)) {
                    packName = cursor.getString(packNameIndex);
                }
                iconData = new IconData(iconRes, drawableName, packName);
            }
            return iconData;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(IconData iconData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfIconData.insert(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public boolean isExist(int res) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM IconData WHERE res = ?)", 1);
        query.bindLong(1, res);
        this.__db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // EXISTS yields 0 or 1, so a non-zero first column means a row with this res is
                // present.
                exists = cursor.getInt(0) != 0;
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void update(IconData iconData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Updates the row whose res matches the argument's res, inside the same
            // commit-or-rollback pattern as insert and delete.
            this.__updateAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
