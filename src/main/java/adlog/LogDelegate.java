/*
 * Default log sink used by Logger.
 */
package adlog;

import android.util.Log;

/** Writes ad log lines to logcat at debug level. */
public class LogDelegate {

    /**
     * Output appears only in logcat.
     */
    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
