/*
 * A list row that heads a group of photos by date. The month-and-year text is formatted once at
 * construction, and getLabel picks a relative label or that text and caches it.
 */
package cz.obrirel.mapy.publicprofile.photos

import android.content.Context
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.isThisMonth
import cz.obrirel.mapy.kexts.isToday
import cz.obrirel.mapy.kexts.isYesterday
import cz.obrirel.mapy.kexts.makeFirstCharCapital
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserPhotosDateViewModel(val timestamp: Long) : IBaseListViewModel {

    private val calendar: Calendar
    private val formatted: String
    /**
     * Set on the first getLabel call and never recomputed, so a row that lives past midnight or
     * into a new month keeps its old label.
     */
    private var label: String? = null

    init {
        // LLLL is the standalone month name in the default locale, so a March timestamp gives the
        // month name plus a four-digit year before the first character is upper-cased.
        val format = SimpleDateFormat("LLLL yyyy")
        val date = Date(timestamp)
        formatted = format.format(date).makeFirstCharCapital()

        calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
    }

    fun getLabel(context: Context): String {
        // Order matters: a timestamp from today also falls in this month, so isToday and
        // isYesterday must be tested before isThisMonth.
        return label ?: when {
            calendar.isToday() -> context.getString(R.string.today)
            calendar.isYesterday() -> context.getString(R.string.yesterday)
            calendar.isThisMonth() -> context.getString(R.string.mymaps_photos_this_month)
            else -> formatted
        }.also { label = it }
    }
}
