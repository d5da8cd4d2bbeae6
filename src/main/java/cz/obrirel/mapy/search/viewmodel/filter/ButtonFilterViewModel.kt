/*
 * Adapts an on/off search filter for display, capturing its active state at construction and
 * mapping its id to a localized label.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import android.content.Context

import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.search.filter.SearchFilter

class ButtonFilterViewModel(override val filter: SearchFilter): ISearchFilterViewModel {
    private val active = filter.isActive

    override fun isActive(): Boolean = active

    fun getLabel(context: Context): CharSequence {
        return when (filter.id) {
            "nyni-otevreno" -> context.getString(R.string.search_filter_open)
            else -> {
                // Unrecognized ids are reported to Crashlytics and get an empty label instead of
                // throwing.
                Crashlytics.logException(IllegalStateException("Unknown filter - id \"${filter.id}\""))
                ""
            }
        }
    }
}
