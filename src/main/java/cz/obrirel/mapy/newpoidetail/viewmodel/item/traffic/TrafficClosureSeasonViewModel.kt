/*
 * Builds the seasonal-closure section of a POI detail: the next reopening text, the closure
 * message, and one SeasonViewModel per opening season. nextOpenDay and seasons are computed lazily
 * against the clock at first access, so a long-lived instance keeps the values from that moment.
 * globalMessage is read again on every access.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import android.content.Context
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.Calendar

class TrafficClosureSeasonViewModel(
        private val context: Context,
        private val closure: TrafficClosure,
        private val appSettings: IAppSettings,
        private val unitFormats: IUnitFormats
) : IDetailSectionViewModel {

    val nextOpenDay: String by lazy {
        // The current time is passed in whole seconds, and timestamps are multiplied by 1000 again
        // for formatting.
        val closureNextDeactivateTime = closure.getClosureNextDeactivateTime(System.currentTimeMillis() / 1000)
        // A zero timestamp selects the plain closed text instead of a date.
        if (closureNextDeactivateTime.timestampSecs == 0L) context.getString(R.string.txt_closed)
        else {
            if (closureNextDeactivateTime.isWholeDay)"${unitFormats.formatOnDay(closureNextDeactivateTime.timestampSecs * 1000)} ${context.getString(R.string.nonstop)}"
            else "${unitFormats.formatOnDay(closureNextDeactivateTime.timestampSecs * 1000)}"
        }
    }
    val globalMessage: String
        get() = closure.getClosureMessage()

    val seasons: List<SeasonViewModel> by lazy {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so 1 is added before comparing with the season months.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        closure.createOpeningSeasonsData()
                .getItems()
                .map { season ->
                    val seasonStartDate = season.seasonStartDate
                    val seasonEndDate = season.seasonEndDate

                    // Dates are compared as month * 100 + day; a season may wrap over the new year
                    val today = currentMonth * 100 + currentDay
                    val start = seasonStartDate.monthInYear * 100 + seasonStartDate.dayInMonth
                    val end = seasonEndDate.monthInYear * 100 + seasonEndDate.dayInMonth
                    // For a season from 1 Nov to 31 Mar, start is 1101 and end is 331. Because
                    // start > end, the range wraps, and 15 Jan (115) counts as current because 115
                    // <= 331.
                    val isCurrentSeason =
                            if (start <= end) today in start..end
                            else today >= start || today <= end

                    SeasonViewModel(season, appSettings, unitFormats, isCurrentSeason)
                }
    }
}
