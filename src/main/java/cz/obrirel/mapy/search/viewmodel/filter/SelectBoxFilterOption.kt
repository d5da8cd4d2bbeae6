/*
 * Base for one selectable option in a select-box filter. It reads the wrapped filter's id and
 * active flag and leaves button rendering to subclasses.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import android.content.Context

import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.widget.ITabSelectionButtonViewModel

abstract class SelectBoxFilterOption(
    open val filter: SearchFilter,
    open val parentId: String
) {
    abstract fun getViewModel(context: Context): ITabSelectionButtonViewModel

    val id: String get() = filter.id
    fun isActive(): Boolean = filter.isActive
}
