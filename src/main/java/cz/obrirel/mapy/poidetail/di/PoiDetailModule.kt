/*
 * Supplies the objects for the POI detail scope, all built from the one fragment passed in.
 * Several providers unwrap nullable fragment state with !!. They therefore need the fragment
 * attached, its poiDetailComponent set, the presenter's POI loaded and a map view present; a
 * missing value throws. The presenter, view and POI are scoped, while the other providers create a
 * new object on each call.
 */
package cz.obrirel.mapy.poidetail.di

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.poidetail.presenter.PoiDetailPresenter
import cz.obrirel.mapy.poidetail.provider.IMapHeaderScreenshotMaker
import cz.obrirel.mapy.poidetail.provider.MapHeaderScreenshotMaker
import cz.obrirel.mapy.poidetail.view.IPoiDetailView
import cz.obrirel.mapy.pubtran.IPubtranOpener
import cz.obrirel.mapy.pubtran.PubtranOpener
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

class PoiDetailModule(private val fragment: PoiDetailFragment) {

    fun providePoiDetailFragment() = this.fragment

    /**
     * Uses the fragment's own context and poiDetailComponent, so this provider must run only after
     * the fragment is attached and its component is assigned.
     */
    @PoiDetailScope
    fun providePoiDetailPresenter(mapApplication: NMapApplication, flowController: FlowController, accountManager: IAccountManager,
                                  favouritesProvider: IFavouritesProvider, favouritesEditor: IFavouritesEditor,
                                  connectivityService: IConnectivityService, mapStats: IMapStats,
                                  locationController: LocationController, unitFormats: IUnitFormats,
                                  appSettings: IAppSettings): IPoiDetailPresenter = PoiDetailPresenter(fragment.context!!,
            mapApplication, flowController, accountManager, favouritesProvider, favouritesEditor,
            fragment.poiDetailComponent!!, locationController, connectivityService, mapStats,
            unitFormats, appSettings)

    @PoiDetailScope
    fun providePoiDetailView(): IPoiDetailView {
        // The fragment itself acts as the detail view, so this provider returns the same instance
        // that providePoiDetailFragment returns.
        return this.fragment
    }

    @PoiDetailScope
    fun providePoi(presenter: IPoiDetailPresenter): PoiDescription {
        // Fails if the presenter has no POI yet, so the POI may be requested only after the
        // presenter has loaded one.
        return presenter.poi!!
    }

    fun providePubtranOpener(): IPubtranOpener {
        return PubtranOpener(fragment.activity)
    }

    /**
     * Needs the flow controller's map fragment and its mapView to exist at call time.
     */
    fun provideMapHeaderScreenshotMaker(): IMapHeaderScreenshotMaker = MapHeaderScreenshotMaker(fragment.flowController.mapFragment?.mapView!!)
}
