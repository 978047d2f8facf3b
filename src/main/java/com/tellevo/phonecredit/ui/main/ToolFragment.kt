/*
 * Shows the phone's remaining bill and data balances, read from a JSON record in Prefs, and lets a
 * first-time user enter a balance through a bottom edit dialog. onResume calls updateBalance,
 * which rolls the data allowance over when a new calendar month starts, saves the record back,
 * caches it in balance and fills the views. showEditDialog reads that cached balance, so it does
 * nothing until updateBalance has run once. A battery receiver lives as long as the view: it is
 * registered in onCreateView and removed in onDestroyView. A banner ad loads only after first use
 * has ended.
 */
package com.tellevo.phonecredit.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import adload.AdLoader
import app.callback.BalanceSaveClickListener
import app.callback.ToolFragmentClickListener
import app.callback.ToolFragmentHideAdAction
import app.callback.ToolFragmentLoadTask
import app.receiver.BatteryReceiver
import app.storage.Prefs
import app.ui.listener.ClickActionLambda
import app.ui.listener.DecimalInputWatcher
import dialog.BottomDialog
import com.google.gson.Gson
import com.tellevo.phonecredit.R
import com.tellevo.phonecredit.databinding.FragmentToolBinding
import com.tellevo.phonecredit.ui.BaseFragment
import com.tellevo.phonecredit.utils.BalanceBean
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import util.onSingleClick

class ToolFragment : BaseFragment<FragmentToolBinding>() {

    /**
     * Holds the last record parsed by updateBalance. It stays null until onResume has run, and
     * showEditDialog does nothing while it is null.
     */
    var balance: BalanceBean? = null
    var guideStep = 0

    val batteryReceiver = BatteryReceiver(this, 1)

