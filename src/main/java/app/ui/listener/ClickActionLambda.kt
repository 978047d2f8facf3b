/*
 * Runs one click or span callback chosen by mode. Mode 0 checks the phone number and opens the
 * loading dialog for the region query. Mode 1 checks the traffic amount and opens a dialog whose
 * title a nested mode-2 instance builds. Mode 2 writes that amount converted between B, KB, M and
 * G into a SpanBuilder. Mode 3 advances the tool screen's two-step guide. The types of owner and
 * payload depend on mode and are cast without checks, so a caller passing the wrong pair for its
 * mode gets a ClassCastException.
 */
package app.ui.listener

import adload.AdLoader
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tellevo.phonecredit.databinding.ActivityBelongQueryBinding
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBinding
import com.tellevo.phonecredit.databinding.FragmentToolBinding
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity
import com.tellevo.phonecredit.ui.main.ToolFragment
import dialog.BottomDialog
import app.storage.Prefs
import app.ext.ReceiverInitializer
import span.SpanBuilder
import app.callback.ToolFragmentHideAdAction
import util.TextHelper
import util.ViewClicks
import java.text.DecimalFormat

/**
 * Shared callback whose work is picked by [mode]: input checks of the query screens,
 * the flow conversion text and the tool guide steps.
 */
