/*
 * Room maps each public field to a column of the same name. An id of 0 on insert lets SQLite
 * assign the next key, and singers goes through ListTypeConverter as JSON text.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import converter.ListTypeConverter;

import java.util.List;

/**
 * One row of tb_local_music: a music file on the device.
 */
@Entity(tableName = "tb_local_music")
@TypeConverters({ListTypeConverter.class})
public final class CoroutineLauncher {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String path;
    public List<String> singers;
}
