/*
 * Implements ISearchListView on top of a RecyclerView and a SearchAdapter that it creates and
 * owns. Route-planner state and the click listener are forwarded to the adapter, so clicks flow
 * from the adapter's rows straight to that listener. set switches between a two-column grid and a
 * linear list only when the mode changes, then hands the adapter the result context and the
 * filtered items. The online-search status methods always remove the SearchStatus entry first,
 * then add a new SearchStatusSuggestion at position 0.
 */
package cz.obrirel.mapy.search.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelSuggestion
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

class SearchListView(
    val fragment: BaseFragment,
    locationController: LocationController,
    private val recyclerView: RecyclerView,
    unitFormats: IUnitFormats,
    appSettings: IAppSettings,
    mapStats: IMapStats
) : ISearchListView {

    /**
     * No local state is kept; reads and writes go straight to the adapter.
     */
    override var routePlannerEnabled: Boolean
        get() = adapter.routePlannerEnabled
        set(value) {
            adapter.routePlannerEnabled = value
        }

    override var fillQueryListener: ((String) -> Unit)? = null
    /**
     * The setter hands the listener to the adapter as its callbacks. The initial null is assigned
     * to the backing field and does not call the setter.
     */
    override var itemClickListener: ISearchListView.OnItemClickedListener? = null
        set(value) {
            field = value
            adapter.callbacks = value
        }
    override var scrollListener: (() -> Unit)? = null

    /**
     * Declared before the init block, because property initializers and init blocks run in source
     * order and init attaches this adapter to the RecyclerView.
     */
    private val adapter = SearchAdapter(
        fragment,
        locationController,
        unitFormats,
        appSettings,
        mapStats
    )

    // Accent color as #RRGGBB, inserted into the status message texts
    private val linkColor = "#%06X".format(fragment.resources.getColorCompat(R.color.color_mapy_accent) and 0xFFFFFF)

    /**
     * With the item animator set to null, inserted, removed and changed rows update without
     * animation.
     */
    init {
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Horizontal-only movement is ignored here, as are the zero-delta onScrolled calls
                // RecyclerView makes after a layout pass, so scrollListener fires only on real
                // vertical scrolling.
                if (dy != 0) {
                    scrollListener?.invoke()
                }
            }
        })
    }

    override fun set(items: Collection<ISuggestion>, result: SearchResult?, isGrid: Boolean) {
        // Layout managers change only on a mode switch, so the grid decoration is added once and
        // not stacked on repeated calls. GridLayoutManager extends LinearLayoutManager, so the
        // linear branch must also test for the grid explicitly. Without that test, grid mode would
        // never switch back.
        if (isGrid && recyclerView.layoutManager !is GridLayoutManager) {
            recyclerView.layoutManager = GridLayoutManager(fragment.context, 2).apply {
                spanSizeLookup = adapter.gridLayoutSpanLookup
            }
            recyclerView.adapter = adapter.apply {
                linearLayoutManager = false
            }
            recyclerView.addItemDecoration(adapter.gridItemDecorator)
        } else if (!isGrid && (recyclerView.layoutManager !is LinearLayoutManager || recyclerView.layoutManager is GridLayoutManager)) {
            recyclerView.layoutManager = LinearLayoutManager(fragment.context)
            recyclerView.adapter = adapter.apply {
                linearLayoutManager = true
            }
            recyclerView.removeItemDecoration(adapter.gridItemDecorator)
        }

        adapter.searchResultContext = result
        // Label suggestions are dropped before the adapter sees them, so they never appear in this
        // list.
        adapter.set(items.filter { it !is LabelSuggestion })
        recyclerView.scrollToPosition(0)
    }

    override fun clear() {
        adapter.clear()
    }

    override fun showOnlineSearchInProgress() {
        // The old status entry is removed before the new one is added, so repeated calls replace
        // the status entry rather than adding more. The same holds in the two methods below.
        hideOnlineSearchStatus()
        adapter.add(SearchStatusSuggestion(true, false, fragment.getString(R.string.search_online_attempt)), 0)
    }

    override fun showOnlineSearchAvailable() {
        hideOnlineSearchStatus()

        // The two Boolean arguments distinguish the three states: (true, false) while searching,
        // (false, false) when results are available and (false, true) when the search failed. The
        // available and failed messages are formatted with linkColor.
        adapter.add(
            SearchStatusSuggestion(
                false,
                false,
                fragment.getString(R.string.search_online_result_available, linkColor)
            ), 0
        )
    }

    override fun showOnlineSearchFailed() {
        hideOnlineSearchStatus()

        adapter.add(
            SearchStatusSuggestion(
                false,
                true,
                fragment.getString(R.string.search_better_online_failed, linkColor)
            ), 0
        )
    }

    /**
     * Removes entries whose source is SearchStatus, the source used for status rows.
     */
    override fun hideOnlineSearchStatus() {
        adapter.removeItemWithSource(ISuggestion.SuggestionSource.SearchStatus)
    }
}
