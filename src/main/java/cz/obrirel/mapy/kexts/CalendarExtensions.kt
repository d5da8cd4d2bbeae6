/*
 * Calendar helpers that compare a date with the current moment or with another calendar using the
 * era, year, month or day-of-year fields. There are also helpers that align a calendar to day
 * bounds and count days between instants. Each "now" calendar takes the receiver's time zone, so
 * both sides read their fields in the same zone.
 */
package cz.obrirel.mapy.kexts

import android.os.Build

import java.time.Duration
import java.util.Calendar

fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance().apply {
        timeZone = this@isToday.timeZone
    }
    return isSameDay(today)
}

fun Calendar.isYesterday(): Boolean {
    val yesterday = Calendar.getInstance().apply {
        timeZone = this@isYesterday.timeZone
        // add() carries into the year, e.g. Jan 1 minus one day gives Dec 31 of the previous year.
        add(Calendar.DAY_OF_YEAR, -1)
    }
    return isSameDay(yesterday)
}

fun Calendar.isTomorrow(): Boolean {
    val tomorrow = Calendar.getInstance().apply {
        timeZone = this@isTomorrow.timeZone
        add(Calendar.DAY_OF_YEAR, 1)
    }
    return isSameDay(tomorrow)
}

fun Calendar.isInSevenDays(): Boolean {
    val today = Calendar.getInstance().apply {
        timeZone = this@isInSevenDays.timeZone
    }

    // The day-of-year difference counts only within one year, so 0..6 means today through six days
    // ahead. Dates across a year end, e.g. Dec 30 against Jan 2, never match.
    val dayDiff = get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)

    return today.get(Calendar.ERA) == get(Calendar.ERA) &&
            today.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            dayDiff in 0..6
}

fun Calendar.isBeforeSevenDays(): Boolean {
    val today = Calendar.getInstance().apply {
        timeZone = this@isBeforeSevenDays.timeZone
    }

    // 1..6 excludes today and covers yesterday back to six days ago, again only within the same
    // year.
    val dayDiff = today.get(Calendar.DAY_OF_YEAR) - get(Calendar.DAY_OF_YEAR)

    return today.get(Calendar.ERA) == get(Calendar.ERA) &&
            today.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            dayDiff in 1..6
}

fun Calendar.isThisMonth(): Boolean {
    val now = Calendar.getInstance().apply {
        timeZone = this@isThisMonth.timeZone
    }
    return isSameMonth(now)
}

fun Calendar.isSameMonth(other: Calendar): Boolean {
    return other.get(Calendar.ERA) == get(Calendar.ERA) &&
            other.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            other.get(Calendar.MONTH) == get(Calendar.MONTH)
}



fun Calendar.isSameDay(other: Calendar): Boolean {
    return other.get(Calendar.ERA) == get(Calendar.ERA) &&
            other.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            other.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR)
}

fun Calendar.isThisYear(): Boolean {
    val now = Calendar.getInstance().apply {
        timeZone = this@isThisYear.timeZone
    }
    return now.get(Calendar.ERA) == get(Calendar.ERA) && now.get(Calendar.YEAR) == get(Calendar.YEAR)
}

fun Calendar.isPast(): Boolean {
    return this.timeInMillis < Calendar.getInstance().timeInMillis
}

/**
 * Aligns time to the start of the day
 */
fun Calendar.alignToDayStart(): Calendar {
    set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    return this
}

/**
 * Sets each time field to its maximum, 23:59:59.999, mirroring alignToDayStart.
 */
fun Calendar.alignToDayEnd(): Calendar {
    set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
    return this
}

fun Calendar.daysTo(calendar: Calendar): Int {
    // Both branches truncate toward zero to whole 24-hour spans. For example, 47 hours gives 1 and
    // minus 47 hours gives -1.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Duration.between(this.toInstant(), calendar.toInstant()).toDays().toInt()
    } else {
        (((calendar.timeInMillis - this.timeInMillis) / 1000) / 60 / 60 / 24).toInt()
    }
}
