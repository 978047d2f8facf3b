/*
 * Shared helpers for the Robolectric tests. Every subclass runs under RobolectricTestRunner,
 * starts the main screen with launchMain and drives the paused main looper by hand through idle or
 * click. Posted work therefore runs only when a test asks for it.
 */
package com.tellevo.phonecredit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.tellevo.phonecredit.ui.main.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Base of the Robolectric tests (the per-test reset of Koin and EventBus is in TestApp). */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    /** Starts the launcher activity up to resumed, with the main looper idle. */
    protected static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view once the click helper's debounce interval has passed, then idles the main looper. */
    protected static void click(View view) {
        // Moving the clock forward, not just idling, lets a second click that follows a first one
        // get through. idleFor also runs whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }
}
