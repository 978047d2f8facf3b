/*
 * Runs on every global layout. It measures how far the visible window frame stops short of the
 * root view's bottom and moves the counter up by that amount.
 */
package ui.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Lifts the counter above the soft keyboard while it covers the sheet's bottom.
 */
class KeyboardLayoutListener(
    private val count: TextView,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val location = IntArray(2)
        view.rootView.getLocationOnScreen(location)
        // A root at y 0 that is 1920 tall, with the frame ending at 1200, gives 720. With no
        // keyboard the frame ends at 1920 and gives 0, and any negative result is clamped to 0
        // below.
        val covered = location[1] + view.rootView.height - frame.bottom
        val margin = if (covered > 0) covered else 0
        // Only a changed margin is set, since setting it lays the view out and calls this again.
        if ((count.layoutParams as RelativeLayout.LayoutParams).bottomMargin != margin) {
            DialogUtils.setBottomMargin(covered > 0, count, margin)
        }
    }
}
