/*
 * Base for filters picked from an option list in a dialog; subclasses supply the options, the
 * title and the label.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import android.content.Context

import cz.obrirel.mapy.search.filter.SearchFilter

abstract class SelectBoxFilterViewModel<T: SelectBoxFilterOption>(override val filter: SearchFilter): ISearchFilterViewModel {
    abstract val options: List<T>
    abstract val dialogTitle: Int
    abstract fun getLabel(context: Context): CharSequence

    /**
     * Returns the first active option in list order, or null when none is active.
     */
    fun getActiveOption(): T? = options.find {
        it.isActive()
    }

    /**
     * The comparison is order-sensitive, so the same ids in a different order count as different.
     */
    fun hasSameOptions(other: SelectBoxFilterViewModel<*>): Boolean {
        if(options.size != other.options.size) {
            return false
        }

        for(i in options.indices) {
            if (options[i].id != other.options[i].id) {
                return false
            }
        }

        return true
    }
}
