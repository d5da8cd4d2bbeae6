/*
 * Wires the POI picker screen's dependencies into a fragment scope, binding each interface to a
 * SingletonFactory lambda registered with an empty qualifier. Each lambda resolves its constructor
 * arguments through obtain() and reads values from the PoiPickerFragment, such as its hint
 * resource, arguments, presenter and search purpose. The search view model goes through
 * ViewModelProvider, so it is tied to the fragment's ViewModel store.
 */
package cz.obrirel.mapy.search

import android.app.Application
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SznSearchStats
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.view.PoiPickerView
import cz.obrirel.mapy.search.view.PoiPickerViewActions
import cz.obrirel.mapy.search.view.StatsViewActions
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

val poiPickerScope: FragmentScopeDefinition<PoiPickerFragment> = FragmentScopeDefinition(PoiPickerFragment::class.java).apply {

    registerInstanceFactory(SingletonFactory(IBindableView::class.java) {
        PoiPickerView(fragment.pickHintResId,
                obtain(), obtain(), obtain())
    }, "")

    registerInstanceFactory(SingletonFactory(ISearchViewModel::class.java) {
        val args = fragment.arguments

        // Stays 0 when the fragment has no arguments or no "pickFlags" key, so both bit tests
        // below come out false.
        var pickFlags = 0

        if (args != null) {
            pickFlags = args.getInt("pickFlags", 0)
        }

        // ViewModelProvider returns an existing NativeSearchViewModel for this fragment if one is
        // stored; create() runs only when none exists.
        ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(fragment, null) {
            override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Bits are tested with "and": pickFlags = 6 gives 6 and 4 = 4 and 6 and 2 = 2, so
                // both are true; pickFlags = 2 gives false, then true. isNativeAppInitialized is
                // read once, when the model is built.
                return NativeSearchViewModel(
                    fragment.requireContext().applicationContext as Application,
                    handle,
                    fragment.nativeSearchPresenter,
                    obtain(), obtain(), obtain<INativeAppConnector>().isNativeAppInitialized, obtain(),
                    obtain(), obtain(), obtain(), obtain(),
                    pickFlags and 4 > 0,
                    pickFlags and 2 > 0,
                    true,
                    searchSearchingRoutes = false,
                    searchDataAllowed = true,
                    enableAutoClearSearchText = false,
                    listScopeNeedsResult = false
                ) as T
            }
        }).get(NativeSearchViewModel::class.java)
    }, "")

    registerInstanceFactory(SingletonFactory(ISearchViewActions::class.java) {
        // PoiPickerViewActions is built inline as StatsViewActions' fourth argument and gets the
        // fragment itself.
        StatsViewActions(obtain(), obtain(), obtain(), PoiPickerViewActions(obtain(),
                obtain(), obtain(), fragment, obtain(), obtain(),
                obtain()), obtain())
    }, "")
    // fragment.searchPurpose is read when this factory builds the stats object.
    registerInstanceFactory(SingletonFactory(ISearchStats::class.java) { SznSearchStats(obtain(), obtain(), obtain(), fragment.searchPurpose) }, "")
    registerInstanceFactory(SingletonFactory(IPoiDetailStats::class.java) { SznPoiDetailStats(obtain(), obtain()) }, "")
}
