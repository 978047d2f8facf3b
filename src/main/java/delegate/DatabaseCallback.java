/*
 * Room's open helper calls it to build, drop, check and open the database file. Each method works
 * on the raw SupportSQLiteDatabase and then runs the database's callbacks. The table created here
 * must match onValidateSchema column for column, or opening fails validation.
 */
package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tellevo.phonecredit.database.PhonecreditDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The open helper's delegate for PhonecreditDatabase version 1: creates, drops and validates tb_local_music
 * and tells the database's callbacks.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final PhonecreditDatabase_Impl database;

    public DatabaseCallback(PhonecreditDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT to match the entity's autoGenerate key, and
        // singers is TEXT because ListTypeConverter stores the list as JSON.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_local_music` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `singers` TEXT)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_local_music`");
        // The drop runs first, so onDestructiveMigration callbacks see the database without the
        // table.
        List callbacks = PhonecreditDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = PhonecreditDatabase_Impl.getCallbackList(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database object receives db and starts its invalidation tracker before any onOpen
        // callback runs, so those callbacks run against a database that is already set up.
        PhonecreditDatabase_Impl.setDatabase(database, db);
        PhonecreditDatabase_Impl.initInvalidationTracker(database, db);
        List callbacks = PhonecreditDatabase_Impl.getRegisteredCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        // The arguments are name, type, not-null, primary-key position and default. Only id is not
        // null, at key position 1; the other columns are nullable TEXT.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("singers", new TableInfo.Column("singers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("tb_local_music", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "tb_local_music");
        // Any difference in columns, types, nullability or keys fails. The result carries both
        // table descriptions, so the mismatch can be read from the message.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_local_music(entity.CoroutineLauncher).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
