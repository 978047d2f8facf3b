// Stand-in for the maker's ad SDK splash manager: loads no splash ad, keeps the one its event bus reports loaded.
package adsdk;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ad.model.AdType;
import adload.AdLoader;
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
        AdLoader.noFill(hot ? AdType.ReSplash : AdType.Splash, activity::finish);
    }
}
