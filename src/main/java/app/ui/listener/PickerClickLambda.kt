package app.ui.listener

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity
import n7.c0_2

class PickerClickLambda(
    val activity: FlowConversionActivity,
    val kind: Int
) : (View) -> Unit {

    /**
     * kind 0 closes the activity; any other value opens the unit picker.
     */
    override fun invoke(view: View) {
        if (kind != 0) {
            // Opens the unit picker preset to the current unit
            val builder = w.g(activity, MenuListener(activity))
            val optionsBuilder = builder.b as o1.a_2
            // "#00000000" is fully transparent.
            val bgColor = Color.parseColor("#00000000")
            optionsBuilder.m = bgColor
            val headerTextColor = Color.parseColor("#0060FF")
            (builder.b as o1.a_2).l = headerTextColor
            val headerBgColor = Color.parseColor("#B2B2B2")
            (builder.b as o1.a_2).k = headerBgColor
            (builder.b as o1.a_2).j = 16
            (builder.b as o1.a_2).q = 5
            (builder.b as o1.a_2).d = true
            (builder.b as o1.a_2).e = true
            (builder.b as o1.a_2).f = true
            (builder.b as o1.a_2).n = 3.5f
            val itemClickListener = MenuListener(activity)
            val dialogScribeView = builder.b as o1.a_2
            dialogScribeView.g = 2131427597
            dialogScribeView.b = itemClickListener
            // The picker is attached to the activity's content view.
            val contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            (builder.b as o1.a_2).h = contentView
            activity.mCustomOptionsPicker = q1.d(builder.b as o1.a_2)
            // The option order must match how mode 2 of ClickActionLambda reads unitIndex: 0 B, 1
            // KB, 2 M, 3 G.
            val options = c0_2.d(arrayOf("B（字节）", "KB（字节）", "M（字节）", "G（字节）"))
            activity.mCustomOptionsPicker.d(options)
            // The current unitIndex is written into the picker before it is shown.
            activity.mCustomOptionsPicker.d.c = activity.unitIndex
            activity.mCustomOptionsPicker.b()
            activity.mCustomOptionsPicker.e()
            return
        }
        activity.finish()
    }
}
