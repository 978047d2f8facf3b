/*
 * Forwards to util.ViewClicks.onSingleClick unchanged, so taps here share the same per-view 500 ms
 * filter and timing map.
 */
package support;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Second name of the click helper util.ViewClicks, as the "my" tab calls it.
 */
public final class ViewClicks {
    /** Second name of util.ViewClicks.onSingleClick. */
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        util.ViewClicks.onSingleClick(view, action);
    }
}
