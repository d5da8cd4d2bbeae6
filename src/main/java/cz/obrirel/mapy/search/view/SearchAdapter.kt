/*
 * Maps each search list view model to a layout resource, and that layout id is also the
 * RecyclerView view type that onCreateView inflates with data binding. Binding goes through the
 * base adapter, and category carousel rows also get their own nested adapter of chips.
 * GridLayoutSpanLookup and GridInsetDecorator are meant to be attached to a two-column
 * GridLayoutManager: chips take one column, every other row takes both, and only chips get side
 * insets. isGridLayout decides whether category and my-maps suggestions use chip layouts, so it
 * drives both the chosen layout and the span each item gets.
 */
package cz.obrirel.mapy.search.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.ListSearchCategoryCarouselBinding
import cz.obrirel.mapy.search.filter.SearchFiltersViewModel
import cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategoriesViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryQuerySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.LabelSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.LoginViewModel
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel
import cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchHistoryHeaderViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel

/**
 * Adapter pro UI vystupe hledani. 
 */
class SearchAdapter(
    context: Context, 
    viewActions: ISearchViewActions,
    private val lifecycleOwner: LifecycleOwner) : SimpleRecyclerAdapter<ISearchItemViewModel>(context, 0, viewActions, SearchAdapterCallbacks()) {

    /**
     * When true, category and my-maps suggestions use chip layouts and so take a single grid
     * column; when false they use full-width row layouts.
     */
    var isGridLayout: Boolean = true

    val gridSpanLookup = GridLayoutSpanLookup()
    val gridDecorator = GridInsetDecorator(context)

    /**
     * The returned layout id doubles as the view type, so two view models that resolve to the same
     * layout share recycled view holders.
     */
    override fun getViewResource(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SearchCorrectionViewModel -> when (item.correctionState) {
                2 -> R.layout.list_search_corrected
                3 -> R.layout.list_search_corrected_result_original_empty
                else -> R.layout.list_search_correction
            }
            is PoiSuggesionViewModel -> R.layout.list_search_poisuggestion
            is LabelSuggestionViewModel -> R.layout.list_search_labelsuggestion
            is CategorySuggestionViewModel -> if (isGridLayout) R.layout.list_search_category_chip else R.layout.list_search_categorysuggestion
            is MyPoiSuggestionViewModel -> if (isGridLayout) R.layout.list_search_mymaps_chip else R.layout.list_search_mymapssuggestion
            is SearchPoiViewModel -> R.layout.list_search_searchpoi
            is ActionHeaderViewModel -> R.layout.list_search_actionheader
            is HistoryViewModel -> R.layout.list_search_history
            is OnlineStatusViewModel -> R.layout.list_search_onlinestatus
            is SearchHistoryHeaderViewModel -> R.layout.list_search_historyheader
            is SearchReportViewModel -> R.layout.list_search_report
            is LoginViewModel -> R.layout.list_search_login
            is CategoriesViewModel -> R.layout.list_search_category_carousel
            is CurrentLocationAndMapSearchViewModel -> R.layout.list_search_location_map_search
            is HistoryQuerySuggestionViewModel -> R.layout.list_search_history_query_suggestion
            is SearchFiltersViewModel -> R.layout.list_search_filters
            is HomeWorkViewModel -> when (item.type) {
                HomeWorkViewModel.HomeWorkVisual.Simple -> R.layout.list_search_home_work_simple
                HomeWorkViewModel.HomeWorkVisual.Rich -> R.layout.list_search_home_work_rich
                // A NotShow home/work item is expected to be left out of the list before it
                // reaches the adapter, so binding one fails loudly instead of showing an empty
                // row.
                HomeWorkViewModel.HomeWorkVisual.NotShow -> throw IllegalArgumentException("viewmodel HomeWorkViewModel nastaven, ze by se nemel zobrazovat")
            }
            is EmptySuggestionsViewModel -> R.layout.list_search_empty_suggestions
            else -> TODO("Dodelat view pro tento typ viewmodelu")
        }
    }

    /**
     * viewType is the layout id chosen by getViewResource, so it can be passed straight to the
     * inflater.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
        // Without a lifecycle owner, LiveData used in the layout bindings would not push updates
        // into the inflated views.
        binding.lifecycleOwner = lifecycleOwner
        return binding
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, pos: Int) {
        // The base class binds the item to its layout first; the carousel step below only adds the
        // nested list on top of that.
        super.onBindViewHolder(holder, pos)

        val item = getItem(pos)
        if (item is CategoriesViewModel) {
            // The cast holds because a CategoriesViewModel always resolves to
            // list_search_category_carousel in getViewResource.
            val viewBinding = holder.viewBinding as ListSearchCategoryCarouselBinding
            val context = viewBinding.categories.context
            // A fresh inner adapter is built on every bind, so a recycled carousel row never keeps
            // the previous item's categories.
            val adapter = SimpleRecyclerAdapter<ISearchItemViewModel>(
                context,
                R.layout.list_search_category_chip,
                viewActions)

            adapter.set(item.categories)

            viewBinding.categories.adapter = adapter
        }
    }

    inner class GridLayoutSpanLookup : GridLayoutManager.SpanSizeLookup() {

        /**
         * Chip layouts return 1 and every other layout returns 2, so two chips fit side by side
         * and every other row spans the full width of a two-column grid.
         */
        override fun getSpanSize(position: Int): Int {
            // Chipy zabiraji jeden sloupec, ostatni polozky celou sirku.

            val viewType = getItemViewType(position)
            return when (viewType) {
                R.layout.list_search_category_chip, R.layout.list_search_mymaps_chip -> 1
                else -> 2
            }
        }
    }

    /**
     * Insets are asymmetric so that the outer edge gets the full padding and the gap between two
     * chips adds up to the full padding, e.g. with padding 32 px the left chip gets left 32 and
     * right 16, and the right chip gets left 16 and right 32.
     */
    inner class GridInsetDecorator(context: Context) : RecyclerView.ItemDecoration() {

        val padding: Int = context.resources.getDimensionPixelSize(R.dimen.dim_16dp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Odsazeni aplikujeme jen u polozek, ktere nezabiraji celou sirku.

            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            var right = 0
            var left = 0
            // Full-width items (span size 2) keep zero side offsets, since their own layouts
            // handle the outer margins.
            if (lp.spanSize == 1) {
                if (lp.spanIndex == 0) {
                    left = padding
                    right = left / 2
                } else {
                    right = padding
                    left = right / 2
                }
            }

            // Vertical offsets are always zero, so only horizontal spacing is changed.
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = left
            outRect.right = right
        }
    }
}
