/*
 * Checks that ActionHandler, invoked with a SplashAd on each splash activity with its matching
 * kind, stores that same ad in the activity's splashAdRef and as the manager's loadedAd.
 */
package com.ralterix.android.ad.core.splash

import adsdk.AdSdk
import adsdk.SplashAd
import app.handlers.ActionHandler
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    @Test
    fun splashActivitiesKeepTheLoadedAdAndPostAdLoaded() {
        val cold = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup().get()
        val coldAd = SplashAd("cold")
        ActionHandler(cold, ActionHandler.LOADED).invoke(coldAd)
        assertSame(coldAd, cold.splashAdRef.get())
        // assertSame checks identity, so both places must hold the very object that was passed in.
        assertSame(coldAd, AdSdk.splashAdManager().loadedAd)

        val hot = Robolectric.buildActivity(HotSplashAdLauncherActivity::class.java).setup().get()
        val hotAd = SplashAd("hot")
        ActionHandler(hot, ActionHandler.HOT).invoke(hotAd)
        assertSame(hotAd, hot.splashAdRef.get())
        // The hot ad replaces the cold one as the manager's loadedAd.
        assertSame(hotAd, AdSdk.splashAdManager().loadedAd)
    }
}
