/*
 * Waits to build a dialog until it is invoked, and picks what to build by type. Only type 0 does
 * anything: it treats target as an Activity and data as a callback. It then shows a full-width
 * input sheet at the bottom of the screen, whose two buttons run that callback through an
 * ActionRunner. Any other type just returns Unit.
 */
package ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

class DialogLambda(
    private val type: Int,
    private val target: Any,
    private val data: Any
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Bottom sheet with a text input; data is the callback run by its buttons
                val activity = target as Activity
                // A target that is not an Activity, or data that is not a function, throws
                // ClassCastException. ActionRunner runs the action the same way whatever mode it
                // gets.
                val runner = ActionRunner(data as () -> Any?, 1)
                val dialog = Dialog(activity, 2131820863)
                val view = LayoutInflater.from(activity).inflate(2131427396, null)
                val firstButton = view.findViewById<View>(2131231048)
                val secondButton = view.findViewById<View>(2131232205)
                val input = view.findViewById<EditText>(2131230966)
                val count = view.findViewById<TextView>(2131232207)
                firstButton.setOnClickListener(InputDialogClickListener(dialog, view, runner))
                secondButton.setOnClickListener(InputDialogClickListener(dialog, runner, view))
                input.addTextChangedListener(InputCountWatcher(count, 0))
                dialog.setContentView(view)
                val dialogWindow = dialog.window
                if (dialogWindow != null) {
                    val lp = dialogWindow.attributes
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.BOTTOM
                    dialogWindow.attributes = lp
                }
                // Runs on every layout pass of the sheet and passes the counter and root view to
                // KeyboardLayoutListener.
                view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(count, view))
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
                Unit
            }

            else -> {
                Unit
            }
        }
    }

}
