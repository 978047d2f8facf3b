/*
 * onSingleClick replaces the view's click listener with one that checks the time of that view's
 * last accepted tap before running the action. The times live in one shared map.
 */
package util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Click helper: a tap on a view within [ViewClicks.INTERVAL_MS] of its previous accepted tap is
 * dropped, so a double tap runs the action once.
 */
object ViewClicks {
    const val INTERVAL_MS = 500L

    /**
     * Weak keys let views be collected while still keeping a separate timer for each view.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    fun onSingleClick(view: View, action: (View) -> Any?) {
        // Setting this listener replaces any click listener the view already had.
        view.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTimes[clicked]
            // elapsedRealtime ignores wall-clock changes. Dropped taps don't update the stored
            // time, so taps at 1000, 1300 and 1600 ms run at 1000 and 1600.
            if (last == null || now - last >= INTERVAL_MS) {
                lastClickTimes[clicked] = now
                action(clicked)
            }
        }
    }

    /** Second name of [onSingleClick]. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = onSingleClick(view, action)
}

fun View.onSingleClick(action: (View) -> Any?) = ViewClicks.onSingleClick(this, action)
