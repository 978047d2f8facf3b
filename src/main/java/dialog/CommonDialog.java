/*
 * Only fixes the theme to R.style.CommonDialog; size, placement and look come from that style.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.tellevo.phonecredit.R;

/**
 * Plain centered dialog without a title; the caller sets its content view.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialog);
    }
}
