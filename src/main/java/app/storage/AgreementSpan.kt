/*
 * Clickable span for one agreement link in the privacy dialog's text.
 */
package app.storage

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tellevo.phonecredit.ui.SimpleBrowserActivity

/**
 * A link in the privacy dialog's agreement line, drawn in [color] without underline. kind 0 opens
 * the service agreement, any other kind the privacy policy, in SimpleBrowserActivity titled
 * [title] without its 《》.
 */
class AgreementSpan(
    private val tv: TextView,
    private val title: String,
    private val color: Int,
    private val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Both URLs come from PrivacyDialog's shared fields.
        val url = if (kind == 0) PrivacyDialog.serviceAgreementUrl else PrivacyDialog.privacyPolicyUrl
        // trim strips the brackets only at the ends, e.g. "《隐私政策》" becomes "隐私政策".
        SimpleBrowserActivity.Companion.openBrowser(tv.context, url, title.trim('《', '》'))
    }

    /**
     * Replaces the default link look of theme color and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
