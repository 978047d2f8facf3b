/*
 * Small text checks in which blank means null or made only of characters that String.trim removes.
 */
package util;

/**
 * 文本判空与日志内容整理
 */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        // A full-width space is not removed by trim, so a string holding only that counts as text.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** The log text as sent: trimmed. */
    public static String prepareLog(String content) {
        // content must not be null, or trim throws.
        return content.trim();
    }
}
