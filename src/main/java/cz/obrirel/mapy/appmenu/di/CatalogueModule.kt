/*
 * Builds the presenters and the first-character parser for the catalogue screen from the one
 * fragment passed at construction. The presenter factory takes its context from that fragment.
 * Each provider carries the catalogue scope, which ties its result to that component.
 */
package cz.obrirel.mapy.appmenu.di

import androidx.fragment.app.Fragment

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.catalogue.NCataloguePresenter
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueScope
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.CataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.RegionMapPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats

/**
 * Module providing the dependencies of CatalogueComponent.
 */
class CatalogueModule(private val fragment: Fragment) {

    /**
     * The fragment must be attached when this runs, because a null context makes the !! throw.
     * Each call wraps the application in a new native catalogue presenter and passes the other
     * arguments straight through.
     */
    @CatalogueScope
    fun providesCataloguePresenter(
        nativeApp: NMapApplication,
        dataManager: IDataManager,
        connectivityService: IConnectivityService,
        flowController: FlowController,
        mapStats: IMapStats
    ): ICataloguePresenter =
        CataloguePresenter(
            context = fragment.context!!,
            dataManager = dataManager,
            connectivity = connectivityService,
            flowController = flowController,
            nativePresenter = NCataloguePresenter(nativeApp),
            mapStats = mapStats
        )

    @CatalogueScope
    fun providerRegionMapPresenter(): IRegionMapPresenter = RegionMapPresenter()

    /**
     * Picks the parser instance by the current app language from the settings.
     */
    @CatalogueScope
    fun providerFirstCharacterParser(appSettings: IAppSettings): FirstCharacterParser.IFirstCharacterParser =
        FirstCharacterParser.getInstance(appSettings.appLanguage)
}
