/*
 * Application entry that publishes itself statically, starts Koin through ActionHandler and then
 * initializes the ad SDK.
 */
package com.tellevo.phonecredit;

import android.app.Application;

import org.koin.core.context.DefaultContextExtKt;

import adsdk.AdSdk;
import app.handlers.ActionHandler;
import kotlin.Unit;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Koin and AdSdk start, so code they run can read App.instance, as Prefs does.
        instance = this;
        // Kind 5 loads the asset property files and di.appModule into Koin.
        DefaultContextExtKt.startKoin(koinApplication -> {
            new ActionHandler(this, 5).invoke(koinApplication);
            return Unit.INSTANCE;
        });
        // Runs after Koin is started, so Koin lookups such as RepositoryInitializer's are
        // available.
        AdSdk.init(this);
    }
}
