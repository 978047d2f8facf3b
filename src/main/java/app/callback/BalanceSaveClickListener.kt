/*
 * Handles the save click of a balance dialog: a numeric entry is stored on the bean as either the
 * flow balance or the phone-bill balance, the whole bean is saved as JSON, and then the fragment
 * refreshes.
 */
package app.callback

import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.tellevo.phonecredit.ui.main.ToolFragment
import com.tellevo.phonecredit.utils.BalanceBean
import app.storage.Prefs
import dialog.BottomDialog
import util.TextHelper

class BalanceSaveClickListener(
    private val balanceEditText: EditText?,
    private val fragment: ToolFragment,
    private val isFlowMode: Boolean,
    private val balancePojo: BalanceBean,
    private val dialog: BottomDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        val balanceStr = balanceEditText?.text.toString()
        // Non-numeric or empty text only shows a toast and saves nothing. A missing field reads as
        // "null", so it is treated the same way.
        if (balanceStr.toDoubleOrNull() == null) {
            TextHelper.toast(fragment.requireActivity(), "请输入余额")
            return
        }

        if (isFlowMode) {
            balancePojo.setFlowBalance(balanceStr.toDouble())
        } else {
            balancePojo.setPhoneBillBalance(balanceStr.toDouble())
        }

        Prefs.put(Gson().toJson(balancePojo), "KEY_BALANCE")

        fragment.updateBalance()
        dialog.dismiss()
    }
}
