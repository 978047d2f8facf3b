/*
 * Sets the window's bottom, full-width placement each time a content view is set, after the view
 * is attached to the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tellevo.phonecredit.R;

/**
 * Sheet dialog: its content sits at the bottom of the screen at full width.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    public void setContentView(View view) {
        // Only this View overload is changed, so setContentView with a layout id keeps the style's
        // placement.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
