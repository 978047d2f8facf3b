/*
 * Resets the two static containers first and only then lets App's own onCreate run.
 */
package com.tellevo.phonecredit;

import org.greenrobot.eventbus.EventBus;
import org.koin.core.context.GlobalContext;

import java.lang.reflect.Field;

/**
 * Robolectric uses this in place of App (its "Test" + application name rule): a new App is made per test
 * while Koin's GlobalContext and the default EventBus are static, so they are reset before App starts.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Stopping Koin first lets App call startKoin again without the already-started error.
        GlobalContext.INSTANCE.stopKoin();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // A null default instance makes EventBus.getDefault build a new bus, so subscribers
            // left by an earlier test's app are gone.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test run at once instead of going unnoticed.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
