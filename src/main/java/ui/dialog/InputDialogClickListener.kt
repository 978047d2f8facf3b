/*
 * The two public constructors differ only in where the view argument sits, and that position alone
 * sets confirm.
 */
package ui.dialog

import android.app.Dialog
import android.view.View

/**
 * The input sheet's buttons. Built as (dialog, view, runner) it cancels: closes the sheet. Built as
 * (dialog, runner, view) it confirms: closes the sheet and runs the action.
 */
class InputDialogClickListener private constructor(
    private val dialog: Dialog,
    private val runner: ActionRunner,
    private val confirm: Boolean
) : View.OnClickListener {

    constructor(dialog: Dialog, view: View, runner: ActionRunner) : this(dialog, runner, false)

    constructor(dialog: Dialog, runner: ActionRunner, view: View) : this(dialog, runner, true)

    override fun onClick(v: View) {
        // The sheet is dismissed first in both cases, so the runner only runs after dismiss has
        // been called.
        dialog.dismiss()
        if (confirm) {
            runner()
        }
    }
}
