/*
 * Wraps one traffic season for display: a start–end date label, a note and one day view model per
 * opening-interval entry. The label and days are built on first access and then reused.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import cz.obrirel.mapapp.poidetail.data.traffic.TrafficSeason
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

class SeasonViewModel(
        private val season: TrafficSeason,
        private val appSettings: IAppSettings,
        private val unitFormats: IUnitFormats,
        val isCurrentSeason: Boolean
) {

    val label by lazy {
        "${unitFormats.formatDate(season.seasonStartDate.dayInMonth, season.seasonStartDate.monthInYear)} - ${unitFormats.formatDate(season.seasonEndDate.dayInMonth, season.seasonEndDate.monthInYear)}"
    }
    /**
     * Not cached, so every read asks the season again with the app language current at that
     * moment.
     */
    val note: String get() = season.getSeasonMessage(appSettings.appLanguage, "en")
    val days by lazy {
        // mapIndexed gives each day its zero-based position in the interval list as dayIndex.
        season.dayOpeningIntervals.getItems().mapIndexed { i, it -> SeasonDayViewModel(i, it.isWholeDayOpen, it.isWholeDayClosed, it.dayIntervals.getItems().map { interval -> Pair(interval.first, interval.second) }, unitFormats) }
    }

}
