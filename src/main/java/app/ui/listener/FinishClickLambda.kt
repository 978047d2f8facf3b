/*
 * Handles a click on the feedback screen: kind 0 only finishes the activity, and any other kind
 * shows a toast first and then finishes.
 */
package app.ui.listener

import android.view.View
import com.tellevo.phonecredit.ui.activity.FeedbackActivity
import util.TextHelper

class FinishClickLambda(
    val activity: FeedbackActivity,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind != 0) {
            TextHelper.toast(activity, "提交成功")
            activity.finish()
            return
        }
        activity.finish()
    }
}
