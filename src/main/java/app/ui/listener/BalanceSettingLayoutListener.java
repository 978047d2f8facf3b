/*
 * Callback that the option picker hands its inflated custom layout. It attaches the cancel and
 * confirm click listeners there.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity;

/**
 * Wires the two buttons of the day picker's custom layout: confirm selects and closes, cancel only
 * closes.
 */
public final class BalanceSettingLayoutListener implements CustomListener {
    /**
     * The activity that both button listeners act on.
     */
    public final BalanceSettingActivity activity;

    public BalanceSettingLayoutListener(BalanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void customLayout(View pickerView) {
        // Cancel gets mode 1 and confirm gets mode 0 of BalanceSettingClickListener.
        pickerView.findViewById(R.id.cancelLabel).setOnClickListener(new BalanceSettingClickListener(activity, 1));
        pickerView.findViewById(R.id.confirmButton).setOnClickListener(new BalanceSettingClickListener(activity, 0));
    }
}
