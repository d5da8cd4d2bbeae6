/*
 * Exposes the search-scoped presenter, plus the location controller and map statistics that the
 * presenter is built from.
 */
package cz.obrirel.mapy.search.di

import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.presenter.ISearchPresenter
import cz.obrirel.mapy.stats.IMapStats

@SearchScope
interface SearchComponent {

    fun searchPresenter(): ISearchPresenter

    fun getLocationController(): LocationController

    fun getMapStats(): IMapStats
}
