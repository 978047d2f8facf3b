/*
 * Runnable that, by kind, either opens the SMS composer for a QueryItem from QueryActivity or
 * dismisses a BottomDialog and then runs a follow-up block.
 */
package app.ui.listener

import android.content.Intent
import android.net.Uri
import com.tellevo.phonecredit.ui.activity.QueryActivity
import dialog.BottomDialog
import model.QueryItem

/**
 * Runnable posted with a delay; [kind] picks the work and how [first] and [second] are cast.
 */
class DelayedActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        // Kinds other than 16 and 17 do nothing; a first or second value of the wrong class throws
        // ClassCastException.
        when (kind) {
            16 -> {
                // Opens the SMS composer to the row's number with its code as the body
                val item = first as QueryItem
                val activity = second as QueryActivity
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.number))
                // The sms_body extra fills in the message text.
                intent.putExtra("sms_body", item.code)
                activity.startActivity(intent)
            }
            17 -> {
                // The privacy check box was marked: close the dialog, then go on
                (first as BottomDialog).dismiss()
                @Suppress("UNCHECKED_CAST")
                (second as () -> Unit).invoke()
            }
        }
    }
}
