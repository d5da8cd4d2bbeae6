/*
 * Declares the catalogue-scoped component that injects CatalogueFragment and exposes the catalogue
 * and region map presenters and the location controller to its callers.
 */
package cz.obrirel.mapy.appmenu.di

import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueScope
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter

@CatalogueScope
interface CatalogueComponent {

    /**
     * Fills the fragment's injected members from this component's bindings.
     */
    fun inject(fragment: CatalogueFragment)

    fun getCataloguePresenter(): ICataloguePresenter
    fun getRegionMapPresenter(): IRegionMapPresenter
    fun getLocationController(): LocationController
}
