/*
 * Checks the Room database that Koin provides by writing raw rows through its SQLite open helper.
 * Two identical rows must both be stored, and the singers column must round-trip through
 * ListTypeConverter. clearAllTables must then leave tb_local_music empty.
 */
package com.tellevo.phonecredit.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Executors;

import converter.ListTypeConverter;

/** The Room database from Koin takes rows in tb_local_music and clearAllTables empties it. */
@RunWith(RobolectricTestRunner.class)
public class PhonecreditDatabaseTest {

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst cannot land past the end and
     * getInt(0) is the table size.
     */
    private static int count(SupportSQLiteDatabase sql) {
        try (Cursor cursor = sql.query("SELECT COUNT(*) FROM tb_local_music")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void opensTakesRowsAndClears() throws Exception {
        PhonecreditDatabase db = KoinJavaComponent.get(PhonecreditDatabase.class);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        ListTypeConverter converter = new ListTypeConverter();
        ContentValues row = new ContentValues();
        row.put("name", "song");
        row.put("path", "/music/song.mp3");
        row.put("singers", converter.fromList(Arrays.asList("A", "B")));
        sql.insert("tb_local_music", SQLiteDatabase.CONFLICT_ABORT, row);
        // The same values are inserted twice with CONFLICT_ABORT, and the count of 2 below
        // requires both inserts to succeed. So no unique constraint may cover name, path and
        // singers together.
        sql.insert("tb_local_music", SQLiteDatabase.CONFLICT_ABORT, row);
        assertEquals(2, count(sql));
        // Only the first row is read, and both rows hold the same stored singers text.
        try (Cursor cursor = sql.query("SELECT singers FROM tb_local_music")) {
            cursor.moveToFirst();
            assertEquals(Arrays.asList("A", "B"), converter.toList(cursor.getString(0)));
        }
        // Room refuses to run clearAllTables on the main thread, so it runs on its own executor.
        // get() blocks until it ends and rethrows any failure from it.
        Executors.newSingleThreadExecutor().submit(db::clearAllTables).get();
        assertEquals(0, count(sql));
    }
}
