/*
 * Tests the Room database behind icon bookmarks against a real SQLite file under Robolectric. It
 * covers insert, lookup, update and delete through IconDataDao, and persistence across closing and
 * reopening. It also checks replacement on a duplicate key, no-ops on unknown keys, and Room's
 * schema check rejecting a file whose IconData table has another shape. Each test starts from a
 * deleted file and a fresh instance, which it closes afterwards.
 */
package com.example.iconpacksblack.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconDataDaoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void open() {
        // The tests use the real database name, so deleting first removes any rows left by the
        // application or an earlier test.
        context.deleteDatabase(AppDatabase.DATABASE_NAME);
        db = build(AppDatabase.DATABASE_NAME);
    }

    @After
    public void close() {
        db.close();
    }

    private AppDatabase build(String name) {
        // allowMainThreadQueries lets the test thread call the DAO directly, which Room otherwise
        // rejects.
        return Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void storesFindsUpdatesAndDeletesBookmarksAcrossReopen() {
        IconDataDao dao = db.iconDataDao();
        dao.insert(new IconData(1, "ic_chat", "Social"));
        dao.insert(new IconData(2, "ic_mail", "Social"));
        // Rows 1 and 3 share the name ic_chat but differ in key and group, so the lookup by that
        // name must return both.
        dao.insert(new IconData(3, "ic_chat", "Tools"));

        assertEquals(new IconData(2, "ic_mail", "Social"), dao.getIconData(2));
        assertTrue(dao.isExist(1));
        assertEquals(3, dao.getAll().size());
        List<IconData> chats = dao.getAllIconInPack("ic_chat");
        assertEquals(Arrays.asList(new IconData(1, "ic_chat", "Social"), new IconData(3, "ic_chat", "Tools")), chats);

        dao.update(new IconData(2, "ic_mail", "Tools"));
        // Delete matches on the key alone: the other values differ from the stored row, yet row 1
        // is still removed.
        dao.delete(new IconData(1, "ignored", "ignored"));
        // Closing and building again reads from the file, so the checks below see only what was
        // committed to it.
        db.close();

        // Opened again, the file passes the schema check and keeps its rows.
        db = build(AppDatabase.DATABASE_NAME);
        dao = db.iconDataDao();
        // Row 2 carries the updated group, and row 1 is gone.
        assertEquals(Arrays.asList(new IconData(2, "ic_mail", "Tools"), new IconData(3, "ic_chat", "Tools")), dao.getAll());
        assertFalse(dao.isExist(1));
    }

    @Test
    public void duplicateInsertReplacesAndUnknownResIsAbsent() {
        IconDataDao dao = db.iconDataDao();
        dao.insert(new IconData(7, "ic_chat", "Social"));
        // A second insert with key 7 replaces the first row instead of failing, which leaves one
        // row with the new values.
        dao.insert(new IconData(7, "ic_clock", "Tools"));
        assertEquals(Arrays.asList(new IconData(7, "ic_clock", "Tools")), dao.getAll());

        // Unknown keys give null and false, and deleting one leaves the table unchanged.
        assertNull(dao.getIconData(8));
        assertFalse(dao.isExist(8));
        dao.delete(new IconData(8, "ic_clock", "Tools"));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void fileWithAnotherIconDataShapeFailsTheSchemaCheck() {
        String name = "other-shape.db";
        context.deleteDatabase(name);
        // Sets a version on the hand-made file so that Room opens it as an existing database
        // instead of creating its tables.
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        other.execSQL("CREATE TABLE IconData (res INTEGER NOT NULL, name TEXT, PRIMARY KEY(res))");
        other.setVersion(1);
        other.close();

        AppDatabase opened = build(name);
        // Room checks the schema when the database is first opened, on the first query rather than
        // at build, so the failure comes from getAll.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> opened.iconDataDao().getAll());
        // Passing the message as the assertion text makes a failing run print what Room reported.
        assertTrue(e.getMessage(), e.getMessage().contains("IconData"));
        opened.close();
    }
}
