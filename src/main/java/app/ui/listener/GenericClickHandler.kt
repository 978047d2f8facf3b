package app.ui.listener

import android.view.View
import com.google.gson.Gson
import com.tellevo.phonecredit.databinding.ActivityBalanceSettingBinding
import com.tellevo.phonecredit.databinding.DialogPrivacyBinding
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity
import com.tellevo.phonecredit.utils.BalanceBean
import dialog.BottomDialog
import app.storage.Prefs
import util.TextHelper

class GenericClickHandler(
    val mode: Int,
    val binding: Any?,
    val context: Any?,
    val data: Any?
) : (Any?) -> Unit {
    /**
     * Modes 0 and 1 treat the argument as a clicked View.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> onClick(p1 as View)
        }
    }

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Mode 0 needs the balance-setting binding, activity and BalanceBean; any other
                // type makes these casts throw ClassCastException.
                binding as ActivityBalanceSettingBinding
                val packageFeeStr = binding.packageFeeInput.text.toString()
                val flowAll = binding.flowAllInput.text.toString()
                // Both fields are required; nothing is saved unless both hold a number.
                if (packageFeeStr.toDoubleOrNull() == null || flowAll.toDoubleOrNull() == null) {
                    TextHelper.toast(
                        context as BalanceSettingActivity, "\u8bf7\u8f93\u5165\u5957\u9910\u4fe1\u606f"
                    )
                } else {
                    context as BalanceSettingActivity
                    val bean = data as BalanceBean
                    // The picker index is zero-based, so index 0 is stored as day 1.
                    bean.updateDay = context.updateDay + 1
                    bean.packageFee = packageFeeStr.toDouble()
                    bean.flowAll = flowAll.toDouble()
                    // Saved as JSON under "KEY_BALANCE" before finish, so the screen closes only
                    // after the settings are stored.
                    Prefs.put(Gson().toJson(bean), "KEY_BALANCE")
                    context.finish()
                }
            }

            else -> {
                binding as DialogPrivacyBinding
                // The checkbox is marked at once; the dialog and action are handed on 500 ms
                // later.
                binding.privacyCheck.isSelected = true
                val dialog = context as BottomDialog
                val action = data as () -> Unit
                binding.ivCheck.postDelayed(DelayedActionLambda(17, dialog, action), 500)
            }
        }
    }
}
