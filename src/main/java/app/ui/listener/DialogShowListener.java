package app.ui.listener;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tellevo.phonecredit.ui.activity.BelongQueryActivity;

import common.Defaults;
import dialog.BottomDialog;

/**
 * The phone and dialog are captured when the listener is built, so the query uses those values and
 * not later ones.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BelongQueryActivity activity;
    public final String phone;
    public final BottomDialog dialog;

    public DialogShowListener(BelongQueryActivity activity, String phone, BottomDialog dialog) {
        this.activity = activity;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Defaults defaults = BelongQueryActivity.DEFAULTS;
        BelongQueryActivity activity = this.activity;
        q0.e.s(activity, "this$0");
        String phone = this.phone;
        q0.e.s(phone, "$phone");
        BottomDialog dialog = this.dialog;
        q0.e.s(dialog, "$dialog");
        // The query runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        q0.a_2.l(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new BelongQueryCoroutine(activity, phone, dialog, null), 3);
    }
}
