/*
 * getAppName resolves the label through the PackageManager on every call; nothing is cached.
 */
package info;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public final class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public final String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
