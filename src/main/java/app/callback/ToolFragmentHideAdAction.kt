/*
 * Callback that hides the tool fragment's ad container, so it takes no space in the layout.
 */
package app.callback

import android.view.View
import com.tellevo.phonecredit.ui.main.ToolFragment

class ToolFragmentHideAdAction(
    private val fragment: ToolFragment,
    private val adPlaceholderType: Int
) : () -> Unit {

    override fun invoke() {
        fragment.binding.mustAdFl.visibility = View.GONE
    }
}
