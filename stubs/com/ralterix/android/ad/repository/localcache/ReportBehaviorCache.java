// Stand-in for the maker's ad SDK report-behaviour cache (cpm thresholds per ad type, activation rule) in SharedPreferences.
package com.ralterix.android.ad.repository.localcache;

import android.content.SharedPreferences;

public final class ReportBehaviorCache {
    public static final ReportBehaviorCache INSTANCE = new ReportBehaviorCache();

    private ReportBehaviorCache() {
    }

    private static SharedPreferences sp() {
        return AdLocalCache.prefs("report_behavior_cache");
    }

    public static int getSplashCpmValue() {
        return sp().getInt("splashCpm", 0);
    }

    public static int getVideoCpmValue() {
        return sp().getInt("videoCpm", 0);
    }

    public static int getInsertCpmValue() {
        return sp().getInt("insertCpm", 0);
    }

    public static int getFeedCpmValue() {
        return sp().getInt("feedCpm", 0);
    }

    /** Sets the thresholds in AdType order: splash, reward video, insert, feed (below 1 turns one off). */
    public static void setCpmValues(int splash, int video, int insert, int feed) {
        sp().edit().putInt("splashCpm", splash).putInt("videoCpm", video).putInt("insertCpm", insert).putInt("feedCpm", feed).apply();
    }

    /** Activation is reported once, after the loads and valued loads reach their counts. */
    public static boolean canReportActive() {
        return !sp().getBoolean("activeReported", false)
                && AdLocalCache.getCurrentTotalAdCount() >= sp().getInt("activeTotalCount", 1)
                && AdLocalCache.getCurrentAdValueCount() >= sp().getInt("activeValueCount", 0);
    }

    public static void setActiveReported(boolean reported) {
        sp().edit().putBoolean("activeReported", reported).apply();
    }
}
