/*
 * Wraps one TrafficSeason for display as a date-range label, one SeasonDayViewModel per
 * day-opening entry, and a note in the app language. The label and day list are built lazily on
 * first access and then cached, and both use the injected unit formats. The caller supplies
 * isCurrentSeason; this class does not compute it.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import cz.obrirel.mapapp.poidetail.data.traffic.TrafficSeason
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

class SeasonViewModel(private val season: TrafficSeason,
                      private val appSettings: IAppSettings,
                      private val unitFormats: IUnitFormats,
                      val isCurrentSeason: Boolean) {

    val label: String by lazy {
        val seasonStartDate = season.seasonStartDate
        val seasonEndDate = season.seasonEndDate
        "${unitFormats.formatDate(seasonStartDate.dayInMonth, seasonStartDate.monthInYear)} - ${unitFormats.formatDate(seasonEndDate.dayInMonth, seasonEndDate.monthInYear)}"
    }

    /**
     * dayIndex is the entry's position in dayOpeningIntervals and is passed through unchanged, so
     * the order of that list sets each day's index.
     */
    val days: List<SeasonDayViewModel> by lazy {
        season.dayOpeningIntervals
                .getItems()
                .mapIndexed { dayIndex, day ->

                    val isClosedWholeDay = day.isWholeDayClosed
                    val isOpenWholeDay = day.isWholeDayOpen

                    val closedInterval = day.dayIntervals
                            .getItems()
                            .map { it.first to it.second }

                    SeasonDayViewModel(dayIndex, isOpenWholeDay, isClosedWholeDay, closedInterval, unitFormats)
                }
    }

    /**
     * Passes the app language together with "en" to the season's message lookup.
     */
    fun getNote(): String = season.getSeasonMessage(appSettings.appLanguage, "en")
}
