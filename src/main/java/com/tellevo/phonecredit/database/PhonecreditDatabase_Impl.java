/*
 * Supplies the concrete Room database. It builds the SQLite open helper, an invalidation tracker
 * for the tb_local_music table, and the empty migration and converter metadata that Room asks for
 * when it starts. Static helpers let code outside the class reach an instance's protected callback
 * list, database handle and tracker setup. clearAllTables deletes every row in one transaction,
 * then checkpoints the WAL and vacuums the file.
 */
package com.tellevo.phonecredit.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegate.DatabaseCallback;
import converter.ListTypeConverter;

public final class PhonecreditDatabase_Impl extends PhonecreditDatabase {
    // Static accessors to the protected Room state of an instance
    public static List getCallbacks(PhonecreditDatabase_Impl phonecreditDatabase_Impl) {
        // Returns the field itself, so the caller sees and alters this instance's live callback
        // list.
        return phonecreditDatabase_Impl.mCallbacks;
    }

    /**
     * Reads the same field as getCallbacks and getRegisteredCallbacks, so all three return one
     * list.
     */
    public static List getCallbackList(PhonecreditDatabase_Impl phonecreditDatabase_Impl) {
        return phonecreditDatabase_Impl.mCallbacks;
    }

    /**
     * Overwrites the instance's Room database handle with the given one.
     */
    public static void setDatabase(PhonecreditDatabase_Impl phonecreditDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        phonecreditDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    /**
     * Runs RoomDatabase's tracker setup against the given database, so it needs the database that
     * is actually open.
     */
    public static void initInvalidationTracker(PhonecreditDatabase_Impl phonecreditDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        phonecreditDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
    }

    public static List getRegisteredCallbacks(PhonecreditDatabase_Impl phonecreditDatabase_Impl) {
        return phonecreditDatabase_Impl.mCallbacks;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views, and only tb_local_music is
        // watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"tb_local_music"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The factory and file name come from the configuration. The two strings are passed as the
        // identity and legacy hashes that RoomOpenHelper compares with those stored in an existing
        // file. DatabaseCallback receives the create and open events.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new DatabaseCallback(this), "48a6b68342fdab9a68fa705fb45b7b7b", "baa6744924a2fc1c5f062afbe5886213")).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists ListTypeConverter with an empty list of dependent classes.
        hashMap.put(ListTypeConverter.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, because the delete and
        // VACUUM below run synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tb_local_music`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends; the cursor is closed at once because only the
            // checkpoint's side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
