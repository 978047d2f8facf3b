// Stand-in for the maker's ad SDK splash manager: loads no splash ad, keeps the one its event bus reports loaded.
package adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ad.model.AdReporter;
import ad.model.AdStatus;
import ad.model.AdType;
import events.AdLoaded;
import kotlin.jvm.functions.Function1;

public final class SplashAdManager {
    public final EventBus adEvents = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
    private SplashAd loadedAd;

    SplashAdManager() {
        adEvents.register(this);
    }

    @Subscribe
    public void onAdLoaded(AdLoaded event) {
        if (event.ad instanceof SplashAd) {
            loadedAd = (SplashAd) event.ad;
        }
    }

    public SplashAd getLoadedAd() {
        return loadedAd;
    }

    /** No fill: onLoaded is never called, the no-fill event is reported and the activity finishes. */
    public void load(Activity activity, Function1<Object, Object> onLoaded, boolean hot) {
        AdReporter.reportAdEvent(String.valueOf(System.nanoTime()), AdStatus.AdError, null,
                hot ? AdType.ReSplash : AdType.Splash, 0, "-1", 4 | 16);
        new Handler(Looper.getMainLooper()).post(activity::finish);
    }
}
