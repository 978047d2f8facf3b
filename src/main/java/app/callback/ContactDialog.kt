/*
 * Builds and shows a CommonDialog from dialog_contact and wires its save button to an
 * ActionHandler.
 */
package app.callback

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.handlers.ActionHandler
import com.tellevo.phonecredit.R
import dialog.CommonDialog
import util.onSingleClick

/**
 * 联系我们: the WeChat image with a button that saves it to the gallery.
 */
object ContactDialog {

    @JvmStatic
    fun show(activity: FragmentActivity) {
        val dialog = CommonDialog(activity)
        // With a null parent, the layout_ attributes of the layout's root are ignored.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null)
        view.findViewById<View>(R.id.contactSave).onSingleClick(ActionHandler(activity, 11))
        dialog.setContentView(view)
        // Touching outside the content dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
