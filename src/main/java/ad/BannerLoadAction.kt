/*
 * Invoked as a no-argument callback, it finds or creates the banner strip in the given content
 * frame. It then asks AdLoader to fill the strip and passes it a callback that removes the strip.
 */
package ad

import adload.AdLoader
import adlog.Logger
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tellevo.phonecredit.R

/**
 * Loads a banner into a bottom strip (id bannerAdLinearLayout) of the content frame; the strip is added
 * when missing and removed again when the banner closes or fails.
 */
class BannerLoadAction(
    private val kind: Int,
    private val activity: Activity,
    private val businessId: String,
    private val content: FrameLayout
) : () -> Unit {

    override fun invoke() {
        // Reusing an existing strip keeps one strip per frame when the action runs again.
        val strip = content.findViewById<LinearLayout>(R.id.bannerAdLinearLayout) ?: LinearLayout(activity).also {
            it.id = R.id.bannerAdLinearLayout
            // Full width, wrapped height and bottom gravity pin the strip over the bottom edge of
            // the frame.
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        Logger.log("CJAdSdk.AdLoad.Banner", "load banner, businessId $businessId")
        AdLoader.loadBanner(activity, strip) { content.removeView(strip) }
    }
}
