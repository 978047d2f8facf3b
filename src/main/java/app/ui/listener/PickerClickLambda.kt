/*
 * Handles a click on the flow conversion screen: kind 0 finishes the activity, and any other kind
 * builds and shows a unit picker.
 */
package app.ui.listener

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.tellevo.phonecredit.R
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.ui.listener.FlowConversionCallbacks as MenuListener

class PickerClickLambda(
    val activity: FlowConversionActivity,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind != 0) {
            // Opens the unit picker preset to the current unit
            val builder = OptionsPickerBuilder(activity, MenuListener(activity))
            val bgColor = Color.parseColor("#00000000")
            builder.setDividerColor(bgColor)
            val headerTextColor = Color.parseColor("#0060FF")
            builder.setTextColorCenter(headerTextColor)
            val headerBgColor = Color.parseColor("#B2B2B2")
            builder.setTextColorOut(headerBgColor)
            builder.setContentTextSize(16)
            builder.setItemVisibleCount(5)
            builder.setCyclic(true, true, true)
            builder.setLineSpacingMultiplier(3.5f)
            val itemClickListener = MenuListener(activity)
            builder.setLayoutRes(R.layout.pickerview_custom_options, itemClickListener)
            val contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            // The picker is attached to the activity's content view.
            builder.setDecorView(contentView)
            // The picker is stored on the activity before it is filled and shown, so the activity
            // holds the instance that is on screen.
            activity.mCustomOptionsPicker = builder.build<String>()
            // This order gives the indices 0 to 3 that ClickActionLambda mode 2 reads from
            // unitIndex.
            val options = arrayListOf("B（字节）", "KB（字节）", "M（字节）", "G（字节）")
            activity.mCustomOptionsPicker.setPicker(options)
            activity.mCustomOptionsPicker.setSelectOptions(activity.unitIndex)
            activity.mCustomOptionsPicker.show()
            return
        }
        activity.finish()
    }
}
