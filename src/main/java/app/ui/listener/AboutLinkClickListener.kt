package app.ui.listener

import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.tellevo.phonecredit.ui.SimpleBrowserActivity
import com.tellevo.phonecredit.ui.activity.AboutActivity

class AboutLinkClickListener(val activity: AboutActivity) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        // Items without a link are ignored; otherwise the link opens in a browser.
        info.link?.let {
            SimpleBrowserActivity.Companion.openBrowser(
                activity, it, null
            )
        }
    }
}
