/*
 * One callback class has two behaviours, chosen by the private kind that the secondary
 * constructors set. The activity form clears the ad-shown flag for a tab, and the fragment form
 * opens a function.
 */
package app.callback

import com.tellevo.phonecredit.ui.main.MainActivity
import com.tellevo.phonecredit.ui.main.MainFragment
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel

class MainTabAction private constructor(
    private val kind: Int,
    private val tabIndex: Int,
    private val target: Any
) : () -> Unit {

    constructor(activity: MainActivity, tabIndex: Int) : this(0, tabIndex, activity)
    constructor(position: Int, fragment: MainFragment) : this(1, position, fragment)

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // This cast assumes the activity's view model is a TabSwitchInsertAdViewModel;
                // otherwise it throws.
                val adShownFlags = (activity.viewModel.value as TabSwitchInsertAdViewModel).adShownFlags
                adShownFlags.put(tabIndex, false)
            }
            else -> {
                val fragment = target as MainFragment
                MainFragment.openFunction(tabIndex, fragment)
            }
        }
    }
}
