package app.ui.listener;

import android.view.View;

import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * The action type picks the click behaviour. Both paths need mCustomOptionsPicker to be set first.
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
        // Action 0 hands the selection on before closing the picker; other actions only close it
        if (actionType == 0) {
            FlowConversionActivity flowActivity = activity;
            OptionsPickerView pickerState = flowActivity.mCustomOptionsPicker;
            // If the picker is still null when clicked, the click ends in an exception.
            if (pickerState == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            pickerState.returnData();
            // The field is read again after returnData() and is checked for null a second time.
            OptionsPickerView pickerState2 = flowActivity.mCustomOptionsPicker;
            if (pickerState2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            pickerState2.dismiss();
        } else {
            FlowConversionActivity flowActivity = activity;
            OptionsPickerView pickerState3 = flowActivity.mCustomOptionsPicker;
            if (pickerState3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            pickerState3.dismiss();
        }
    }
}
