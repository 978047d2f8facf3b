/*
 * Picker callbacks for the flow conversion screen. Selecting an option writes its index into the
 * activity's unitIndex and updates the unit label. Laying out the custom picker attaches
 * FlowConversionClickListener instances to its two buttons.
 */
package app.ui.listener;

import android.view.View;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBinding;
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Receives picker callbacks: onOptionsSelect stores the chosen unit index, and customLayout wires the
 * picker's two buttons.
 */
public final class FlowConversionCallbacks implements OnOptionsSelectListener, CustomListener {
    public final FlowConversionActivity activity;

    public FlowConversionCallbacks(FlowConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int index, int options2, int options3, View v) {
        FlowConversionActivity flowActivity = this.activity;
        // The label maps 1, 2 and 3 to "KB（字节）", "M（字节）" and "G（字节）"; 0 and any other index show
        // "B（字节）". unitIndex keeps the raw index even when the label falls back.
        flowActivity.unitIndex = index;
        ((ActivityFlowConversionBinding) flowActivity.getBinding()).unitLabel.setText(index != 1 ? index != 2 ? index != 3 ? "B（字节）" : "G（字节）" : "M（字节）" : "KB（字节）");
    }

    @Override
    public final void customLayout(View pickerView) {
        FlowConversionActivity flowActivity = this.activity;
        // findViewById returns null if the inflated layout lacks either id, and that button is
        // then left without a listener.
        View midBtn2 = pickerView.findViewById(R.id.cancelLabel);
        View midBtn1 = pickerView.findViewById(R.id.confirmButton);
        if (midBtn2 != null) {
            // The cancel label only closes; the confirm button selects and closes.
            midBtn2.setOnClickListener(new FlowConversionClickListener(flowActivity, 1));
        }
        if (midBtn1 != null) {
            midBtn1.setOnClickListener(new FlowConversionClickListener(flowActivity, 0));
        }
    }
}
