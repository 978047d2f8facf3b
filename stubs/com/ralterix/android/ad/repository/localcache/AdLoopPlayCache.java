// Stand-in for the maker's ad SDK loop-play cache (daily allowance of local reward videos) in SharedPreferences.
package com.ralterix.android.ad.repository.localcache;

import android.content.SharedPreferences;

public final class AdLoopPlayCache {
    private AdLoopPlayCache() {
    }

    private static SharedPreferences sp() {
        return AdLocalCache.prefs("ad_loop_play_cache");
    }

    /** True, and one play counted, while today's plays are below the limit. */
    public static boolean canLoadLocalReward() {
        long today = System.currentTimeMillis() / 86_400_000L;
        int count = sp().getLong("day", -1L) == today ? sp().getInt("count", 0) : 0;
        if (count >= sp().getInt("limit", 3)) {
            return false;
        }
        sp().edit().putLong("day", today).putInt("count", count + 1).apply();
        return true;
    }

    public static void setLocalRewardLimit(int limit) {
        sp().edit().putInt("limit", limit).apply();
    }
}
