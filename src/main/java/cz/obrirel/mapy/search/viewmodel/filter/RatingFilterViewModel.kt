/*
 * Rating select box view model that wraps each sub-filter in a RatingFilterOption and builds the
 * chip label from the active threshold.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import android.content.Context

import cz.obrirel.mapy.R
import cz.obrirel.mapy.search.filter.SearchFilter

class RatingFilterViewModel(filter: SearchFilter): SelectBoxFilterViewModel<RatingFilterOption>(filter) {
    override val options = filter.subFilters.map { RatingFilterOption(it, filter.id) }
    private val active = filter.isActive

    override fun isActive(): Boolean = active
    override val dialogTitle = R.string.search_filter_rating_dialog_title

    override fun getLabel(context: Context): CharSequence {
        val option = getActiveOption()
        // The threshold is shown only if the filter and one of its options are active; otherwise
        // the generic label is used.
        return if (isActive() && option != null) {
            context.getString(R.string.search_filter_rating_active, option.floatValue.formatted)
        } else {
            context.getString(R.string.search_filter_rating)
        }
    }
}
