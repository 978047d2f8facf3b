/*
 * Small text helpers: a short toast, and span building in which buildSpan creates the builder and
 * appendSpan adds styled pieces to it.
 */
package util

import android.content.Context
import android.widget.Toast
import app.ext.ReceiverScope
import span.SpanBuilder

object TextHelper {

    @JvmStatic
    fun toast(context: Context, text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Runs [block] on a new SpanBuilder and returns the styled text it built. */
    @JvmStatic
    fun buildSpan(block: (SpanBuilder) -> Unit): CharSequence {
        val builder = SpanBuilder()
        block(builder)
        // The builder's own SpannableStringBuilder is returned rather than a copy.
        return builder.text
    }

    /** Appends [text] to [builder], then lets [style] set its spans on the appended piece. */
    @JvmStatic
    fun appendSpan(builder: SpanBuilder, text: CharSequence, style: (ReceiverScope) -> Unit) {
        // start is taken before the append, so style gets exactly the new piece. With "ab" already
        // present, appending "cd" passes 2 to 4.
        val start = builder.text.length
        builder.text.append(text)
        style(ReceiverScope(builder.text, start, builder.text.length))
    }
}
