/*
 * Wraps Color.parseColor so that bad input returns null instead of throwing.
 */
package util;

import android.graphics.Color;

/**
 * 颜色解析
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** "#RRGGBB" / "#AARRGGBB" (and the named colours Color knows) as an int; null when empty or unparsable. */
    public static Integer parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        try {
            // Input is trimmed first, so " #FF0000 " parses. A bad hex digit throws
            // NumberFormatException, which is also an IllegalArgumentException and so is caught as
            // well.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
