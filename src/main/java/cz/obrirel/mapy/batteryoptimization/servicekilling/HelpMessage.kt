/*
 * Pairs string resource ids for a help title and text.
 */
package cz.obrirel.mapy.batteryoptimization.servicekilling

import androidx.annotation.StringRes

data class HelpMessage(
        @StringRes val helpTitle: Int,
        @StringRes val helpText: Int
)
