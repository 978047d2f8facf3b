/*
 * Click handler for the balance settings screen. One mode closes the screen; the other builds a
 * day-of-month picker with the option-picker library and opens it at the saved day.
 */
package app.ui.listener

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.tellevo.phonecredit.R
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity

class BalanceSettingClickLambda(
    val activity: BalanceSettingActivity,
    val mode: Int
) : (View) -> Unit {
    /**
     * invoke forwards to onClick, so the object can serve as a Kotlin (View) -> Unit click lambda.
     */
    override fun invoke(p1: View) = onClick(p1)

    fun onClick(view: View) {
        // Mode 0 closes the screen; any other mode builds and shows the day picker.
        when (mode) {
            0 -> activity.finish()
            else -> {
                val itemList: ArrayList<String> = ArrayList()
                // 31 entries for days 1 to 31, so picker index 0 means day 1.
                for (i in 1..31) {
                    // Each label is the day number plus a one-character suffix.
                    itemList.add("$i\u65e5")
                }

                // The select listener gets the same list, so a picked index maps back to its
                // label.
                OptionsPickerBuilder(activity, BalanceSettingSelectListener(activity, itemList)).apply {
                    setDividerColor(Color.TRANSPARENT)
                    setTextColorCenter(Color.parseColor("#0060FF"))
                    setTextColorOut(Color.parseColor("#B2B2B2"))
                    setContentTextSize(16)
                    // Five rows show at a time, with the chosen day in the middle.
                    setItemVisibleCount(5)
                    // Cyclic wheels wrap, so scrolling past the last day continues at the first.
                    setCyclic(true, true, true)
                    setLineSpacingMultiplier(3.5f)
                    // BalanceSettingLayoutListener wires the confirm and cancel buttons of this
                    // custom layout.
                    setLayoutRes(R.layout.pickerview_custom_time, BalanceSettingLayoutListener(activity))
                    // Attaching to the content view shows the picker inside this activity's
                    // window.
                    setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                }.let { options ->
                    options.build<String>()
                }.let { p ->
                    activity.mCustomOptionsPicker = p
                    // The picker is stored on the activity before use; the selection and show
                    // calls below read it back from there.
                    p.setPicker(itemList)
                    // updateDay holds a zero-based index, so a saved day 15 is index 14.
                    activity.mCustomOptionsPicker.let { picker ->
                        // The selection is applied before show so the picker opens on the saved
                        // day.
                        picker.setSelectOptions(activity.updateDay)
                    }
                    activity.mCustomOptionsPicker.show()
                }
            }
        }
    }
}
