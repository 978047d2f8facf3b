/*
 * Each call returns a new yyyy-MM-dd SimpleDateFormat with Chinese locale.
 */
package ui.dialog

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatSupplier : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
