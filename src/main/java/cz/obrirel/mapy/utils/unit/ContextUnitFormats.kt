/*
 * Turns raw measurements (meters, seconds, degrees Celsius, km/h, m/s, millimetres or centimetres)
 * and millisecond timestamps into localized display text. For each quantity it reads from
 * IAppSettings, on every call, whether to show metric or imperial. Numeric methods return a
 * ValueUnit holding the formatted text, a unit label from Android string resources, the numeric
 * value in the shown unit and a Unit tag; date methods return plain strings. Most numeric paths
 * get a fresh HALF_UP NumberFormat from getNumberFormatter, so no formatter state is shared
 * between calls. Date methods test Calendar extension predicates in a fixed order, and the first
 * match wins.
 */
package cz.obrirel.mapy.utils.unit

import android.content.Context
import android.text.format.DateUtils

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.location.NLocationParser
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.isBeforeSevenDays
import cz.obrirel.mapy.kexts.isInSevenDays
import cz.obrirel.mapy.kexts.isPast
import cz.obrirel.mapy.kexts.isThisMonth
import cz.obrirel.mapy.kexts.isThisYear
import cz.obrirel.mapy.kexts.isToday
import cz.obrirel.mapy.kexts.isTomorrow
import cz.obrirel.mapy.kexts.isYesterday
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.kexts.makeFirstCharCapital
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.IAppSettings.UnitSystemSettings
import cz.obrirel.mapy.settings.UnitSystemType
import cz.obrirel.mapy.utils.date.DateFormatter

import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementation of unit formatter
 */
