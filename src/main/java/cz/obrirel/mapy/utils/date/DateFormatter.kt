/*
 * Turns epoch milliseconds into a numeric date that includes the year, delegating to Android's
 * DateUtils with the held context.
 */
package cz.obrirel.mapy.utils.date

import android.content.Context
import android.text.format.DateUtils

class DateFormatter(private val context: Context) : IDateFormatter {

    override fun format(millis: Long) : String {
        return DateUtils.formatDateTime(
            context,
            millis,
            DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
    }
}
