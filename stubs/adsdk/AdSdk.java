// Stand-in for the maker's ad SDK entry point (init, config, splash manager); it serves no ads.
package adsdk;

import android.app.Application;
import android.content.Context;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import java.io.InputStream;
import java.util.Properties;

import ad.model.AdReporter;
import adload.SdkState;
import channel.ChannelProvider;

public final class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();
    private static Context context;
    private static AdConfig config = new AdConfig(new ChannelProvider("", ""), new AdConfig.AppInfo("", ""));
    private static final SplashAdManager splashAdManager = new SplashAdManager();

    private AdSdk() {
    }

    /** Reads assets/ad.properties, sets up the local caches and marks the SDK initialised. */
    public static synchronized void init(Application app) {
        context = app.getApplicationContext();
        Properties p = new Properties();
        try (InputStream in = app.getAssets().open("ad.properties")) {
            p.load(in);
        } catch (Exception ignored) {
        }
        String channel = p.getProperty("channel", "");
        config = new AdConfig(new ChannelProvider(channel, p.getProperty("realChannel", channel)),
                new AdConfig.AppInfo(p.getProperty("appClient", ""), p.getProperty("projectId", "")));
        AdLocalCache.init(context);
        if (AdConfigCache.getBusinessId().isEmpty()) {
            AdConfigCache.setBusinessId(p.getProperty("businessId", ""));
        }
        SdkState.setInit(true);
        if (AdLocalCache.isPrivacyAgree()) {
            AdReporter.reportDeviceInfo();
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("AdSdk.init has not run");
        }
        return context;
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static SplashAdManager splashAdManager() {
        return splashAdManager;
    }
}
