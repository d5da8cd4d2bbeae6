/*
 * Declares millisecond-to-text date formatting, plus a shared check whether a timestamp falls on
 * the current calendar day.
 */
package cz.obrirel.mapy.utils.date

import java.util.Date

interface IDateFormatter {
    fun format(millis: Long) : String

    companion object {
        fun isToday(millis: Long): Boolean {
            val now = Date()
            val itemDate = Date(millis)

            // Both dates use the same deprecated day-of-month, zero-based month and 1900-based
            // year fields in the default time zone, so the time of day is ignored.
            return now.date == itemDate.date && now.month == itemDate.month && now.year == itemDate.year
        }
    }
}
