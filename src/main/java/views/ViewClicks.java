/*
 * Forwards to util.ViewClicks.onSingleClick unchanged, so these screens get the same 500 ms tap
 * filter as every other caller.
 */
package views;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Second name of the click helper util.ViewClicks, as the About, Article and balance setting
 * screens call it.
 */
public final class ViewClicks {
    /** Second name of util.ViewClicks.onSingleClick. */
    public static void setClickListener(View view, Function1<? super View, ?> action) {
        util.ViewClicks.onSingleClick(view, action);
    }
}
