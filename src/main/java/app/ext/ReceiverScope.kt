package app.ext

import android.text.SpannableStringBuilder

/**
 * The piece util.TextHelper.appendSpan just appended: a style block sets its spans on text from start to end.
 */
class ReceiverScope(val text: SpannableStringBuilder, val start: Int, val end: Int)
