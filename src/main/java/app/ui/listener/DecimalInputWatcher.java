/*
 * A TextWatcher that trims decimal input as the user types, taking its limit from the mode given
 * at construction. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.text.StringsKt;

public final class DecimalInputWatcher implements TextWatcher {

    /**
     * Mode selector; values other than 0, 1 and 2 behave like 0 and 1.
     */
    public final int callback;

    public DecimalInputWatcher(int index) {
        callback = index;
    }

    // Drops the last typed character once the decimal part gets too long (one digit for mode 2, two otherwise)
    @Override
    public final void afterTextChanged(Editable editable) {
        if (callback == 0) {
            if (editable != null) {
                // Splitting on "." means only the text between the first and second points counts:
                // "1.2.345" gives ["1","2","345"] and is left alone.
                List<String> data = StringsKt.split(editable.toString(), new String[]{"."}, false, 0);
                if (data.size() > 1 && data.get(1).length() > 2) {
                    // Removes the final character, not necessarily the one just typed: "12.345"
                    // becomes "12.34". Editing the Editable here calls the watcher again, so a
                    // pasted "1.2345" is cut step by step to "1.23".
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
        } else if (callback == 1) {
            if (editable != null) {
                List<String> data = StringsKt.split(editable.toString(), new String[]{"."}, false, 0);
                if (data.size() > 1 && data.get(1).length() > 2) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
        } else if (callback == 2) {
            if (editable != null) {
                List<String> data = StringsKt.split(editable.toString(), new String[]{"."}, false, 0);
                // Mode 2 example: "3.45" becomes "3.4".
                if (data.size() > 1 && data.get(1).length() > 1) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
        } else {
            if (editable != null) {
                List<String> data = StringsKt.split(editable.toString(), new String[]{"."}, false, 0);
                if (data.size() > 1 && data.get(1).length() > 2) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p7, int p8, int p9, int p10) {

    }

    @Override
    public final void onTextChanged(CharSequence p7, int p8, int p9, int p10) {

    }
}
