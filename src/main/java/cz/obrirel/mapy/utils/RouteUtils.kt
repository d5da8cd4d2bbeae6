package cz.obrirel.mapy.utils

import android.content.Context
import cz.obrirel.mapy.R

object RouteUtils {

		/**
		 * Gets formatted length string.
		 *
		 * @param length Length in meters.
		 * @param shortValue If 0 value is result is empty string, otherwise "0 m" string.
		 */
		@JvmOverloads
		fun getLengthString(length: Long, shortValue: Boolean = true): String {
				if (length == 0L) {
						return if (shortValue) "" else String.format("%d m", 0)
				}

				return when {
						// 999 gives "999 m", 1500 gives "1.5 km" and 12500 gives "13 km". The
						// default locale sets the decimal separator, e.g. "1,5 km".
						length < 1000 -> String.format("%d m", length)
						length < 10000 -> String.format("%.1f km", length / 1000.0)
						else -> String.format("%d km", Math.round(length / 1000.0).toInt())
				}
		}

		/**
		 * Gets [length] as a tuple (text, units).
		 *
		 * @param length length in meters.
		 * @param shortValue If 0 value is result is ("", ""), otherwise ("0", "m").
		 */
		@JvmOverloads
		fun getLengthWithUnits(length: Long, shortValue: Boolean = true): Array<String> {
				if (length == 0L) {
						return if (shortValue) arrayOf("", "") else arrayOf("0", "m")
				}

				// Same thresholds as getLengthString, but 9999 rounds to "10.0" km here, and 12500
				// gives "13" through half-up rounding.
				return when {
						length < 1000 -> arrayOf(length.toString(), "m")
						length < 10000 -> arrayOf(String.format("%.1f", length / 1000.0), "km")
						else -> arrayOf(String.format("%.0f", length / 1000.0), "km")
				}
		}

		/**
		 * Gets formatted duration string.
		 *
		 * @param duration Duration in seconds.
		 * @return Formatted duration string.
		 */
		fun getDurationString(context: Context, duration: Long): String {
				return when {
						duration >= 3600 -> {
								// 3725 s gives h = 1 and m = 2; leftover seconds are dropped.
								val h = duration / 3600
								val m = (duration - (h * 3600)) / 60
								return context.getString(R.string.duration_format_hours_minutes, h, m)
						}
						duration >= 60 -> context.getString(R.string.duration_format_minutes, duration / 60)
						else -> context.getString(R.string.duration_format_seconds, duration)
				}
		}
}
