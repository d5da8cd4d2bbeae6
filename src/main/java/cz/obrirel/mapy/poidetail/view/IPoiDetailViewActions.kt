package cz.obrirel.mapy.poidetail.view

import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.Partner
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.viewmodel.item.Action
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions
import cz.obrirel.mapy.poirating.data.PoiRating

/**
 * Define view actions.
 */
interface IPoiDetailViewActions : IBaseRatingViewActions {
	/**
	 * Recognized place/poi id.
	 */
	var placeId: IPoiDetailStats.PoiPlace

	/**
	 * Opens card.
	 */
	fun openCard()

	/**
	 * Closes card.
	 */
	fun close()

	/**
	 * Opens gallery with images.
	 */
	fun showGallery(index: Int, maxSize: Int = -1)

	/**
	 * Show display all ratings.
	 */
	fun showRatings(rating: PoiRating)

	/**
	 * Calls when poi is selected as single result.
	 */
	fun navigateHere()

	/**
	 * Navigates to POI.
	 */
	fun planRoute()

	/**
	 * Adds POI to a route planner.
	 */
	fun addToNavigation()

	/**
	 * Saves POI as My Maps.
	 */
	fun saveAsFavourite()

	/**
	 * Shares POI.
	 */
	fun sharePoiDetail()

	/**
	 * Plan a trip with POI result.
	 */
	fun planTrip()

	/**
	 * Search trips from POI.
	 */
	fun requestSearchTrips()

	/**
	 * Opens url link.
	 */
	fun openLink(url: String, clickType: IPoiDetailStats.PoiClickType? = null)

	/**
	 * Opens POI url link.
	 */
	fun openDescriptionLink(url: String?, text: String)

	/**
	 * Opens POI offer.
	 */
	fun openOffer(url: String, offer: NOffer)

	/**
	 * Opens table reservation.
	 */
	fun openTableReservation(url: String)

	/**
	 * Opens booking.
	 */
	fun openBookingReservation(url: String, customUrl: Boolean)

	/**
	 * Opens booking.
	 */
	fun onBookingClicked(url: String, customUrl: Boolean)

	/**
	 * Opens booking's reviews.
	 */
	fun onBookingReviewsClicked(url: String)

	/**
	 * Adds POI's image.
	 */
	fun addPoiImage(source: String)

	/**
	 * Opens first aids.
	 */
	fun showFirstAid()

	/**
	 * Sends state of poi traffic validity.
	 */
	fun sendTrafficPoiValidity(poi: PoiDescription, valid: Boolean)

	/**
	 * Reloads poi detail.
	 */
	fun reloadDetail()

	/**
	 * Opens panorama.
	 */
	fun openPanorama(url: String, clickType: IPoiDetailStats.PoiClickType)

	/**
	 * Reports POI info change.
	 */
	fun reportPoiInfoChange()

	/**
	 * Opens 3D view.
	 */
	fun open3D(url: String)

	/**
	 * Opens leaflet offer.
	 */
	fun openLeafletOffer(offer: LeafletViewModel)

	/**
	 * Opens info page for average rating.
	 */
	fun onAverageRatingInfoClick()

	/**
	 * Reports wrong inactive POI.
	 */
	fun reportWrongInactivePoi()

	/**
	 * Opens partner detail.
	 */
	fun openPartner(partner: Partner)

	/**
	 * Logs click event.
	 */
	fun logClickEvent(clickType: IPoiDetailStats.PoiClickType)

	/**
	 * Opens forecast detail.
	 */
	fun openForecast()

	/**
	 * Logs button clicked.
	 */
	fun logButtonClicked(buttonId: String, label: String)

	/**
	 * Logs weather day shown.
	 */
	fun logWeatherDayShown(dayIndex: Int)

	/**
	 * Opens PUBTRAN journeys.
	 */
	fun openPubtran()

	/**
	 * Opens email client.
	 */
	fun openEmail(address: String)

	/**
	 * Opens dialer.
	 */
	fun openDialer(number: String)

	/**
	 * Opens POI.
	 */
	fun openPoi(poi: PoiDescription)

	/**
	 * Closes search if needed.
	 */
	fun closeSearchIfNeeded()

	/**
	 * The compact header shows while the detail is not fully open; click events are placed by it.
	 */
	fun setCompactHeaderVisibility(visible: Boolean)

	/**
	 * Opens POI header image.
	 */
	fun openHeaderImage(hasPanorama: Boolean, panoramaUrl: String) {
		// The panorama opens only when flagged and the URL has non-whitespace text. Otherwise the
		// gallery opens at its first image.
		if (hasPanorama && !panoramaUrl.isBlank()) {
			openPanorama(panoramaUrl, IPoiDetailStats.PoiClickType.PanoramaImage)
		} else {
			// maxSize keeps its default of -1 here.
			showGallery(0)
		}
	}

	/**
	 * Maps each action button to its handler. Report and NewPoi both lead to the same info-change
	 * report. Web links open without a click type. Photo upload is tagged with the
	 * "detailActionButton" source.
	 */
	fun openAction(action: Action) {
		when (action) {
			Action.Route -> planRoute()
			Action.MyMaps -> saveAsFavourite()
			Action.Share -> sharePoiDetail()
			Action.TripSearch -> requestSearchTrips()
			is Action.Web -> openLink(action.url)
			is Action.Call -> openDialer(action.number)
			Action.PhotoUpload -> addPoiImage("detailActionButton")
			Action.Report -> reportPoiInfoChange()
			Action.NewPoi -> reportPoiInfoChange()
			Action.FirstAid -> showFirstAid()
			Action.Pubtran -> openPubtran()
			Action.Trip -> planTrip()
			is Action.Booking -> openBookingReservation(action.url, action.customUrl)
		}
	}
}
