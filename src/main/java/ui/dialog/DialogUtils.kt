/*
 * Helpers for bottom-sheet dialogs. showPicker offers period options, a select view and a custom
 * entry. The period options pass indexes 0 to 5 and the select view to SelectClickListener. The
 * select view closes the picker and runs the caller's action. The custom entry closes the picker
 * and opens DialogLambda's input sheet with that same action. setBottomMargin switches a
 * TextView's bottom margin between the given value and zero.
 */
package ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.tellevo.phonecredit.R

object DialogUtils {

    @JvmStatic
    fun setBottomMargin(
        isSetMargin: Boolean,
        view: TextView,
        margin: Int
    ) {
        // Both branches expect RelativeLayout.LayoutParams, so a view inside any other parent
        // throws ClassCastException. Assigning layoutParams back asks for a new layout pass.
        if (isSetMargin) {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = margin
            view.layoutParams = layoutParams
        } else {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun showPicker(
        activity: Activity,
        action: () -> Any?
    ) {
        val runner = ActionRunner(action, 0)
        val customInput = DialogLambda(0, activity, action)
        val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_picker, null)
        val select: TextView = dialogView.findViewById(R.id.dialog_select);
        val day: TextView = dialogView.findViewById(R.id.dialog_day)
        val week: TextView = dialogView.findViewById(R.id.dialog_week)
        val month: TextView = dialogView.findViewById(R.id.dialog_month)
        val quarter: TextView = dialogView.findViewById(R.id.dialog_quarter)
        val halfYear: TextView = dialogView.findViewById(R.id.dialog_half_year)
        val year: TextView = dialogView.findViewById(R.id.dialog_year)
        val custom: TextView = dialogView.findViewById(R.id.dialog_custom)
        // The picker is dismissed before the action runs, so the action never sees it still open.
        select.setOnClickListener {
            dialog.dismiss()
            runner()
        }
        day.setOnClickListener(SelectClickListener(select, 0))
        week.setOnClickListener(SelectClickListener(select, 1))
        month.setOnClickListener(SelectClickListener(select, 2))
        quarter.setOnClickListener(SelectClickListener(select, 3))
        halfYear.setOnClickListener(SelectClickListener(select, 4))
        year.setOnClickListener(SelectClickListener(select, 5))
        custom.setOnClickListener {
            dialog.dismiss()
            customInput()
        }
        dialog.setContentView(dialogView)
        // Only width and height are set here; unlike the custom input sheet, gravity is left to
        // ActionSheetDialogStyle.
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
