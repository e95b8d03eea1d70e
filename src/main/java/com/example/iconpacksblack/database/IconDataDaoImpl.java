package com.example.iconpacksblack.database;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.y0;
import androidx.lifecycle.p;
import androidx.room.e;
import androidx.room.f_2;
import androidx.room.r_2;
import androidx.room.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconDataDaoImpl implements IconDataDao {
    private final r_2 __db;
    private final e<IconData> __deletionAdapterOfIconData;
    private final f_2<IconData> __insertionAdapterOfIconData;
    private final e<IconData> __updateAdapterOfIconData;

    public IconDataDaoImpl(r_2 database) {
        this.__db = database;
        // INSERT OR REPLACE means inserting an existing res overwrites that row instead of
        // failing. Bind positions 1 to 3 follow the column list order.
        this.__insertionAdapterOfIconData = new f_2<IconData>(database) {
            @Override
            public void bind(q1.f_2 statement, IconData iconData) {
                statement.r(1, iconData.getRes());
                if (iconData.getDrawableName() == null) {
                    statement.F(2);
                } else {
                    statement.j(2, iconData.getDrawableName());
                }
                if (iconData.getPackName() == null) {
                    statement.F(3);
                } else {
                    statement.j(3, iconData.getPackName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IconData` (`res`,`drawableName`,`packName`) VALUES (?,?,?)";
            }
        };
        // Only res is bound and the other fields are ignored. A res with no row deletes nothing.
        this.__deletionAdapterOfIconData = new e<IconData>(database) {
            @Override
            public void bind(q1.f_2 statement, IconData iconData) {
                statement.r(1, iconData.getRes());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `IconData` WHERE `res` = ?";
            }
        };
        // res is bound twice, as the new value at 1 and in the WHERE at 4, so an update cannot
        // move a row to another res. A res with no row changes nothing.
        this.__updateAdapterOfIconData = new e<IconData>(database) {
            @Override
            public void bind(q1.f_2 statement, IconData iconData) {
                statement.r(1, iconData.getRes());
                if (iconData.getDrawableName() == null) {
                    statement.F(2);
                } else {
                    statement.j(2, iconData.getDrawableName());
                }
                if (iconData.getPackName() == null) {
                    statement.F(3);
                } else {
                    statement.j(3, iconData.getPackName());
                }
                statement.r(4, iconData.getRes());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `IconData` SET `res` = ?,`drawableName` = ?,`packName` = ? WHERE `res` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(IconData iconData) {
        // endTransaction in finally rolls the write back unless setTransactionSuccessful was
        // reached, for example when the adapter throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<IconData> getAll() {
        // The first argument of t_2.d equals the number of ? placeholders: 0 here and 1 in the
        // filtered queries.
        t_2 query = t_2.d(0, "SELECT * FROM IconData");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = p.f(this.__db, query);
        try {
            // Indices are looked up by column name, so the column order returned by SELECT * does
            // not matter.
            int resIndex = y0.d(cursor, "res");
            int drawableNameIndex = y0.d(cursor, "drawableName");
            int packNameIndex = y0.d(cursor, "packName");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IconData(cursor.getInt(resIndex), cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex), cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and query.f() runs even if reading a row throws.
            cursor.close();
            query.f();
        }
    }

    @Override
    public List<IconData> getAllIconInPack(String drawableName) {
        t_2 query = t_2.d(1, "SELECT * FROM IconData WHERE drawableName = ?");
        // A null name binds SQL NULL, and drawableName = NULL is never true, so the result is then
        // an empty list.
        if (drawableName == null) {
            query.F(1);
        } else {
            query.j(1, drawableName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = p.f(this.__db, query);
        try {
            int resIndex = y0.d(cursor, "res");
            int drawableNameIndex = y0.d(cursor, "drawableName");
            int packNameIndex = y0.d(cursor, "packName");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IconData(cursor.getInt(resIndex), cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex), cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public IconData getIconData(int res) {
        t_2 query = t_2.d(1, "SELECT * FROM IconData WHERE res = ?");
        query.r(1, res);
        this.__db.assertNotSuspendingTransaction();
        String packName = null;
        Cursor cursor = p.f(this.__db, query);
        try {
            int resIndex = y0.d(cursor, "res");
            int drawableNameIndex = y0.d(cursor, "drawableName");
            int packNameIndex = y0.d(cursor, "packName");
            IconData iconData = null;
            // res is the primary key, so at most one row matches. No matching row gives null.
            if (cursor.moveToFirst()) {
                int iconRes = cursor.getInt(resIndex);
                String drawableName = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                if (!cursor.isNull(packNameIndex)) {
                    packName = cursor.getString(packNameIndex);
                }
                iconData = new IconData(iconRes, drawableName, packName);
            }
            return iconData;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Runs in its own transaction, and a duplicate res replaces the stored row.
     */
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
        // EXISTS yields one row holding 0 or 1, and the false default covers an empty cursor.
        t_2 query = t_2.d(1, "SELECT EXISTS(SELECT * FROM IconData WHERE res = ?)");
        query.r(1, res);
        this.__db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor cursor = p.f(this.__db, query);
        try {
            if (cursor.moveToFirst()) {
                exists = cursor.getInt(0) != 0;
            }
            return exists;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public void update(IconData iconData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
