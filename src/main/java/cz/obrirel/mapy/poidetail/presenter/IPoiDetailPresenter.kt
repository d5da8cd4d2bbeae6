/*
 * Declares the presenter contract for the POI detail screen, bound to an IPoiDetailView through
 * IPresenter. Mutable properties hold the current POI, card header, data info and favourite
 * description. Read-only ones expose the actions, contacts, source and weather view models.
 * Methods cover loading the detail, user actions that open contacts, links, routes, trips or
 * galleries, and building a system report or statistics JSON, both of which may return null.
 */
package cz.obrirel.mapy.poidetail.presenter

import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.view.IPoiDetailView
import cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.systemreport.data.SystemReport

import org.json.JSONObject

interface IPoiDetailPresenter : IPresenter<IPoiDetailView> {

    var poi: PoiDescription?
    var cardHeaderViewModel: CardHeaderViewModel
    val detailActionsViewModel: DetailActionsViewModel
    val source: String
    val contacts: NContact
    val weatherViewModel: IWeatherViewModel
    var dataInfo: DataInfo?
    var favouriteDesc: FavouriteDescription?
    val isFavourite: Boolean

    fun loadDetail()

    fun sharePoiDetail()

    fun saveAsFavourite()

    fun showPanorama()

    fun close()

    fun planRoute()

    fun openPubtran()

    fun openOffer(offerUrl: String?, offerData: NOffer?)

    fun setLoadingEnabled(flag: Boolean)

    fun show3DView()

    fun showFirstAid()

    fun openEmail(email: String?)

    fun openPhone(phone: String?)

    fun openLink(url: String?)

    /**
     * Argument-free overload of openLink, like the argument-free openPhone, so implementations
     * pick the target themselves.
     */
    fun openLink()

    fun createSystemReport(): SystemReport?

    fun reportPoiInfoChange()

    fun navigateHere()

    fun openPoi(poiDescription: PoiDescription?)

    fun planTrip()

    fun requestTripAround()

    fun requestSearchTrips()

    fun openBookingReservation()

    fun showOnMap()

    fun addPoiImage(imageUrl: String?)

    fun showPoiRatingForm()

    fun addToNavigation()

    fun openPhone()

    fun showGallery(offset: Int)

    fun generateStatisticsData(): JSONObject?

}
