/*
 * Formats a Date with a caller-supplied SimpleDateFormat pattern in English.
 */
package app.weather

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateUtils {
    private val fmt = DateTimeFormatter.ofPattern("dd MMM yyyy")
    const val ZERO_FLAGS = 0

    @JvmStatic
    fun formatDate(format: String, date: Date): String {
        // An invalid pattern throws here, outside the try, so only failures while formatting fall
        // back to Date.toString.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            date.toString()
        }
    }
}
