/*
 * Typed get and put over one private SharedPreferences file, reached through App.instance.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.tellevo.phonecredit.App

/**
 * App settings in SharedPreferences. The default's type picks the stored type.
 */
object Prefs {
    private const val FILE_NAME = "phonecredit"

    private fun prefs(): SharedPreferences =
        App.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the default when the key is missing; a key stored as another type throws
     * ClassCastException.
     */
    @JvmStatic
    fun get(default: Any, key: String): Any {
        val prefs = prefs()
        // Unlisted types such as Double fall to the string branch, so get(0.5, key) returns the
        // String "0.5", not a Double.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default.toString()) ?: default
        }
    }

    @JvmStatic
    fun put(value: Any, key: String) {
        val editor = prefs().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        editor.apply()
    }
}
