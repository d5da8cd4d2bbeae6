/*
 * Hosts the standard search screen as a map card fragment. It takes its view model, view actions
 * and bindable view from injection, and each is resolved lazily on first access. Searches arrive
 * through the public requestSearch call with a query and filters, or as a voice query returned by
 * the voice search contract; both open the card and pass the current map space to the view model.
 * In landscape the card is not left in preview: a preview request closes it, and so does rotating
 * to landscape while it is previewed. POI pick results with a home or work action are saved
 * through the view model.
 */
package cz.obrirel.mapy.search

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResultListener
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), ISearchCloseAction, ISearchVoiceAction, PoiPickResultListener {

    companion object {
        fun createInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    @Inject @StandardSearch
    lateinit var _viewModel: Lazy<ISearchViewModel>
    override val viewModel: ISearchViewModel
        get() = _viewModel.get()

    @Inject @StandardSearch
    lateinit var _viewActions: Lazy<ISearchViewActions>
    override val viewActions: ISearchViewActions
        get() = _viewActions.get()

    @Inject
    lateinit var _bindableView: Lazy<ISearchView>
    override val bindableView: ISearchView
        get() = _bindableView.get()

    /**
     * The launcher is registered when the fragment is constructed, because activity result
     * registration has to happen before the fragment is created. A returned query goes to
     * onVoiceQuery.
     */
    private val voiceSearchLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(VoiceSearchContract(), ::onVoiceQuery)

    override val poiPickRequestKey = "SearchFragment_PoiPickRequestKey"
    /**
     * The action string of the pick result decides which saved place the picked POI becomes, and
     * any other action is ignored.
     */
    override val poiPickedAction: (PoiPickResult) -> Unit = {
        when (it.action) {
            "pickHome" -> viewModel.saveHome(it.poi)
            "picWork" -> viewModel.saveWork(it.poi)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkDefaultCardStateOnBack = false
        // Registers this fragment as the listener for POI pick results, which poiPickedAction then
        // handles.
        setPoiPickResultListener(this)
    }

    override fun openCardPreview(previewVisibleItems: Int) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            closeCard()
        else
            super.openCardPreview(previewVisibleItems)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val state = cardState
        super.onConfigurationChanged(newConfig)

        // This matches openCardPreview: a previewed card is closed when the new orientation is
        // landscape. A card in any other state is left as it is.
        if (state.value == ICardView.CardState.Previewed && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            closeCard()
    }

    override fun createCardSetup(config: Configuration): CardMapFragment.CardSetup {
        val configuration = super.createCardSetup(config)
        configuration.isStatusBarPlaceholderEnabled = false
        return configuration
    }

    override fun closeSearch() {
        closeCard()
    }

    fun clearSearch() {
        bindableView?.closeSearch()
    }

    override fun requestVoiceSearch() {
        voiceSearchLauncher.launch()
    }

    /**
     * With no query nothing happens. Otherwise the search waits until the fragment is resumed, and
     * it is skipped if no map context is available at that point.
     */
    private fun onVoiceQuery(query: String?) {
        if (query == null)
            return

        lifecycleScope.launchWhenResumed {
            val mapContext = mapContext.value
            if (mapContext != null) {
                lifecycleScope.launchWhenResumed {
                    openCard()
                    viewModel.requestSearch(mapContext.mapSpaceController.mapSpaceInfo, query, false, false, ISearchStats.InputSource.Voice)
                }
            }
        }
    }

    override val isStaticScreen: Boolean
        get() = true

    fun requestSearch(query: String, inputSource: ISearchStats.InputSource, filters: SearchFilterVector) {
        val mapContext = mapContext.value
        // Without a map context the call does nothing. Otherwise the card opens at once, while the
        // search itself runs once the map's lifecycle owner is resumed.
        if (mapContext != null) {

            openCard()
            mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
                val mapSpace = mapContext.mapSpaceController.mapSpaceInfo

                // Wrap the native filters for the view model
                val seznamFilters = ArrayList<SearchFilter>()
                // Each element of the native filter vector is cast to the native filter type and
                // wrapped, in the vector's order. An element of any other type makes the cast
                // throw ClassCastException.
                for(i in 0 until filters.size())
                {
                    val filt = filters[i] as cz.obrirel.mapapp.search.action.SearchFilter
                    seznamFilters.add(SearchFilter(filt))
                }

                viewModel.requestSearch(mapSpace, query, false, false, inputSource, true, seznamFilters)
            }
        }
    }


}
