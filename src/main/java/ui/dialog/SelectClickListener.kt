/*
 * On a tap, writes the tapped row's text and a date range from start to now into select, then
 * marks it selected. start is today moved back by the row's period.
 */
package ui.dialog

import android.view.View
import android.widget.TextView
import java.util.Calendar

/**
 * A period row of the picker: marks the tapped period, with its date range, on the select view.
 * index 0 to 5: day, week, month, quarter, half year, year.
 */
class SelectClickListener(
    private val select: TextView,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val format = DateFormatSupplier()
        val end = Calendar.getInstance()
        val start = Calendar.getInstance()
        // Calendar.add clamps the day, so index 2 on 31 March gives a start of 28 or 29 February.
        // Any index outside 0 to 4 counts as a year.
        when (index) {
            0 -> start.add(Calendar.DAY_OF_MONTH, -1)
            1 -> start.add(Calendar.DAY_OF_MONTH, -7)
            2 -> start.add(Calendar.MONTH, -1)
            3 -> start.add(Calendar.MONTH, -3)
            4 -> start.add(Calendar.MONTH, -6)
            else -> start.add(Calendar.YEAR, -1)
        }
        // The range sits in full-width parentheses, and both ends are formatted by the same
        // DateFormatSupplier.
        select.text = "${(view as TextView).text}（${format.format(start.time)} ~ ${format.format(end.time)}）"
        select.isSelected = true
    }
}
