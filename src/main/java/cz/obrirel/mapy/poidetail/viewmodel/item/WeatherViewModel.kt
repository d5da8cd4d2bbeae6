/*
 * Exposes the presenter's weather forecast, loading flag and error flag as LiveData for a detail
 * section, and derives header data and per-day tabs from the forecast. The forecast and error
 * streams share initialLoadReported, so only the first loaded forecast or error reaches stats.
 * forecastData and tabs are both mapped from forecast, so the stats check sits in that one
 * upstream map rather than in each consumer. The expanded state starts false and only expand()
 * changes it, to true.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter
import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.asImageSource
import cz.obrirel.mapy.kexts.asSequence
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.makeFirstCharCapital
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class WeatherViewModel(val context: Context,
                       val unitFormats: IUnitFormats,
                       val stats: IPoiDetailStats,
                       nativePresenter: NPoiDetailPresenter) : IDetailSectionViewModel {

    companion object {
        private const val MAX_DAYS = 5
    }

    /**
     * Whichever map first sees a non-null forecast or a true error sets this flag and logs once;
     * after that neither logs again.
     */
    private var initialLoadReported = false

    /**
     * These formatters are mutable and have their timeZone reset just before each use. The last
     * zone set on timeFormat is also what formats sunrise and sunset.
     */
    private val dayOfWeekFormat = SimpleDateFormat("EEEE")
    private val dateFormat: DateFormat = android.text.format.DateFormat.getMediumDateFormat(context)
    private val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)
    private val dayOfWeekShortFormat = SimpleDateFormat("EEE")

    private val _expanded = MutableLiveData(false)
    val expanded: LiveData<Boolean> = _expanded

    private val forecast = nativePresenter.WeatherForecast()
            .asLiveData()
            .map {
                // Null forecasts pass through unlogged, so an empty first emission does not count
                // as the initial load.
                if (it != null && !initialLoadReported) {
                    initialLoadReported = true
                    stats.logWeatherLoaded()
                }
                it
            }
    val loading = nativePresenter.WeatherForecastLoading().asLiveData()
    val error = nativePresenter.WeatherForecastLoadingError()
            .asLiveData()
            .map {
                // Only an explicit true counts as an error; false or null pass through unlogged.
                if (it == true && !initialLoadReported) {
                    initialLoadReported = true
                    stats.logWeatherLoadError()
                }
                it
            }

    val forecastData = forecast.map {
        if (it != null) toForecastData(it) else null
    }

    val tabs = forecast.map {
        if (it != null) createTabs(it) else null
    }

    fun expand() {
        _expanded.value = true
    }

    private fun toForecastData(forecast: NWeatherForecast): ForecastData {
        val date = Date(forecast.timestamp)

        val timeZone = TimeZone.getTimeZone(forecast.timestampTimeZone)

        // The UTC offset is shown only when the forecast's zone differs from the device's.
        val timeZoneStripped = if (timeZone.getOffset(forecast.timestamp) != TimeZone.getDefault().getOffset(forecast.timestamp)) {
            " (UTC${forecast.timestampFormattedOffset})"
        } else {
            ""
        }

        // The header is built as the capitalised weekday, a space, the medium date, ", ", then the
        // time, all in the forecast's zone rather than the device's.
        val dateText = dayOfWeekFormat.apply { this.timeZone = timeZone }.format(date).makeFirstCharCapital() + " " +
                dateFormat.apply { this.timeZone = timeZone }.format(date) + ", "
        val timeText = timeFormat.apply { this.timeZone = timeZone }.format(date)

        val timeZoneHeaderText = SpannedString(SpannableStringBuilder().apply {
            append(dateText)
            // Capturing length before appending the time makes the bold span cover exactly the
            // time text. With INCLUSIVE_EXCLUSIVE, the offset suffix appended at the span's end
            // stays plain.
            val start = length
            append(timeText)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(timeZoneStripped)
        })

        // timeFormat here still carries the forecast zone set just above, so sunrise and sunset
        // are formatted with it.
        return ForecastData(raw = forecast,
                            currentTemperature = unitFormats.getTemperature(forecast.roundedCurrentTemperature.toDouble()).toString(),
                            currentIcon = forecast.currentIcon.asImageSource(),
                            dateTimeTimezone = timeZoneHeaderText,
                            sunrise = unitFormats.formatTimeFromLocal(forecast.sunrise, timeFormat),
                            sunriseIcon = forecast.sunriseIcon.asImageSource(),
                            sunset = unitFormats.formatTimeFromLocal(forecast.sunset, timeFormat),
                            sunsetIcon = forecast.sunsetIcon.asImageSource())
    }

    private fun createTabs(forecast: NWeatherForecast): List<TabData> {
        // With seven days only five tabs are built; with fewer, one tab per day; with none, an
        // empty list.
        return forecast.days.asSequence().take(MAX_DAYS).mapIndexed { index, day ->
            val title = if (index == 0) {
                // The first tab is always labelled with the localised "today" string, whatever its
                // timestamp.
                context.getString(R.string.today)
            } else {
                // Later tabs show the short weekday of the day's first interval, in the forecast's
                // zone.
                dayOfWeekShortFormat
                        .apply { timeZone = TimeZone.getTimeZone(forecast.timestampTimeZone) }
                        .format(Date(day.intervals[0].timestamp))
                        .makeFirstCharCapital()
            }

            TabData(icon = day.icon.asImageSource(),
                    day = title,
                    temperature = unitFormats.getTemperature(day.maxTemperature).toString())
        }.toList()
    }
}