class ContextUnitFormats(
        val context: Context,
        val appSettings: IAppSettings
) : IUnitFormats {

    /**
     * Get "now" text
     */
    override fun getNow(): String = context.getString(R.string.time_now)

    override fun getToday(): String = context.getString(R.string.today)

    override fun getTomorrow(): String = context.getString(R.string.tomorrow)

    /**
     * Get elevation value and it's unit
     */
    override fun getElevation(meters: Long): ValueUnit {
        // Zero fraction digits and isDistance = false keep elevations in whole meters or feet,
        // never kilometers or miles; for example 2500 m metric gives "2,500" m, with grouping set
        // by the locale.
        val format = getNumberFormatter(0)

        //get altitude units
        val unitType = appSettings.getUnitSystem(UnitSystemType.Altitude)
        // The when has no else branch, so it compiles only while Metric and Imperial cover
        // UnitSystemSettings; a new setting needs a branch here and in every similar when below.
        return when (unitType) {
            UnitSystemSettings.Metric -> getLengthMetric(meters, false, format)
            UnitSystemSettings.Imperial -> getLengthImperial(meters, false, format)
        }
    }

    /**
     * Get length value and it's unit
     */
    override fun getLength(meters: Long, fractionDigits: Int): ValueUnit {
        // fractionDigits reaches the formatter unchanged; on the imperial path its
        // maximumFractionDigits is also read back as a flag that picks how short mile distances
        // are shown.
        val format = getNumberFormatter(fractionDigits)

        //get distance units
        val unitType = appSettings.getUnitSystem(UnitSystemType.Distance)
        return when (unitType) {
            UnitSystemSettings.Metric -> getLengthMetric(meters, true, format)
            UnitSystemSettings.Imperial -> getLengthImperial(meters, true, format)
        }
    }

    /**
     * Switches to kilometers only for distances of at least 1000 m; for example 999 gives "999" m,
     * while 1500 with one fraction digit gives 1.5 and "1.5" km; non-distance values always stay
     * in meters.
     */
    private fun getLengthMetric(meters: Long, isDistance: Boolean, format: NumberFormat): ValueUnit {
        //convert meters into kilometers
        return if (meters < 1000 || !isDistance) {
            //meters units
            ValueUnit(
                    format.format(meters),
                    context.getString(R.string.unit_meters),
                    meters.toDouble(),
                    Unit.Meters
            )
        } else {
            //kilometers units
            val kilometers = meters / 1_000.0
            ValueUnit(
                    format.format(kilometers),
                    context.getString(R.string.unit_kilometers),
                    kilometers,
                    Unit.Kilometers
            )
        }
    }

    /**
     * Miles and feet are both computed up front, and the branch is picked by feet; this method
     * changes the caller's formatter, which is harmless only because each caller creates its own.
     */
    private fun getLengthImperial(meters: Long, isDistance: Boolean, format: NumberFormat): ValueUnit {
        val miles = meters / METERS_TO_MILES_DIVIDER
        val feets = meters.toDouble() * METERS_TO_FEETS_MULTIPLIER

        //convert meters into feets and miles
        return if (feets <= 499 || !isDistance) {
            //feets units
            format.maximumFractionDigits = 0
            // Feet are always whole numbers, e.g. 100 m gives 328.08 ft, shown as "328".
            ValueUnit(
                    format.format(feets),
                    context.getString(R.string.unit_feets),
                    feets,
                    Unit.Feets
            )
        } else if (feets < 5280 && format.maximumFractionDigits == 0) {
            // maximumFractionDigits == 0 means that we need to have integer distance
            //miles units
            format.maximumFractionDigits = 1
            // With zero requested digits, a short mile distance would round to "0", so one decimal
            // is forced; e.g. 500 m is 1640.4 ft and 0.3107 mi, shown as "0.3". With two requested
            // digits the last branch shows "0.31" instead.
            ValueUnit(
                    format.format(miles),
                    context.getString(R.string.unit_miles),
                    miles,
                    Unit.Miles
            )
        } else {
            //miles units
            ValueUnit(
                    format.format(miles),
                    context.getString(R.string.unit_miles),
                    miles,
                    Unit.Miles
            )
        }
    }

    /**
     * Unlike getElevation this takes a Double, never switches units, uses the above-sea-level
     * labels and rounds HALF_UP to whole numbers; for example 1234.5 m gives "1,235".
     */
    override fun getAltitude(altitude: Double): ValueUnit {
        //create formatter
        val nf = NumberFormat.getInstance(Locale.getDefault())
        nf.maximumFractionDigits = 0 //hide decimals
        nf.roundingMode = RoundingMode.HALF_UP

        //get altitude units
        val unitType = appSettings.getUnitSystem(UnitSystemType.Altitude)
        return when (unitType) {
            UnitSystemSettings.Metric -> {
                ValueUnit(
                        nf.format(altitude),
                        context.getString(R.string.meters_above_sea_level),
                        altitude,
                        Unit.Meters
                )
            }
            UnitSystemSettings.Imperial -> {
                // The feet conversion is computed twice, once for the text and once for the stored
                // value; both must stay in step if it changes.
                ValueUnit(
                        nf.format(altitude * METERS_TO_FEETS_MULTIPLIER),
                        context.getString(R.string.feets_above_sea_level),
                        altitude * METERS_TO_FEETS_MULTIPLIER,
                        Unit.Feets
                )
            }
        }
    }

    /**
     * Compute the duration as hours, minutes or seconds
     */
    override fun getDuration(seconds: Long, minTimeUnit: IUnitFormats.TimeUnit): ValueUnit {
        //compute minutes and seconds
        if (seconds >= 3600 || minTimeUnit == IUnitFormats.TimeUnit.Hour) {
            //convert into hours and minutes
            val durationInMinutes = (Math.round(seconds.toDouble() / 60)).toInt()
            // Seconds are rounded to the nearest whole minute before the split; for example 5430 s
            // is 90.5 min, which rounds to 91, giving 1 h and 31 min and the text "1:31".
            val hours = durationInMinutes / 60
            val minutes = durationInMinutes % 60

            // Hour mode shows whole hours only and drops the minutes, so 5430 s gives "1" and 1800
            // s gives "0"; in every branch the value stays the raw seconds tagged Unit.Seconds,
            // whatever unit the label shows.
            return if (minTimeUnit == IUnitFormats.TimeUnit.Hour) {
                //"X hours"
                ValueUnit(
                        String.format("%d", hours),
                        context.getString(R.string.unit_hours),
                        seconds.toDouble(),
                        Unit.Seconds
                )
            } else {
                //format "X hours Y minutes"
                ValueUnit(
                        String.format("%d:%02d", hours, minutes),
                        context.getString(R.string.unit_hours),
                        seconds.toDouble(),
                        Unit.Seconds
                )
            }
        } else if (seconds >= 60 || minTimeUnit == IUnitFormats.TimeUnit.Minute) {
            //convert to minutes
            val minutes = if (minTimeUnit == IUnitFormats.TimeUnit.Minute) {
                //return rounded minutes
                if (seconds in 30..59) 1 else if (seconds < 30) 0 else Math.round(seconds / 60.0)
            } else {
                //get minutes
                (seconds / 60)
            }
            // In Minute mode, 30 to 59 s round up to 1, under 30 s give 0, and longer times round,
            // e.g. 90 s gives 2; other modes truncate, so 90 s gives 1 minute, and the remainder s
            // = 30 yields "1:30".
            val s = seconds % 60

            // MinuteWithoutSecs reaches this branch only for 60 s or more; shorter times with that
            // mode fall through to the plain seconds text, e.g. 45 s gives "45" with the seconds
            // label.
            return if (minTimeUnit == IUnitFormats.TimeUnit.Minute) {
                //"X minutes"
                ValueUnit(
                        String.format("%d", minutes),
                        context.getString(R.string.unit_minutes),
                        seconds.toDouble(),
                        Unit.Seconds
                )
            } else if (minTimeUnit == IUnitFormats.TimeUnit.MinuteWithoutSecs) {
                //return minutes without seconds
                ValueUnit(
                        minutes.toString(),
                        context.getString(R.string.unit_minutes),
                        seconds.toDouble(),
                        Unit.Seconds
                )
            } else {
                //format "X minutes Y secs"
                ValueUnit(
                        String.format("%d:%02d", minutes, s),
                        context.getString(R.string.unit_minutes),
                        seconds.toDouble(),
                        Unit.Seconds
                )
            }

        } else {
            //format Z seconds
            return ValueUnit(
                    String.format("%d", seconds),
                    context.getString(R.string.unit_seconds),
                    seconds.toDouble(),
                    Unit.Seconds
            )
        }
    }

    /**
     * A new DateFormatter is built from the context on every call.
     */
    override fun formatDate(timestamp: Long): String = DateFormatter(context).format(timestamp)

    /**
     * The month is 1-based here and shifted for Calendar's 0-based months; the year and time of
     * day come from the current moment and are hidden by FORMAT_NO_YEAR, so formatDate(5, 3) shows
     * 5 March in the locale's day-month form.
     */
    override fun formatDate(day: Int, month: Int): String {
        val fakeCalendar = Calendar.getInstance()
        fakeCalendar.set(Calendar.DAY_OF_MONTH, day)
        fakeCalendar.set(Calendar.MONTH, month - 1)
        return DateUtils.formatDateTime(context, fakeCalendar.timeInMillis, DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE)
    }

    /**
     * Uses the single-argument form of formatTime, so no fixed time-zone shift is applied to the
     * time part.
     */
    override fun formatDateTime(timestamp: Long): String = "${formatDate(timestamp)} ${formatTime(timestamp)}"

    /**
     * Branch order decides the text: yesterday first, then past dates this month as day, month and
     * year, then past dates this year as month and year, then older past years, then today,
     * tomorrow and the coming seven days, and otherwise the full date.
     */
    override fun formatOnDay(timestamp: Long): String {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeInMillis = timestamp

        return when {
            dateCalendar.isYesterday() -> context.getString(R.string.yesterday)
            dateCalendar.isThisMonth() && dateCalendar.isPast() -> {
                // SimpleDateFormat without a locale argument formats with the device's default
                // locale, like the other patterns in this method.
                SimpleDateFormat("d. MMMM yyyy").format(dateCalendar.timeInMillis)
            }
            dateCalendar.isThisYear() && dateCalendar.isPast() -> {
                // The standalone month pattern LLLL is capitalized afterwards, because some
                // locales return month names in lower case.
                SimpleDateFormat("LLLL yyyy")
                        .format(dateCalendar.timeInMillis)
                        .makeFirstCharCapital()
            }
            dateCalendar.isPast() -> context.getString(R.string.year_with_placeholder, SimpleDateFormat("yyyy").format(dateCalendar.timeInMillis))
            dateCalendar.isToday() -> getToday()
            dateCalendar.isTomorrow() -> getTomorrow()
            dateCalendar.isInSevenDays() -> {
                //on day format
                val day = (dateCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and (d + 5) % 7
                // maps Monday (2) to 0 and Sunday (1) to 6, so on_week_days must list Monday
                // first.
                context.resources.getStringArray(R.array.on_week_days)[day]
            }

            else -> formatDate(dateCalendar.timeInMillis)
        }
    }

    /**
     * Looks only backwards: yesterday, today, then dates that isBeforeSevenDays matches as a
     * lowercased weekday from the same Monday-first array, and otherwise the full date.
     */
    override fun formatReviewDate(timestamp: Long): String {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeInMillis = timestamp

        return when {
            dateCalendar.isYesterday() -> context.getString(R.string.yesterday)
            dateCalendar.isToday() -> getToday()
            dateCalendar.isBeforeSevenDays() -> {
                //on day format
                val day = (dateCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
                context.resources.getStringArray(R.array.on_week_days)[day].lowercase()
            }

            else -> formatDate(dateCalendar.timeInMillis)
        }
    }

    /**
     * Input speed is in km/h. A null or NaN speed yields "--" with value 0.0, but the unit label
     * and Unit tag still follow the setting.
     */
    override fun getSpeed(speed: Double?, fractionDigits: Int): ValueUnit {
        val unitType = appSettings.getUnitSystem(UnitSystemType.Speed)
        val unit: String = when (unitType) {
            UnitSystemSettings.Metric -> context.getString(R.string.kmph)
            UnitSystemSettings.Imperial -> context.getString(R.string.miph)
        }

        return if (speed == null || speed.isNaN()) {
            //no speed
            ValueUnit(
                    "--",
                    unit,
                    0.0,
                    when (unitType) {
                        UnitSystemSettings.Metric -> Unit.KmPerHour
                        UnitSystemSettings.Imperial -> Unit.MilesPerHour
                    }
            )
        } else {
            //speed in km/h or miles/hr
            when (unitType) {
                UnitSystemSettings.Metric -> {
                    ValueUnit(
                            String.format("%." + fractionDigits + "f", speed),
                            unit,
                            speed,
                            Unit.KmPerHour
                    )
                }
                UnitSystemSettings.Imperial -> {
                    // String.format uses the default locale and a pattern such as "%.0f"; for
                    // example 100 km/h in imperial with zero digits is 62.137, shown as "62".
                    ValueUnit(
                            String.format("%." + fractionDigits + "f", speed * KM_PER_HOUR_TO_MIL_PER_HOUR_MULTIPLIER),
                            unit,
                            speed * KM_PER_HOUR_TO_MIL_PER_HOUR_MULTIPLIER,
                            Unit.MilesPerHour
                    )
                }
            }
        }
    }

    /**
     * Get timestamp with local time
     *
     * @param time time in [ms] since 1970
     * @param timeZoneShift the time difference between UTC and local time [ms]
     * @return timestamp in time schema: 4:32 PM
     */
    override fun formatTime(time: Long, timeZoneShift: Int?): String {
        // The time format follows the device's 12 or 24 hour setting. Formatting goes through this
        // formatter's own calendar, so the time-zone change below affects only this call's output.
        val format = android.text.format.DateFormat.getTimeFormat(context)
        val calendar = format.calendar
        //set calendar offset if needed
        if (timeZoneShift != null) {
            // A non-null shift installs a fixed-offset zone of timeZoneShift milliseconds with no
            // daylight saving, in place of the device zone.
            calendar.timeZone = java.util.SimpleTimeZone(timeZoneShift, "")
        }

        // Convert the `time` to `Date` then format the `date` to the new format `convertedTime`
        calendar.timeInMillis = time
        // DateFormat.format renders the Date in the time zone of the formatter's calendar, which
        // is how the shift reaches the result.
        return format.format(Date(time))
    }

    override fun formatTimeFromLocal(
            localTime: String,
            format: DateFormat
    ): String {
        //convert new format to the native format
        val nativeFormat = SimpleDateFormat("HH:mm")
        // localTime must be 24-hour "HH:mm"; it is re-rendered with the given format, e.g. "14:05"
        // with a 12-hour format becomes "2:05 PM". Unparseable input, or a null parse, returns the
        // text unchanged.
        return try {
            val valuesTime: Date? = nativeFormat.parse(localTime)
            valuesTime?.let { format.format(it) } ?: localTime
        } catch (ex: ParseException) {
            localTime
        }
    }

    /**
     * Format the distance and the time into one text
     */
    override fun formatDistanceInTime(distance: Long, time: Long): String {
        // Both parts use the default arguments of getLength and getDuration, and ValueUnit's
        // toString supplies each part's text for the resource pattern.
        return context.resources.getString(R.string.distance_in_time, getLength(distance).toString(), getDuration(time).toString())
    }

    /**
     * Uses the GPS format currently chosen in the app settings.
     */
    override fun formatGPS(location: AnuLocation): String = formatGPS(location, appSettings.gpsFormat)

    /**
     * Any Throwable from the conversion or the parser is logged to Crashlytics with the location,
     * and the method returns an empty string instead of throwing.
     */
    override fun formatGPS(location: AnuLocation, format: IUnitFormats.GpsFormat): String {
        return try {
            val locationData = location.toNative()
            NLocationParser.getGPSString(locationData, format.nativeEnum)
        } catch (ex: Throwable) {
            Crashlytics.logException(Exception("Can't format location $location - $ex"))
            ""
        }
    }

    /**
     * Display the day with time.
     * Today is formatted differently
     *
     * @param timeStamp the timestamp
     * @param timeZoneShift the time difference between UTC and local time [ms]
     * @param skipToday skip "Today X:Y" text
     * @param shortDayName use short day names
     */
    override fun formatDayWithTime(timeStamp: Long, timeZoneShift: Long, skipToday: Boolean, shortDayName: Boolean): String {
        // A timeZoneShift of -1 keeps the device zone; any other value is a fixed offset in
        // milliseconds, narrowed to Int for SimpleTimeZone.
        val format = android.text.format.DateFormat.getTimeFormat(context)
        val calendar = format.calendar
        //set calendar offset if needed
        if (timeZoneShift != -1L) {
            calendar.timeZone = java.util.SimpleTimeZone(timeZoneShift.toInt(), "")
        }

        // Convert the `time` to `Date` then format the `date` to the new format `convertedTime`
        calendar.timeInMillis = timeStamp
        val date = calendar.time
        // isToday is judged on the shifted calendar. Today gives the localized "today" word plus
        // the time unless skipToday is set; other days give a weekday name, EEE or EEEE, then the
        // time.
        return if (calendar.isToday()) if (!skipToday) {
            "${context.getString(R.string.today)} ${format.format(calendar.time)}"
        } else {
            format.format(calendar.time)
        } else {
            val dateFormat = SimpleDateFormat(if (shortDayName) "EEE" else "EEEE", Locale.getDefault())
            "${dateFormat.format(date)} ${format.format(date)}"
        }
    }

    override fun getTemperature(celsius: Double, fractionDigits: Int): ValueUnit {
        //create formatter
        val nf = getNumberFormatter(fractionDigits)

        //get temperature system
        val unitType = appSettings.getUnitSystem(UnitSystemType.Temperature)
        // Formats with the requested fraction digits; imperial converts with celsiusToFahrenheit,
        // so 20 °C gives 68.
        return when (unitType) {
            UnitSystemSettings.Metric -> {
                ValueUnit(
                        nf.format(celsius),
                        context.getString(R.string.unit_celsius),
                        celsius,
                        Unit.Celsius
                )
            }
            UnitSystemSettings.Imperial -> {
                //convert to fahrenheit
                ValueUnit(
                        nf.format(celsiusToFahrenheit(celsius)),
                        context.getString(R.string.unit_fahrenheit),
                        celsiusToFahrenheit(celsius),
                        Unit.Fahrenheit
                )
            }
        }.run {
            // Small negative values can round to "-0", e.g. -0.3 with zero digits; only the text
            // is replaced with "0", and the numeric value keeps its sign.
            if (value == "-0") {
                copy(value = "0")
            } else {
                this
            }
        }
    }

    /**
     * Get wind
     *
     * @param mps       wind speed - meters per second
     * @param precision the number of decimal places
     * @return wind speed as `ValueUnit`
     */
    override fun getWind(mps: Double, precision: Int): ValueUnit {
        //create formatter
        val nf = getNumberFormatter(precision)

        //get wind system
        val unitType = appSettings.getUnitSystem(UnitSystemType.Wind)
        // Input is meters per second; imperial multiplies into miles per hour, e.g. 10 m/s at
        // precision 1 gives 22.3694, shown as "22.4".
        return when (unitType) {
            UnitSystemSettings.Metric -> {
                ValueUnit(
                        nf.format(mps),
                        context.getString(R.string.mps),
                        mps,
                        Unit.MetersPerSec
                )
            }
            UnitSystemSettings.Imperial -> {
                //convert to miph
                ValueUnit(
                        nf.format(mps * METRES_PER_SECONDS_TO_MILES_PER_HOUR_MULTIPLIER),
                        context.getString(R.string.miph),
                        mps * METRES_PER_SECONDS_TO_MILES_PER_HOUR_MULTIPLIER,
                        Unit.MilesPerHour
                )
            }
        }
    }

    /**
     * Get precipitation
     *
     * @param mm            precipitation in millimeters (rain) or centimeters (snow)
     * @param precipitation the type of precipitation
     * @return precipitation as `ValueUnit`
     */
    override fun getPrecipitation(mm: Double, precipitation: IUnitFormats.WeatherPrecipitation, isIntensity: Boolean): ValueUnit {
        //handle no precipitation
        if (precipitation == IUnitFormats.WeatherPrecipitation.None) {
            // No precipitation yields the shared empty ValueUnit before any formatter or setting
            // is read.
            return ValueUnit.EMPTY
        }

        //get units
        val nf = NumberFormat.getInstance(Locale.getDefault())
        // Fraction digits are fixed by the unit, not by the caller, and the minimum is set as
        // well, so zero shows as "0.0" in metric and "0.00" in imperial.
        nf.roundingMode = RoundingMode.HALF_UP

        return when (precipitation) {
            IUnitFormats.WeatherPrecipitation.Rain -> {
                // Rain input is taken as millimetres and divided by 25.4 for imperial; for example
                // 10 mm gives 0.39 in, and isIntensity switches to the per-hour labels and Unit
                // tags.
                val unitType = appSettings.getUnitSystem(UnitSystemType.Rain)
                when (unitType) {
                    UnitSystemSettings.Metric -> {
                        //set rounding
                        nf.minimumFractionDigits = 1
                        nf.maximumFractionDigits = 1
                        //take units
                        ValueUnit(
                                nf.format(mm),
                                context.getString(if (isIntensity) R.string.unit_mm_per_hour else R.string.unit_milimeters),
                                mm,
                                if (isIntensity) Unit.MillimetersPerHour else Unit.Millimeters
                        )
                    }
                    UnitSystemSettings.Imperial -> {
                        //set rounding
                        nf.minimumFractionDigits = 2
                        nf.maximumFractionDigits = 2
                        //take units
                        val mmToInchesConverted = mm / MM_PER_HOUR_TO_IN_PER_HOUR_DIVIDER
                        ValueUnit(
                                nf.format(mmToInchesConverted),
                                context.getString(if (isIntensity) R.string.unit_in_per_hour else R.string.unit_inch),
                                mmToInchesConverted,
                                if (isIntensity) Unit.InchesPerHour else Unit.Inches
                        )
                    }
                }
            }

            IUnitFormats.WeatherPrecipitation.Snow -> {
                // Snow input is taken as centimetres despite the mm parameter name and divided by
                // 2.54; for example 10 cm gives 3.94 in.
                val unitType = appSettings.getUnitSystem(UnitSystemType.Snow)
                when (unitType) {
                    UnitSystemSettings.Metric -> {
                        //set rounding
                        nf.minimumFractionDigits = 1
                        nf.maximumFractionDigits = 1
                        //take units
                        ValueUnit(
                                nf.format(mm),
                                context.getString(if (isIntensity) R.string.unit_cm_per_hour else R.string.unit_centimeters),
                                mm,
                                if (isIntensity) Unit.CentimetersPerHour else Unit.Centimeters
                        )
                    }
                    UnitSystemSettings.Imperial -> {
                        //set rounding
                        nf.minimumFractionDigits = 2
                        nf.maximumFractionDigits = 2
                        //take units
                        val mmToInchesConverted = mm / CM_PER_HOUR_TO_IN_PER_HOUR_DIVIDER
                        ValueUnit(
                                nf.format(mmToInchesConverted),
                                context.getString(if (isIntensity) R.string.unit_in_per_hour else R.string.unit_inch),
                                mmToInchesConverted,
                                if (isIntensity) Unit.InchesPerHour else Unit.Inches
                        )
                    }
                }
            }

            else -> {
                // Catches any remaining WeatherPrecipitation value, so the when stays exhaustive
                // as an expression.
                ValueUnit.EMPTY
            }
        }
    }

    /**
     * Get number formatter
     *
     * @param fractionDigits the number of digits after point
     * @return number formatter
     */
    private fun getNumberFormatter(fractionDigits: Int): NumberFormat {
        // Each call returns a new instance, so callers may change it, as getLengthImperial does;
        // the minimum fraction digits stay at the default, so trailing zeros drop, e.g. 1.50 with
        // two digits shows "1.5".
        val nf = NumberFormat.getInstance(Locale.getDefault())
        nf.maximumFractionDigits = fractionDigits
        nf.roundingMode = RoundingMode.HALF_UP
        return nf
    }

    /**
     * Multiplies by 9/5 and adds 32; for example 100 gives 212 and -40 gives -40.
     */
    fun celsiusToFahrenheit(celsius: Double): Double = celsius * 9 / 5.0 + 32

    /**
     * Compile-time conversion factors; names ending in DIVIDER are divided into the source value
     * and those ending in MULTIPLIER multiply it.
     */
    companion object {
        /**
         * Meters to miles converting constant
         */
        const val METERS_TO_MILES_DIVIDER = 1_609.344_005_776_5

        /**
         * Meters to feets converting constant
         */
        const val METERS_TO_FEETS_MULTIPLIER = 3.280_839_9

        /**
         * Kilometers per hour to mile per hour converting constant
         */
        const val KM_PER_HOUR_TO_MIL_PER_HOUR_MULTIPLIER = 0.621_371_192_2

        /**
         * Metres per second to miles per hour multiplier
         */
        const val METRES_PER_SECONDS_TO_MILES_PER_HOUR_MULTIPLIER = 2.236_940

        /**
         *  Millimeters per hour to inches per hour divider
         */
        const val MM_PER_HOUR_TO_IN_PER_HOUR_DIVIDER = 25.4

        /**
         *  Centimetres per hour to inches per hour divider
         */
        const val CM_PER_HOUR_TO_IN_PER_HOUR_DIVIDER = 2.54
    }
}
