/*
 * Shows DialogUtils.showPicker on a Robolectric activity, then checks the period sheet and the
 * input sheet it opens through the views of the shown dialogs. Every test starts from a showing
 * picker whose action only counts its runs, so runs tells how often the action fired.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.tellevo.phonecredit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The period sheet and its custom input sheet. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private int runs;
    private Dialog picker;

    @Before
    public void showPicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showPicker(activity, () -> runs++);
        // getLatestDialog returns the dialog shown last, so this must come right after showPicker.
        picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
    }

    @Test
    public void choosingAPeriodMarksItAndSelectRunsTheActionOnce() {
        TextView select = picker.findViewById(R.id.dialog_select);
        picker.findViewById(R.id.dialog_week).performClick();
        assertTrue(select.getText().toString().startsWith("近一周（"));
        assertTrue(select.isSelected());
        // Picking a period only marks it, and the action waits for a click on select.
        assertEquals(0, runs);
        select.performClick();
        assertFalse(picker.isShowing());
        assertEquals(1, runs);
    }

    @Test
    public void customRowOpensTheInputSheetWithItsCounter() {
        picker.findViewById(R.id.dialog_custom).performClick();
        assertFalse(picker.isShowing());
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.inputEdit)).setText("30天");
        // The counter reads 3/20 for the three characters of 30天, which is the typed length over
        // 20.
        assertEquals("3/20", ((TextView) input.findViewById(R.id.inputCount)).getText().toString());
        input.findViewById(R.id.inputConfirm).performClick();
        assertFalse(input.isShowing());
        // Confirming the input sheet runs the same action once, with no select step as in the
        // picker.
        assertEquals(1, runs);
    }
}
