// Stand-in for the maker's extra-info library view: a vertical list of title/content rows.
package com.ralterix.android.extrainfo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class ExtraInfo(val title: String, val content: String, val link: String?)

    init {
        orientation = VERTICAL
    }

    /** Shows one row per item; a row with a link hands its item to the listener when tapped. */
    fun setItems(items: List<ExtraInfo>, listener: (ExtraInfo) -> Unit) {
        removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val row = LinearLayout(context)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            val title = TextView(context)
            title.text = item.title
            title.setTextColor(Color.parseColor("#333333"))
            val content = TextView(context)
            content.text = item.content
            content.setTextColor(Color.parseColor(if (item.link != null) "#0060FF" else "#999999"))
            row.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            if (item.link != null) {
                row.setOnClickListener { listener(item) }
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
