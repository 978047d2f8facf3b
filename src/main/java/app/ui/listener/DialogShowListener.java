/*
 * When its BottomDialog is shown, starts a BelongQueryCoroutine in the activity's lifecycle scope,
 * passing it the activity, the phone number and the dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.tellevo.phonecredit.ui.activity.BelongQueryActivity;

import common.Defaults;
import dialog.BottomDialog;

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
        // Each captured value is null-checked first; a null one throws before any coroutine
        // starts.
        BelongQueryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String phone = this.phone;
        Intrinsics.checkNotNullParameter(phone, "$phone");
        BottomDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        // EmptyCoroutineContext adds nothing to that scope's context, and DEFAULT schedules the
        // coroutine to start right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BelongQueryCoroutine(activity, phone, dialog));
    }
}
