// Stand-in for the maker's ad SDK hot-start splash activity: asks for a splash ad, finishes on the no fill.
package com.ralterix.android.ad.core.splash;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import adsdk.AdSdk;
import adsdk.SplashAd;
import app.handlers.ActionHandler;

public class HotSplashAdLauncherActivity extends Activity {
    public WeakReference<SplashAd> splashAdRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSdk.splashAdManager().load(this, new ActionHandler(this, ActionHandler.HOT), true);
    }
}
