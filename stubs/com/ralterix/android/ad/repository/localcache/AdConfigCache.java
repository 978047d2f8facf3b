// Stand-in for the maker's ad SDK config cache (business id, blacklist flag) in SharedPreferences.
package com.ralterix.android.ad.repository.localcache;

import android.content.SharedPreferences;

public final class AdConfigCache {
    public static final AdConfigCache INSTANCE = new AdConfigCache();

    private AdConfigCache() {
    }

    private static SharedPreferences sp() {
        return AdLocalCache.prefs("ad_config_cache");
    }

    public static String getBusinessId() {
        return sp().getString("businessId", "");
    }

    public static void setBusinessId(String id) {
        sp().edit().putString("businessId", id).apply();
    }

    public static boolean isBlack() {
        return sp().getBoolean("isBlack", false);
    }
}
