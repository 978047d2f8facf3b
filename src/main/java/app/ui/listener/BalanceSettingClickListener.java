package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The index picks the action: 0 hands the selection on and then closes the picker, and any other
 * value only closes it.
 */
public final class BalanceSettingClickListener implements View.OnClickListener {

    public final int callback;
    public final BalanceSettingActivity activity;

    public BalanceSettingClickListener(BalanceSettingActivity activity, int index) {
        this.callback = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 hands the selection on before closing the picker; other indexes only close it
        if (callback == 0) {
            OptionsPickerView<String> customOptionsPicker = activity.mCustomOptionsPicker;
            // The picker must be set before any click. If it is still null, the click ends in an
            // exception.
            if (customOptionsPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker.returnData();

            // The field is read again after returnData() and is checked for null a second time.
            OptionsPickerView<String> customOptionsPicker2 = activity.mCustomOptionsPicker;
            if (customOptionsPicker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker2.dismiss();
        } else {
            OptionsPickerView<String> customOptionsPicker = activity.mCustomOptionsPicker;
            if (customOptionsPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker.dismiss();
        }
    }
}
