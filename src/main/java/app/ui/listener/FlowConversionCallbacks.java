package app.ui.listener;

import android.view.View;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBinding;
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;

import common.Defaults;

/**
 * Receives picker callbacks: a stores the chosen unit index, and b wires the picker's two buttons.
 */
public final class FlowConversionCallbacks implements p1.b, p1.a_2 {
    public final FlowConversionActivity activity;

    public FlowConversionCallbacks(FlowConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int index) {
        Defaults defaults = FlowConversionActivity.DEFAULTS;
        FlowConversionActivity flowActivity = this.activity;
        q0.e.s(flowActivity, "this$0");
        // unitIndex is stored before the label changes, so the label always matches the stored
        // index.
        flowActivity.unitIndex = index;
        ((ActivityFlowConversionBinding) flowActivity.r()).unitLabel.setText(index != 1 ? index != 2 ? index != 3 ? "B（字节）" : "G（字节）" : "M（字节）" : "KB（字节）");
    }

    @Override
    public final void b(View pickerView) {
        Defaults defaults = FlowConversionActivity.DEFAULTS;
        FlowConversionActivity flowActivity = this.activity;
        q0.e.s(flowActivity, "this$0");
        View midBtn2 = pickerView.findViewById(R.id.cancelLabel);
        View midBtn1 = pickerView.findViewById(R.id.confirmButton);
        // Either button may be missing from the picker layout and is then left without a listener.
        if (midBtn2 != null) {
            // The cancel label gets action 0 and the confirm button gets action 1.
            midBtn2.setOnClickListener(new FlowConversionClickListener(flowActivity, 0));
        }
        if (midBtn1 != null) {
            midBtn1.setOnClickListener(new FlowConversionClickListener(flowActivity, 1));
        }
    }
}
