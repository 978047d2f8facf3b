/*
 * Rewrites the counter label after every edit, while the before-change and on-change hooks do
 * nothing.
 */
package ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Shows the input's length against its 20-character limit, for example "3/20".
 */
class InputCountWatcher(
    private val count: TextView,
    private val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Null text shows 0/20, and five characters show 5/20.
        count.text = "${s?.length ?: 0}/20"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
