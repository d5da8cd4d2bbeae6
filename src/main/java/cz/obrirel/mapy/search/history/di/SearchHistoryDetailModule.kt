/*
 * Builds the search history detail view and view model for one fragment. Both are scoped, so the
 * fragment's component hands out a single instance of each.
 */
package cz.obrirel.mapy.search.history.di

import cz.obrirel.mapapp.search.NSearchHistoryProvider
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.history.SearchHistoryDetailFragment
import cz.obrirel.mapy.search.history.view.ISearchHistoryDetailView
import cz.obrirel.mapy.search.history.view.SearchHistoryDetailView
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel
import cz.obrirel.mapy.search.history.viewmodel.SearchHistoryDetailViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Module
import dagger.Provides

@Module
class SearchHistoryDetailModule(val fragment: SearchHistoryDetailFragment) {

    @SearchHistoryDetailScope
    @Provides
    fun provideView(
        flowController: FlowController,
        locationController: LocationController,
        unitFormats: IUnitFormats,
        appSettings: IAppSettings,
        mapStats: IMapStats
    ): ISearchHistoryDetailView {
        // The view receives the fragment and a new AppUi wrapping it, plus services for
        // navigation, location, unit formatting, settings and statistics.
        return SearchHistoryDetailView(fragment, flowController, AppUi(fragment),
                locationController, unitFormats, appSettings, mapStats)
    }

    @SearchHistoryDetailScope
    @Provides
    fun provideViewModel(searchHistoryProvider: NSearchHistoryProvider): ISearchHistoryDetailViewModel {
        // The only-POIs flag is read from the fragment arguments. If the arguments are null or
        // lack the key, the flag falls back to false.
        return SearchHistoryDetailViewModel(searchHistoryProvider,
                fragment.arguments?.getBoolean(SearchHistoryDetailFragment.EXTRA_ONLY_POIS, false)
                        ?: false)
    }
}
