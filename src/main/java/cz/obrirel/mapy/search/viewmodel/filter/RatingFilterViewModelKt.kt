/*
 * Formats a float with exactly one fraction digit in the default locale, so 3f becomes "3.0" in an
 * English locale.
 */
@file:JvmName("RatingFilterViewModelKt")

package cz.obrirel.mapy.search.viewmodel.filter

import java.text.NumberFormat
import java.util.Locale

internal val Float.formatted: String get() = NumberFormat.getInstance(Locale.getDefault()).apply {
    minimumFractionDigits = 1
    maximumFractionDigits = 1
}.format(this)