    companion object {
        const val INIT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_tool

    override fun initData() {
        // Loading runs as a coroutine in the fragment's lifecycle scope, so it is cancelled when
        // that lifecycle is destroyed.
        lifecycleScope.launch(block = ToolFragmentLoadTask(this))
    }

    override fun showAd() {
        // Prefs falls back to true, so a fresh install counts as first use and gets no banner
        // until the flag is stored as false.
        val isFirstUse:Boolean = Prefs.get(true, "KEY_IS_FIRST_USE") as Boolean
        if (!isFirstUse) {
            binding.mustAdFl.visibility = View.VISIBLE
            AdLoader.loadBanner(requireActivity(), binding.mustAdFl, ToolFragmentHideAdAction(this, 1))
        }
    }

    override fun isAdEnabled(): Boolean = false

    override fun initView() {
        binding.apply {
            hintText.text = "${Build.BRAND} ${Build.MODEL}"
            mustSpeedAny.onSingleClick(ToolFragmentClickListener(this@ToolFragment, 0))
            mustSettingAny.onSingleClick(ToolFragmentClickListener(this@ToolFragment, 1))
            mustPhoneBillTv.onSingleClick(ToolFragmentClickListener(this@ToolFragment, 2))
            mustFlowTv.onSingleClick(ToolFragmentClickListener(this@ToolFragment, 3))
            // The first-use guide: step 1 leads to step 2, and step 2 ends the guide.
            mustStep1Any.onSingleClick(ClickActionLambda(3, this@ToolFragment, this))
            mustStep2Any.onSingleClick(ClickActionLambda(3, this@ToolFragment, this))
        }
    }

    fun updateBalance() {
        // When no record is stored, the default is an empty JSON object, so Gson builds a
        // BalanceBean that only has its default field values.
        val str = Prefs.get("{}", "KEY_BALANCE") as String
        val data: BalanceBean = Gson().fromJson(str, BalanceBean::class.java)
        val format1 = SimpleDateFormat("yyyy", Locale.getDefault())
        val format2 = SimpleDateFormat("M", Locale.getDefault())
        val curTime = System.currentTimeMillis()
        // Year and month are compared as numbers; the "M" pattern gives 1 to 12 with no leading
        // zero.
        val curYear = format1.format(curTime).toInt()
        val curMonth = format2.format(curTime).toInt()
        val lastYear = format1.format(data.lastUpdateTime).toInt()
        val lastMonth = format2.format(data.lastUpdateTime).toInt()
        // The year is checked before the month, because the same month in different years must
        // also reset the balance. For example, a last update in month 12 and now month 1 of the
        // next year differ in year, so flowBalance goes back to flowAll. Two times in the same
        // year and month leave the record unchanged.
        if (curYear != lastYear) {
            data.lastUpdateTime = curTime
            data.flowBalance = data.flowAll
        } else {
            if (curMonth != lastMonth) {
                data.lastUpdateTime = curTime
                data.flowBalance = data.flowAll
            }
        }
        // The record is written back on every call, changed or not, and cached in balance for
        // showEditDialog.
        val json = Gson().toJson(data)
        Prefs.put(json, "KEY_BALANCE")
        balance = data
        val binding = binding
        val isFirstUse:Boolean = Prefs.get(true, "KEY_IS_FIRST_USE") as Boolean
        // During first use the mask opens the data-balance edit dialog, and no balances are drawn
        // until first use ends.
        if (isFirstUse) {
            binding.mustMaskAny.onSingleClick { showEditDialog(true) }
        } else {
            binding.apply {
                mustStep1Any.visibility = View.GONE
                mustMaskAny.visibility = View.GONE
            }

            balance?.apply {
                phoneBillBalance?.let { balance ->
                    val text = String.format("%s" + "元", balance.toDouble().toString())
                    binding.mustPhoneBillTv.text = text
                    packageFee?.let { balance ->
                        if (balance > 0) {
                            if (isEnoughForNextMonth()) {
                                binding.mustPhoneBillTipAny.visibility = View.VISIBLE
                            } else {
                                binding.mustPhoneBillTipAny.visibility = View.GONE
                            }
                        }
                    } ?: run {
                        binding.mustPhoneBillTipAny.visibility = View.GONE
                    }
                }
                flowBalance?.let { text ->
                    val unit = "G"
                    val content = text.toDouble().toString() + unit
                    binding.mustFlowTv.text = content
                    // With a positive allowance, the progress bar and labels use whole units
                    // because toInt truncates. For example, an allowance of 10.5 with 3.7 used
                    // gives max 10, progress 3, and the labels 3G and 10G.
                    flowAll?.let { all ->
                        if (all > 0) {
                            binding.mustFlowTipAny.visibility = View.VISIBLE
                            binding.descText.text = "已使用${flowUsePercent}%"
                            binding.progressBar.max = all.toInt()
                            binding.progressBar.progress = flowUse.toInt()
                            binding.countText.text = "${flowUse.toInt()}G"
                            binding.titleText.text = "${all.toInt()}G"
                        }
                    } ?: run {
                        binding.mustFlowTipAny.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The receiver is registered on the activity rather than on the view, so it must be
        // unregistered in onDestroyView to stay paired with this call. ACTION_BATTERY_CHANGED is a
        // sticky broadcast, so it may be delivered right away.
        requireActivity().registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Registered again when the view is created again.
        requireActivity().unregisterReceiver(batteryReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateBalance()
    }

    /**
     * Builds a bottom dialog for editing either the data balance in GB or the bill balance. Back
     * and outside taps are disabled, so only the cancel button closes it without saving. The OK
     * button passes the input, the flag, the cached record and the dialog to
     * BalanceSaveClickListener.
     */
    fun showEditDialog(isUseTraffic: Boolean) {
        balance?.let { data ->
            val dialog = BottomDialog(requireContext())
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit, null)
            val title: TextView? = view.findViewById(R.id.dialog_edit_title)
            val editText: EditText? = view.findViewById(R.id.dialog_edit_balance)
            val type: TextView? = view.findViewById(R.id.dialog_edit_balance_type)
            val cancel: View? = view.findViewById(R.id.dialog_edit_cancel)
            val ok: View? = view.findViewById(R.id.dialog_edit_ok)
            if (isUseTraffic) {
                title?.text = "当前流量余额"
                type?.text = "GB"
            } else {
                title?.text = "当前话费余额"
                type?.text = "元"
            }
            editText?.addTextChangedListener(DecimalInputWatcher(3))
            cancel?.onSingleClick {
                dialog.dismiss()
            }
            ok?.let { _ok ->
                _ok.onSingleClick(BalanceSaveClickListener(editText, this, isUseTraffic, data, dialog))
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            dialog.show()
        }
    }
}
