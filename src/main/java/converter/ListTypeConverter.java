/*
 * Room calls fromList when it writes a List<String> field and toList when it reads one. Null maps
 * to null both ways, and the list ["a","b"] is stored as the text ["a","b"].
 */
package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a string list as one JSON text column.
 */
public final class ListTypeConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public final String fromList(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public final List<String> toList(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
