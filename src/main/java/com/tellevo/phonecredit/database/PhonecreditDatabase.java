/*
 * Declares a Room database at schema version 1, with no exported schema file, whose single entity
 * is CoroutineLauncher.
 */
package com.tellevo.phonecredit.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import entity.CoroutineLauncher;

@Database(entities = {CoroutineLauncher.class}, exportSchema = false, version = 1)
public abstract class PhonecreditDatabase extends RoomDatabase {
}
