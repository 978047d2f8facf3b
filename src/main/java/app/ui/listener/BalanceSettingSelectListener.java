/*
 * Option picker callback that writes the chosen index and its label back to the balance settings
 * activity.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity;

import java.util.List;

/**
 * Receives the day picked in the balance settings: stores the zero-based index and shows the day's
 * label.
 */
public final class BalanceSettingSelectListener implements OnOptionsSelectListener {
    public final BalanceSettingActivity activity;
    /**
     * This must be the list given to setPicker, so every picked index is in range.
     */
    public final List<String> items;

    public BalanceSettingSelectListener(BalanceSettingActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onOptionsSelect(int index, int options2, int options3, View v) {
        // Picking the fifteenth label stores 14 and shows items.get(14).
        activity.updateDay = index;
        activity.getBinding().mustDayTv.setText(items.get(index));
    }
}
