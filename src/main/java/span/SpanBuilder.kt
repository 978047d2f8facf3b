/*
 * Owns a single SpannableStringBuilder, which appendSpan grows one styled piece at a time.
 */
package span

import android.text.SpannableStringBuilder

/**
 * Collects styled pieces of text; util.TextHelper.buildSpan hands it to the block and returns its text.
 */
class SpanBuilder {
    val text = SpannableStringBuilder()
}
