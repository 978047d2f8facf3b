package app.ui.listener;

import android.view.View;

import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;

import common.Defaults;
import q1.d;

/**
 * The action type picks the click behaviour. Both paths need optionsPicker to be set first.
 */
public final class FlowConversionClickListener implements View.OnClickListener {

    public final int actionType;
    public final FlowConversionActivity activity;

    public FlowConversionClickListener(FlowConversionActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Action 0 calls c() on the picker before closing it; other actions only close it
        if (actionType == 0) {
            Defaults defaults = FlowConversionActivity.DEFAULTS;
            FlowConversionActivity flowActivity = activity;
            q0.e.s(flowActivity, "this$0");
            d pickerState = flowActivity.optionsPicker;
            // If the picker is still null when clicked, the click ends in an exception.
            if (pickerState == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            pickerState.c();
            // The field is read again after c() and is checked for null a second time.
            d pickerState2 = flowActivity.optionsPicker;
            if (pickerState2 == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            pickerState2.a();
        } else {
            Defaults defaults = FlowConversionActivity.DEFAULTS;
            FlowConversionActivity flowActivity = activity;
            q0.e.s(flowActivity, "this$0");
            d pickerState3 = flowActivity.optionsPicker;
            if (pickerState3 == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            pickerState3.a();
        }
    }
}
