package app.ui.listener

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.a_2
import com.google.android.exoplayer2.analytics.c
import com.tellevo.phonecredit.R
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity
import pickerbuilder.PickerBuilder
import pickeroptions.PickerOptions
import pickerview.OptionsPicker

class BalanceSettingClickListener2(
    val activity: BalanceSettingActivity,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(p1: View) = onClick(p1)

    fun onClick(view: View) {
        // Mode 0 closes the screen; any other mode builds and shows the day picker.
        when (mode) {
            0 -> activity.finish()
            else -> {
                val itemList: ArrayList<String> = ArrayList()
                // 31 entries for days 1 to 31, so picker index 0 means day 1.
                for (i in 1..31) {
                    itemList.add("$i\u65e5")
                }

                val builder = PickerBuilder(activity, c(activity, itemList))
                (builder.options as PickerOptions).apply {
                    titleBackgroundColor = Color.parseColor("#00000000")
                    titleTextColor = Color.parseColor("#0060FF")
                    cancelColor = Color.parseColor("#B2B2B2")
                    titleTextSize = 16
                    lineSpace = 5
                    firstOptionEnabled = true
                    secondOptionEnabled = true
                    thirdOptionEnabled = true
                    visibleItemCount = 3.5f
                    layoutRes = R.layout.pickerview_custom_time
                    layoutListener = a_2(activity, 12)
                    decorView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                }.let { options ->
                    OptionsPicker(options)
                }.let { p ->
                    activity.mCustomOptionsPicker = p
                    // The picker is stored on the activity before use; the selection and show
                    // calls below read it back from there.
                    p.setItems(itemList)
                    activity.mCustomOptionsPicker.let { picker ->
                        picker.wheels.selectedIndex = activity.updateDay
                        // The selection is applied before show so the picker opens on the saved
                        // day.
                        picker.applySelection()
                    }
                    activity.mCustomOptionsPicker.show()
                }
            }
        }
    }
}
