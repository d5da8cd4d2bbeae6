/*
 * Builds the catalogue screen's presenters and its first-character parser from dependencies handed
 * in by the caller. Each call creates a new presenter, while the parser comes from
 * FirstCharacterParser.getInstance keyed by the app language.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.di

import androidx.fragment.app.Fragment
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.catalogue.NCataloguePresenter
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.CataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.RegionMapPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats

object CatalogueModule {

    fun providesCataloguePresenter(fragment: Fragment, nativeApp: NMapApplication, dataManager: IDataManager, connectivityService: IConnectivityService, flowController: FlowController, mapStats: IMapStats): ICataloguePresenter {
        // The fragment must be attached: a null context throws here before any presenter is built.
        val context = fragment.context!!

        // The native presenter wraps nativeApp and is passed into CataloguePresenter together with
        // the other services.
        val presenter = NCataloguePresenter(nativeApp)

        return CataloguePresenter(context, dataManager, connectivityService, flowController, presenter, mapStats)
    }

    fun providerRegionMapPresenter(): IRegionMapPresenter {
        return RegionMapPresenter()
    }

    fun providerFirstCharacterParser(appSettings: IAppSettings): FirstCharacterParser.IFirstCharacterParser {
        // The language is read from appSettings at the moment of this call.
        return FirstCharacterParser.getInstance(appSettings.appLanguage)
    }
}
