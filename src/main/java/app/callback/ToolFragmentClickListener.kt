/*
 * Routes clicks on the tool fragment's items by position: a ping test, balance settings, or the
 * edit dialog in one of two modes.
 */
package app.callback

import android.content.Intent
import android.view.View
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity
import com.tellevo.phonecredit.ui.activity.PingActivity
import com.tellevo.phonecredit.ui.main.ToolFragment

class ToolFragmentClickListener(
    private val fragment: ToolFragment,
    private val itemPosition: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (itemPosition) {
            0 -> PingActivity.companion.start(fragment.requireContext())
            1 -> {
                val balance = fragment.balance
                // With no balance loaded, the click does nothing; otherwise the balance is passed
                // to BalanceSettingActivity under the "data" extra.
                if (balance != null) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, BalanceSettingActivity::class.java)
                    intent.putExtra("data", balance)
                    context.startActivity(intent)
                }
            }
            // Position 2 opens the dialog with false, and every other position opens it with true.
            2 -> fragment.showEditDialog(false)
            else -> fragment.showEditDialog(true)
        }
    }
}
