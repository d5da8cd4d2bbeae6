/*
 * Builds the search presenter for one fragment by combining that fragment's map activity with
 * application-level services supplied by the dependency graph.
 */
package cz.obrirel.mapy.search.di

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.presenter.ISearchPresenter
import cz.obrirel.mapy.search.presenter.SearchPresenter
import cz.obrirel.mapy.stats.IMapStats
import dagger.Module
import dagger.Provides

@Module
class SearchModule(private val fragment: BaseFragment) {

    /**
     * Because of the search scope, each component that uses this module reuses one presenter
     * instead of building a new one on every request.
     */
    @SearchScope
    @Provides
    fun provideSearchPresenter(
        nativeApplication: NMapApplication,
        mapStats: IMapStats,
        locationController: LocationController,
        connectivityService: IConnectivityService,
        flowController: FlowController
    ): ISearchPresenter {
        // mapActivity is force-unwrapped, so the fragment must already have its map activity when
        // the presenter is first requested.
        return SearchPresenter(
            fragment.mapActivity!!,
            nativeApplication,
            mapStats,
            locationController,
            connectivityService,
            flowController
        )
    }
}
