/*
 * Builds the detail section for a seasonal traffic closure: the closure message, the text for the
 * next opening and one SeasonViewModel per season. The season view models are marked current when
 * today's date falls inside their range. Both nextOpenDay and seasons are lazy, so each is
 * computed once from the clock at first access and does not update later.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import android.content.Context
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.Calendar

class TrafficClosureSeasonViewModel(
        private val context: Context,
        private val closure: TrafficClosure,
        private val appSettings: IAppSettings,
        private val unitFormats: IUnitFormats
) : IDetailSectionViewModel {

    val globalMessage: String get() = closure.closureMessage
    val nextOpenDay: String by lazy {
        // The current time is passed in seconds, then scaled back to milliseconds for formatting.
        val closeTime = closure.getClosureNextDeactivateTime(System.currentTimeMillis() / 1000)

        when {
            // A zero timestamp shows the closed text. Otherwise the day is formatted, with the
            // nonstop text added when the result covers a whole day.
            closeTime.timestampSecs == 0L -> context.getString(R.string.txt_closed)
            closeTime.isWholeDay -> "${unitFormats.formatOnDay(closeTime.timestampSecs * 1000)} ${context.getString(R.string.nonstop)}"
            else -> unitFormats.formatOnDay(closeTime.timestampSecs * 1000)
        }
    }
    val seasons by lazy {
        val currentDate = Calendar.getInstance()
        val day = currentDate.get(Calendar.DAY_OF_MONTH)
        val month = currentDate.get(Calendar.MONTH) + 1 //calendar months are zero based
        // dates encoded as month * 100 + day, so they compare in calendar order
        val today = month * 100 + day

        closure.createOpeningSeasonsData().getItems().map {
            val start = it.seasonStartDate.monthInYear * 100 + it.seasonStartDate.dayInMonth
            val end = it.seasonEndDate.monthInYear * 100 + it.seasonEndDate.dayInMonth
            SeasonViewModel(
                    it,
                    appSettings,
                    unitFormats,
                    if (start <= end) today >= start && today <= end else today >= start || today <= end
            )
        }
    }

}
