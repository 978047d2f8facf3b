/*
 * Runs one UI action, picked by an integer kind, when invoked as a no-argument callback. It casts
 * the held target to the class that kind expects. A kind other than 3, 6 or 7 makes the call do
 * nothing.
 */
package actions

import android.view.View
import ads.AdHelper.Companion.showBanner
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.tellevo.phonecredit.ui.main.MainActivity
import com.tellevo.phonecredit.ui.main.MainFragment
import com.tellevo.phonecredit.ui.main.MyFragment

/**
 * kind 3: the start-up chain has ended, so MainActivity shows its banner. kind 6 and 7: the ad of
 * MainFragment or MyFragment closed or failed, so its ad frame stops taking space.
 */
class ActionCallback(private val target: Any, private val kind: Int) : () -> Unit {

    /**
     * A target of another class than the kind expects throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            3 -> (target as MainActivity).showBanner(AdConfigCache.getBusinessId(), false)
            6 -> (target as MainFragment).binding.mustAdFl.visibility = View.GONE
            7 -> (target as MyFragment).binding.mustAdFl.visibility = View.GONE
        }
    }
}
