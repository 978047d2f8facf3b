// Stand-in for the maker's ad SDK local cache (privacy flag, android id, times, ad counters) in SharedPreferences.
package com.ralterix.android.ad.repository.localcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.UUID;

import adsdk.AdSdk;

public final class AdLocalCache {
    public static final AdLocalCache INSTANCE = new AdLocalCache();

    private AdLocalCache() {
    }

    static SharedPreferences prefs(String name) {
        return AdSdk.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return prefs("ad_local_cache");
    }

    /** Stores the first start as register time and this boot's start time, both in seconds. */
    public static void init(Context context) {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = sp().edit();
        if (!sp().contains("registerTime")) {
            editor.putLong("registerTime", now / 1000);
        }
        editor.putLong("deviceStartTime", (now - SystemClock.elapsedRealtime()) / 1000).apply();
    }

    public static boolean isPrivacyAgree() {
        return sp().getBoolean("privacyAgree", false);
    }

    public static void setPrivacyAgree(boolean agree) {
        sp().edit().putBoolean("privacyAgree", agree).apply();
    }

    /** The system's android id, read once and kept; a random one when the system has none. */
    public static String getAndroidId() {
        String id = sp().getString("androidId", null);
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(AdSdk.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            }
            sp().edit().putString("androidId", id).apply();
        }
        return id;
    }

    public static long getDeviceStartTime() {
        return sp().getLong("deviceStartTime", 0L);
    }

    public static long getRegisterTime() {
        return sp().getLong("registerTime", 0L);
    }

    public static int getCurrentTotalAdCount() {
        return sp().getInt("currentTotalAdCount", 0);
    }

    public static void setCurrentTotalAdCount(int count) {
        sp().edit().putInt("currentTotalAdCount", count).apply();
    }

    public static int getCurrentAdValueCount() {
        return sp().getInt("currentAdValueCount", 0);
    }

    public static void setCurrentAdValueCount(int count) {
        sp().edit().putInt("currentAdValueCount", count).apply();
    }

    public static boolean getSysInfoReported$core_release() {
        return sp().getBoolean("sysInfoReported", false);
    }

    public static void setSysInfoReported$core_release(boolean reported) {
        sp().edit().putBoolean("sysInfoReported", reported).apply();
    }
}
