/*
 * Shows search filters as a horizontal RecyclerView, spaced 10 dp apart, and drives them through
 * an adapter built once in init. setFilters swaps in a new list, which is diffed by filter id, and
 * setViewActions passes click handling to that adapter. Select-box filters also count as changed
 * when their active option or their option set differs.
 */
package cz.obrirel.mapy.search.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel

class SearchFilterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val diffCallback = object : DiffUtil.ItemCallback<ISearchFilterViewModel>() {

        // Filters are matched by id, so a filter whose state changes stays in the same chip
        // instead of being removed and inserted again.
        override fun areItemsTheSame(oldItem: ISearchFilterViewModel, newItem: ISearchFilterViewModel) =
            oldItem.filter.id == newItem.filter.id

        override fun areContentsTheSame(oldItem: ISearchFilterViewModel, newItem: ISearchFilterViewModel) =
            when {
                // When at least one of the two items is not a select box, only the active flag is
                // compared.
                oldItem !is SelectBoxFilterViewModel<*> || newItem !is SelectBoxFilterViewModel<*> -> oldItem.filter.isActive == newItem.filter.isActive
                else -> oldItem.filter.isActive == newItem.filter.isActive
                        && oldItem.getActiveOption()?.id == newItem.getActiveOption()?.id
                        && oldItem.hasSameOptions(newItem)
            }
    }

    private val adapter: cz.obrirel.mapy.search.view.Adapter

    private var viewActions: ISearchViewActions? = null

    init {
        adapter = cz.obrirel.mapy.search.view.Adapter(context, viewActions, diffCallback)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
        addItemDecoration(SpacingItemDecoration(context.dp(10).toInt()))
    }

    fun setFilters(filters: List<ISearchFilterViewModel>?) {
        // A null list is ignored and the chips already shown stay as they are, rather than the
        // list being cleared.
        if (filters == null) {
            return
        }
        adapter.set(filters)
    }

    fun setViewActions(viewActions: ISearchViewActions?) {
        // Actions are stored on the adapter, which is what the chips use, and not in this widget's
        // own viewActions field.
        adapter.viewActions = viewActions
    }
}
