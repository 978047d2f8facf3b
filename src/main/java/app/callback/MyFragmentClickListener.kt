/*
 * Click handler for the numbered items of the My fragment. The item position picks the
 * destination: the feedback screen, a contact dialog, one of four agreement or policy pages in the
 * in-app browser, or the about screen.
 */
package app.callback

import android.view.View
import com.tellevo.phonecredit.ui.SimpleBrowserActivity
import com.tellevo.phonecredit.ui.activity.AboutActivity
import com.tellevo.phonecredit.ui.activity.FeedbackActivity
import com.tellevo.phonecredit.ui.main.MyFragment
import app.storage.PrivacyDialog

class MyFragmentClickListener(
    private val fragment: MyFragment,
    private val itemPosition: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Positions 0 to 5 are mapped one by one; any other value, including negative ones, opens
        // the about screen.
        when (itemPosition) {
            0 -> FeedbackActivity.companion.start(fragment.requireContext())
            1 -> ContactDialog.show(fragment.requireActivity())
            2 -> SimpleBrowserActivity.open(fragment.requireContext(), PrivacyDialog.serviceAgreementUrl, "用户协议")
            3 -> SimpleBrowserActivity.open(fragment.requireContext(), PrivacyDialog.privacyPolicyUrl, "隐私政策")
            4 -> SimpleBrowserActivity.open(fragment.requireContext(), PrivacyDialog.collectInfoUrl, "个人信息收集清单")
            5 -> SimpleBrowserActivity.open(fragment.requireContext(), PrivacyDialog.thirdPartyInfoUrl, "第三方信息共享清单")
            else -> AboutActivity.Companion.start(fragment.requireContext())
        }
    }
}
