package app.ui.listener;

import android.view.View;

import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity;

import q1.d;

/**
 * The index picks the action: 0 calls c() and then closes the picker, and any other value only
 * closes it.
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
        // Index 0 calls c() on the picker before closing it; other indexes only close it
        if (callback == 0) {
            int defaultFlag = BalanceSettingActivity.defaultFlag;
            q0.e.s(activity, "this$0");
            d customOptionsPicker = activity.pendingHolder;
            // The picker must be set before any click. If it is still null, the click ends in an
            // exception.
            if (customOptionsPicker == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker.c();

            // The field is read again after c() and is checked for null a second time.
            d customOptionsPicker2 = activity.pendingHolder;
            if (customOptionsPicker2 == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker2.a();
        } else {
            int defaultFlag = BalanceSettingActivity.defaultFlag;
            q0.e.s(activity, "this$0");
            d customOptionsPicker = activity.pendingHolder;
            if (customOptionsPicker == null) {
                q0.e.I("mCustomOptionsPicker");
                throw null;
            }
            customOptionsPicker.a();
        }
    }
}
