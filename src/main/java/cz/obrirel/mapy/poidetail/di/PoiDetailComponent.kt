/*
 * Declares what the POI detail scope exposes: the fragment, its presenter, the shown POI and the
 * services that section builders and the fragment read. Its two inject methods fill a
 * HeaderBuilder or the fragment from the same scope. It carries PoiDetailScope, which ties it to
 * the scoped providers in PoiDetailModule.
 */
package cz.obrirel.mapy.poidetail.di

import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.builder.HeaderBuilder
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.poidetail.provider.IMapHeaderScreenshotMaker
import cz.obrirel.mapy.pubtran.IPubtranOpener
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats

@PoiDetailScope
interface PoiDetailComponent {

    val fragment: PoiDetailFragment
    val presenter: IPoiDetailPresenter
    /**
     * Comes from PoiDetailModule.providePoi, so it is available only after the presenter holds a
     * POI.
     */
    val poi: PoiDescription
    val shareService: IShareService
    val favouritesProvider: IFavouritesProvider
    val accountManager: IAccountManager
    val dateFormatter: IDateFormatter
    val mapStats: IMapStats
    val pubtranOpener: IPubtranOpener
    val mapHeaderScreenshotMaker: IMapHeaderScreenshotMaker
    val unitFormats: IUnitFormats
    val routePlannerPreferences: IRoutePlannerPreferences

    fun inject(builder: HeaderBuilder)
    fun inject(fragment: PoiDetailFragment)
}