class ClickActionLambda(
    val mode: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            // Here owner is the belong-query binding, payload is its activity and arg must be a
            // View.
            0 -> {
                (arg as View)
                val actBinding = owner as ActivityBelongQueryBinding
                val value = actBinding.etPhone.getText().toString()
                // Only an empty field is rejected; any non-empty text, digits or not, goes on to
                // the dialog.
                if (value.length == 0) {
                    TextHelper.toast(payload as BelongQueryActivity, "请输入手机号")
                } else {
                    val activity = payload as BelongQueryActivity
                    val dialog = BottomDialog(activity)
                    val view = LayoutInflater.from(activity).inflate(2131427390, null)
                    // The show listener gets the same activity, number and dialog triple that
                    // BelongQueryCoroutine takes, and it is attached before show() so it is in
                    // place for the first show.
                    dialog.setOnShowListener(DialogShowListener(activity, value, dialog))
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(view)
                    // While the activity is finishing, the dialog is built but never shown.
                    if (!activity.isFinishing()) {
                        dialog.show()
                    }
                }
            }
            1 -> {
                (arg as View)
                val actBinding = owner as ActivityFlowConversionBinding
                val value = actBinding.etFlow.getText().toString()
                if (value.toDoubleOrNull() == null) {
                    TextHelper.toast(payload as FlowConversionActivity, "请输入流量")
                } else {
                    val activity = payload as FlowConversionActivity
                    val dialog = BottomDialog(activity)
                    val view = LayoutInflater.from(activity).inflate(2131427395, null)
                    val titleView = view.findViewById<TextView>(2131231826)
                    val closeView = view.findViewById<View>(2131231820)
                    if (titleView != null) {
                        // The mode-2 instance holds the activity and the raw text, and it reads
                        // unitIndex only when it runs, not when it is created.
                        titleView.setText(TextHelper.buildSpan(ClickActionLambda(2, activity, value)))
                    }
                    // The close view dismisses this dialog through DismissClickLambda kind 1.
                    ViewClicks.onClick(closeView, DismissClickLambda(dialog, 1))
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(view)
                    if (!activity.isFinishing()) {
                        dialog.show()
                    }
                }
            }
            2 -> {
                // Builds the conversion text for the unit picked in the activity
                val spanBuilder = arg as SpanBuilder
                val segment = owner as FlowConversionActivity
                // unitIndex follows the picker order B, KB, M, G as 0 to 3; any other value
                // matches no branch and appends nothing.
                val selected = segment.unitIndex
                val payload2 = payload
                if (selected != 0) {
                    if (selected != 1) {
                        if (selected != 2) {
                            if (selected == 3) {
                                // Each branch appends four spans: the input with its own unit,
                                // then the other three units, scaled by 1024 per step. The "#.#"
                                // format keeps at most one decimal and drops a trailing zero, so
                                // 1.0 shows as "1".
                                val outSb = StringBuilder().append(payload2 as String).append("G(字节)约为:\n").toString()
                                TextHelper.appendSpan(spanBuilder, outSb, ReceiverInitializer.DEFAULT)
                                val valueG = DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0 * 1024.0 * 1024.0)
                                TextHelper.appendSpan(spanBuilder, valueG + "B(字节)" + "\n", ReceiverInitializer.DEFAULT)
                                TextHelper.appendSpan(spanBuilder, "或" + DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0 * 1024.0) + "KB(字节)" + "\n", ReceiverInitializer.DEFAULT)
                                val tail = "或" + DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0) + "M(字节)"
                                TextHelper.appendSpan(spanBuilder, tail, ReceiverInitializer.DEFAULT)
                                return
                            }
                        } else {
                            // Example: input "2" with unitIndex 2 gives 2×1024×1024 = 2097152 B,
                            // then 2048 KB, then 2/1024 ≈ 0.00195 G, which "#.#" shows as "0".
                            val outSb = StringBuilder().append(payload2 as String).append("M(字节)约为:\n").toString()
                            TextHelper.appendSpan(spanBuilder, outSb, ReceiverInitializer.DEFAULT)
                            val valueG = DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0 * 1024.0)
                            TextHelper.appendSpan(spanBuilder, valueG + "B(字节)" + "\n", ReceiverInitializer.DEFAULT)
                            TextHelper.appendSpan(spanBuilder, "或" + DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0) + "KB(字节)" + "\n", ReceiverInitializer.DEFAULT)
                            val tail = "或" + DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0) + "G(字节)"
                            TextHelper.appendSpan(spanBuilder, tail, ReceiverInitializer.DEFAULT)
                            return
                        }
                    } else {
                        val outSb = StringBuilder().append(payload2 as String).append("KB(字节)约为:\n").toString()
                        TextHelper.appendSpan(spanBuilder, outSb, ReceiverInitializer.DEFAULT)
                        val valueG = DecimalFormat("#.#").format((payload2.toDouble()) * 1024.0)
                        TextHelper.appendSpan(spanBuilder, valueG + "B(字节)" + "\n", ReceiverInitializer.DEFAULT)
                        TextHelper.appendSpan(spanBuilder, "或" + DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0) + "M(字节)" + "\n", ReceiverInitializer.DEFAULT)
                        val tail = "或" + DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0 / 1024.0) + "G(字节)"
                        TextHelper.appendSpan(spanBuilder, tail, ReceiverInitializer.DEFAULT)
                        return
                    }
                } else {
                    // This branch only divides: input "1536" gives 1.5 KB, then 1536/1048576 ≈
                    // 0.0015 M, which shows as "0".
                    val outSb = StringBuilder().append(payload2 as String).append("B(字节)约为:\n").toString()
                    TextHelper.appendSpan(spanBuilder, outSb, ReceiverInitializer.DEFAULT)
                    val valueG = DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0)
                    TextHelper.appendSpan(spanBuilder, valueG + "KB(字节)" + "\n", ReceiverInitializer.DEFAULT)
                    TextHelper.appendSpan(spanBuilder, "或" + DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0 / 1024.0) + "M(字节)" + "\n", ReceiverInitializer.DEFAULT)
                    val tail = "或" + DecimalFormat("#.#").format((payload2.toDouble()) / 1024.0 / 1024.0 / 1024.0) + "G(字节)"
                    TextHelper.appendSpan(spanBuilder, tail, ReceiverInitializer.DEFAULT)
                    return
                }
            }
            3 -> {
                (arg as View)
                val frag = owner as ToolFragment
                // A guideStep of zero or below moves the guide to step 2; any positive value ends
                // it, so the second tap finishes the guide.
                if (frag.guideStep > 0) {
                    // Last guide step: hide the guide and show the ad
                    val toolBinding = payload as FragmentToolBinding
                    val step2View = toolBinding.mustStep2Any
                    step2View.setVisibility(8)
                    val maskView = toolBinding.mustMaskAny
                    maskView.setVisibility(8)
                    // Stores false under KEY_IS_FIRST_USE; the value is the first argument and the
                    // key the second.
                    Prefs.put(false, "KEY_IS_FIRST_USE")
                    val frame = frag.binding.mustAdFl
                    // The ad frame is made visible before the banner load starts, with
                    // ToolFragmentHideAdAction kind 0 passed as the load callback.
                    frame.setVisibility(0)
                    val activity = frag.requireActivity()
                    AdLoader.loadBanner(activity, frame, ToolFragmentHideAdAction(frag, 0))
                } else {
                    val toolBinding = payload as FragmentToolBinding
                    val step1View = toolBinding.mustStep1Any
                    step1View.setVisibility(8)
                    val step2View = toolBinding.mustStep2Any
                    step2View.setVisibility(0)
                    // guideStep lives on the fragment, so the next tap reaches the branch above.
                    frag.guideStep += 1
                }
            }
        }
    }
}
