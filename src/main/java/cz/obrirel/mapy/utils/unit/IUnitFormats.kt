/*
 * Declares the formatting contract that turns coordinates, timestamps, distances, elevations,
 * speeds, weather values and durations into display text; most measurement methods return a
 * ValueUnit pairing the text with its unit label. The companion holds plain speed conversions
 * between metres per second and kilometres per hour. GpsFormat carries the integer code of each
 * coordinate format and maps codes back to entries, and the nested enums select time units and
 * precipitation kinds for the corresponding methods.
 */
package cz.obrirel.mapy.utils.unit

import cz.obrirel.libmapy.location.AnuLocation
import java.text.DateFormat

interface IUnitFormats {

    companion object {
        /**
         * Metres per minute in one kilometre per hour: 1000 m / 60 min ≈ 16.667.
         */
        const val KM_H_2_M_MIN = 16.6666667

        /**
         * Converts speed in meters per second to kilometers per hour.
         */
        fun toKmPerHour(speedMPS: Double) : Double {
            // m/s times 60 gives m/min, and dividing by metres per minute per km/h gives km/h; for
            // example, 10 m/s → 600 m/min → 600 / 16.667 ≈ 36 km/h.
            return speedMPS * 60 / KM_H_2_M_MIN
        }

        /**
         * Converts speed in kilometers per hour to meters per second.
         */
        fun toMetersPerSec(speedKmPH: Double) : Double {
            // Inverse of toKmPerHour: 36 km/h × 16.667 = 600 m/min, divided by 60 gives 10 m/s.
            return speedKmPH * KM_H_2_M_MIN / 60
        }
    }

    enum class TimeUnit {
        Second, Minute, Hour, MinuteWithoutSecs
    }

    enum class WeatherPrecipitation {
        None, Rain, Snow
    }

    /**
     * nativeEnum is the integer code for each format; fromNativeEnum below must stay in step with
     * these values when entries are added or renumbered.
     */
    enum class GpsFormat(val nativeEnum: Int) {
        WGS_DMS(1),
        WGS_DM(2),
        WGS_D(3),
        WGS_DMS_P(4),
        WGS_DM_P(5),
        OLC(6),
        MGRS(7),
        UTM(8),
        JTSK(9),
        JTSK_POSITIVE(10);

        companion object {
            /**
             * Any code outside 1..10, such as 0 or 11, throws IllegalStateException instead of
             * returning null.
             */
            fun fromNativeEnum(nativeEnum: Int) = when(nativeEnum) {
                1 -> WGS_DMS
                2 -> WGS_DM
                3 -> WGS_D
                4 -> WGS_DMS_P
                5 -> WGS_DM_P
                6 -> OLC
                7 -> MGRS
                8 -> UTM
                9 -> JTSK
                10 -> JTSK_POSITIVE
                else -> throw IllegalStateException("Passed nativeEnum is not NLocationManip.LocationFormat")
            }

            /**
             * A single mutable list held by the companion; it excludes the _P variants, UTM and
             * both JTSK formats, so those entries exist but are not in this list.
             */
            val supportedGpsFormats = arrayListOf(
                WGS_D, WGS_DM, WGS_DMS, OLC, MGRS
            )
        }
    }

    fun formatGPS(location: AnuLocation) : String

    fun formatGPS(location: AnuLocation, format: GpsFormat) : String

    fun formatDateTime(sinceMillis: Long) : String

    fun formatDate(sinceMillis: Long) : String

    fun formatDate(year: Int, month: Int) : String

    fun formatDayWithTime(atMillis: Long, endAtMillis: Long = -1, relative: Boolean = false, withDate: Boolean = false) : String

    fun formatDistanceInTime(sinceMillis: Long, toMillis: Long) : String

    fun formatOnDay(atMillis: Long) : String

    fun formatTime(atMillis: Long, format: Int? = null) : String

    fun formatReviewDate(atMillis: Long) : String

    fun getToday() : String

    fun getTomorrow() : String

    fun getNow() : String

    fun getLength(meters: Long, unit: Int = 1) : ValueUnit

    fun getElevation(meters: Long) : ValueUnit

    fun getPrecipitation(value: Double, unit: WeatherPrecipitation, millis: Boolean) : ValueUnit

    fun getSpeed(speed: Double?, unit: Int = 0) : ValueUnit

    fun getAltitude(altitude: Double) : ValueUnit

    fun getTemperature(celsius: Double, unit: Int = 0) : ValueUnit

    fun getWind(windSpeed: Double, unit: Int = 0) : ValueUnit

    fun getDuration(seconds: Long, unit: TimeUnit = TimeUnit.Second) : ValueUnit

    fun formatTimeFromLocal(time: String, dateFormat: DateFormat) : String
}
