/*
 * Dismisses the dialog it was built with on a click. Kind 0, 1, 2 and any other value all end in
 * the same dismiss call.
 */
package app.ui.listener

import android.view.View
import dialog.BottomDialog

class DismissClickLambda(
    val dialog: BottomDialog,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    dialog.dismiss()
                    return
                }
                dialog.dismiss()
                return
            }
            dialog.dismiss()
            return
        }
        dialog.dismiss()
    }
}
