/*
 * Chooses the row layout for each filter view model in the search filter list. Button filters get
 * the button layout, and select-box filters of any type argument get the select-box layout.
 */
package cz.obrirel.mapy.search.view

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel

/**
 * Adapter pro filtry vyhledavani
 */
internal class Adapter(
    context: Context,
    itemActions: ISearchViewActions?,
    itemCallback: DiffUtil.ItemCallback<ISearchFilterViewModel>
) : SimpleRecyclerAdapter<ISearchFilterViewModel>(context, 0, itemActions, itemCallback) {

    /**
     * Any other ISearchFilterViewModel subtype throws IllegalStateException when its row needs a
     * layout, so adding a new filter type requires a branch here.
     */
    override fun getViewResource(position: Int): Int {
        return when (getItem(position)) {
            is ButtonFilterViewModel -> R.layout.list_search_filter_button
            is SelectBoxFilterViewModel<*> -> R.layout.list_search_filter_selectbox
            else -> throw IllegalStateException("Invalid item")
        }
    }
}
