/*
 * Turns user actions on the place-detail screen into calls on the flow controller, navigation,
 * sharing, favourites, traffic feedback and system-report services, and logs statistics before
 * most of them. PoiDetailViewActions extends BaseRatingViewActions and logs detail-specific events
 * in front of several rating actions before it hands them to super. Most handlers read the current
 * place from viewModel.poi or resolvedPoi and return silently when it is null, so they neither log
 * nor open anything while that place is missing. The mutable placeId tags click events with the
 * mini or full detail, so events logged after setCompactHeaderVisibility carry the new value.
 */
package cz.obrirel.mapy.poidetail.view

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.Partner
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.mymaps.view.MyMapsTab
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poi.isCurrentLocation
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.BookingClickPlace
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.BookingClickTarget
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.BookingClickType
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.PoiClickType
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.PoiPlace
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel
import cz.obrirel.mapy.poirating.common.BaseRatingViewActions
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.pubtran.IPubtranOpener
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IPhotosStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter
import cz.obrirel.mapy.traffic.TrafficReportDialog
import cz.obrirel.mapy.utils.PoiUtils
import cz.obrirel.mapy.widget.NotificationSnackBarView

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * ratingStats, licenceManager and scope only reach the base class. navigation and trafficFeedback
 * are Providers that are resolved with get() only inside the handlers that need them.
 * closeSearchOnExit decides whether leaving the detail also closes the search card.
 */
class PoiDetailViewActions(
    private val context: Activity,
    private val flowController: IUiFlowController,
    private val accountController: IAccountController,
    private val viewModel: IPoiDetailViewModel,
    private val favouritesEditor: IFavouritesEditor,
    private val shareService: IShareService,
    private val pubtranOpener: IPubtranOpener,
    private val stats: IPoiDetailStats,
    private val photosStats: IPhotosStats,
    ratingStats: IPoiRatingStats,
    private val fragment: PoiDetailFragment,
    licenceManager: UserLicenceManager,
    scope: CoroutineScope,
    private val navigation: Provider<INavigation>,
    private val trafficFeedback: Provider<TrafficFeedbackReporter>,
    private val appSettings: IAppSettings,
    private val closeSearchOnExit: Boolean,
) : BaseRatingViewActions(
    context = context,
    flowController = flowController,
    reviewResultListener = fragment.ratingResultListener,
    viewModel = viewModel,
    stats = ratingStats,
    accountController = accountController,
    licenceManager = licenceManager,
    scope = scope
),
    IPoiDetailViewActions {
    /**
     * Starts as MiniDetail until setCompactHeaderVisibility changes it. Every stats call below
     * that takes a place reads this value at the moment of the click.
     */
    override var placeId = PoiPlace.MiniDetail

    override fun setCompactHeaderVisibility(visible: Boolean) {
        // A visible compact header maps to MiniDetail and a hidden one maps to FullDetail.
        placeId = if (visible) PoiPlace.MiniDetail else PoiPlace.FullDetail
    }

    /**
     * Fixed analytics parameters for the base rating actions; only the layout comes from the
     * detail stats object.
     */
    override fun getBaseAnalyticsParams(): RatingStatsParams =
        RatingStatsParams("recenze-poi", stats.ratingLayout, section = "reviews")


    override fun openCard() {
        // Does nothing while the fragment reports the card as locked.
        if (!fragment.isCardLocked()) {
            fragment.openCard()
        }
    }

    override fun close() {
        // Pops the detail first and then closes search if configured, so with closeSearchOnExit
        // true both disappear.
        flowController.back()
        closeSearchIfNeeded()
    }

    override fun closeSearchIfNeeded() {
        if (closeSearchOnExit) {
            flowController.closeSearchCard()
        }
    }

    override fun addToNavigation() {
        val poi = viewModel.poi.value ?: return
        stats.logButtonClicked("poidetail_nav_addpoint")
        // Adds the place as a pass point to navigation and then leaves the detail; navigateHere
        // below starts a new navigation to it instead.
        navigation.get().addPassPoi(poi)
        flowController.back()
    }

    override fun navigateHere() {
        val poi = viewModel.poi.value ?: return
        stats.logButtonClicked("poidetail_nav_newnav")
        navigation.get().navigateToPoi(poi)
        flowController.back()
    }

    override fun openPoi(poi: PoiDescription) {
        flowController.showPoiDetail(poi, false)
    }

    /**
     * A given click type is logged as a typed click event; without one, the URL is logged as a web
     * click. The link opens in both cases, even when logging was skipped because no place is
     * loaded.
     */
    override fun openLink(linkUrl: String, type: PoiClickType?) {
        if (type != null) {
            logClickEvent(type)
        } else {
            // it could be that user opened some random link, so let's try to log website statistic
            logClickOpenLink(linkUrl)
        }
        flowController.openWebLink(linkUrl)
    }

    override fun open3D(url: String) {
        logClickEvent(PoiClickType.ThreeDimensional)
        flowController.show3d(url)
    }

    override fun openPanorama(url: String, panoramaType: PoiClickType) {
        logClickEvent(panoramaType)
        flowController.showPanorama(url)
    }

    override fun sendTrafficPoiValidity(poi: PoiDescription, isValid: Boolean) {
        // Only places with a single id can be confirmed; any other id kind ends the call silently.
        val poiId = poi.poiId as? SinglePoiId ?: return
        val account = accountController.accountNotifier.authorizedAccount
        // Without an authorized account this only requests login and sends nothing, so the user
        // has to tap again after signing in.
        if (account == null) {
            // request the login
            accountController.logIn(IUiFlowController.LoginRequestSource.TrafficPoi)
        } else {
            // Sends the feedback, then shows a confirmation snackbar with auto-hide set to 5000.
            trafficFeedback.get().sendTrafficInfoValid(account, poiId, isValid)
            flowController.showNotification(
                NotificationSnackBarView.Notification()
                    .setMessage(context.getString(R.string.traffic_poi_validity_send))
                    .setAutoHide(5000)
            )
            // Only a report that the item is not valid offers the follow-up dialog. Its positive
            // button opens TrafficReportDialog with the same account and id; the negative button
            // just closes.
            if (!isValid) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.traffic_poi_validity_send)
                    .setPositiveButton(R.string.traffic_poi_send_changes) { _, _ ->
                        TrafficReportDialog(
                            context, appSettings, poiId, account, flowController,
                            trafficFeedback.get()
                        ).show()
                    }
                    .setNegativeButton(R.string.txt_close) { _, _ -> }
                    .show()
            }
        }
    }

    override fun reloadDetail() {
        viewModel.reloadDetail()
    }

    override fun openDialer(number: String) {
        logClickEvent(PoiClickType.Phone)
        flowController.openPhoneDialer(number)
    }

    override fun openEmail(email: String) {
        logClickEvent(PoiClickType.Email)
        flowController.openEmail(email)
    }

    override fun showGallery(index: Int, maxSize: Int) {
        // Uses resolvedPoi rather than poi, so the gallery opens for the resolved place.
        val poi = viewModel.resolvedPoi ?: return
        logClickEvent(PoiClickType.Photo)
        val size = when {
            // A positive maxSize gives an exact gallery size, and zero or a negative value gives
            // Unknown; for example, maxSize 12 gives Exact(12) and 0 gives Unknown.
            maxSize > 0 -> PhotoGalleryFragment.GallerySize.Exact(maxSize)
            else -> PhotoGalleryFragment.GallerySize.Unknown
        }
        flowController.showPhotoGallery(
            PhotoGalleryFragment.Args.Poi(
                poi, index,
                viewModel.addingPhotosAllowed.value, GallerySortType.Default, size
            )
        )
    }

    override fun planRoute() {
        val poi = viewModel.poi.value ?: return
        logClickEvent(PoiClickType.PlanRoute)
        // When a route planner is already on the stack, the detail is popped first and the route
        // request follows.
        if (flowController.hasRoutePlannerInStack()) {
            flowController.back()
        }
        flowController.requestRouteToPoi(poi, false)
    }

    override fun saveAsFavourite() {
        val poi = viewModel.poi.value ?: return
        // Without data info from the view model, an Unknown-origin DataInfo is built so that
        // saving still has an origin.
        val dataInfo = viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed. The order matters: save, then load the stored description, then push it to
        // the view model. getOrThrow makes a failure in either step throw inside the coroutine and
        // skips the update.
        fragment.lifecycleScope.launchMain {
            val statisticsData = viewModel.generateStatisticsData()
            val favourite = favouritesEditor.save(poi, dataInfo, statisticsData).getOrThrow()
            val description = favouritesEditor.loadFavouriteDescription(favourite).getOrThrow()
            viewModel.updateFavouriteDescription(description)
        }
    }

    override fun sharePoiDetail() {
        val poi = viewModel.poi.value ?: return

        // There are three cases: the current location uses its own share path, an owned favourite
        // is shared by id, and anything else is shared as a place.
        if (poi.isCurrentLocation()) {
            shareService.shareCurrentLocation()
        } else {
            val dataInfo = viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()

            // A favourite description that exists but is not owned does not stop the place share;
            // it only supplies its user title below.
            viewModel.favouriteDescription.value?.let { favouriteDescription ->
                if (favouriteDescription.isOwnedFavourite) {
                    shareService.shareFavourite(favouriteDescription.id, dataInfo)
                    return // share favourite, not poi
                }
            }
            shareService.sharePoi(
                poi,
                dataInfo,
                viewModel.favouriteDescription.value?.userTitle,
                if (poi.isLocationPoi) viewModel.resolvedTitle else null,
                viewModel.generateStatisticsData()
            )
        }
    }

    override fun requestSearchTrips() {
        logClickEvent(PoiClickType.TravelTips)
        // Leaves the detail, then starts a search with a fixed query from resources, marked as tap
        // input.
        flowController.back()
        val query = context.getString(R.string.travel_tips_query)
        flowController.requestSearch(query, ISearchStats.InputSource.Tap)
    }

    override fun addPoiImage(source: String) {
        val poi = viewModel.resolvedPoi ?: return
        // Falls back to the place's own title when no resolved title exists; the uploader receives
        // a copy that carries this title.
        val poiTitle = viewModel.resolvedTitle ?: poi.title

        logClickAddPhoto(source)

        val isLogged =
            accountController.accountNotifier.activeAccount.value != null
        // A null authorization state counts as authorized, because of != false.
        val isAuthorized = accountController.accountNotifier.isActiveAccountAuthorized.value != false
        // Only an active account that is explicitly unauthorized triggers login, and the callback
        // retries with the same source. With no active account, or with an account whose state is
        // null, the uploader opens directly.
        if (isLogged && !isAuthorized) {
            accountController.logIn(IUiFlowController.LoginRequestSource.PhotoUpload) {
                addPoiImage(source)
            }
        } else {
            flowController.showPoiPhotoUploader(poi.copy(title = poiTitle))
        }
    }

    override fun reportPoiInfoChange() {
        val poi = viewModel.poi.value ?: return
        val poiId = poi.poiId

        val source: ReportSource
        val message: String
        // Stays "Edit poi" unless the place is a location place, which becomes "New poi".
        var messagePrefix = "Edit poi"

        // Location places are reported as new and described by their coordinates in degrees. Firm
        // places use the firm-edit source. All other places use the plain edit source with their
        // title.
        if (poi.isLocationPoi) {
            source = ReportSource.PoiDetailEdit
            messagePrefix = "New poi"
            message = context.getString(
                R.string.poidetail_new_message,
                AnuLocation.getGPSStringInDegrees(poi.location)
            )
        } else if (poi.isFirm) {
            source = ReportSource.PoiDetailFirmEdit
            message = context.getString(R.string.poidetail_edit_message, poi.title)
        } else {
            source = ReportSource.PoiDetailEdit
            message = context.getString(R.string.poidetail_edit_message, poi.title)
        }

        // The subject is the prefix, a dash, then the report text built from the place, as in "New
        // poi - …".
        val systemReport =
            SystemReport(source, "${messagePrefix} - ${PoiUtils.createPoiReport(poi)}", message)
        // The binary id is attached only for a single id, so other places are reported without
        // one.
        if (poiId is SinglePoiId) {
            systemReport.poiId = poiId.binaryPoiId
        }

        flowController.showSystemReport(systemReport)
    }

    override fun showFirstAid() {
        flowController.showFirstAidList()
    }

    override fun openPubtran() {
        val poi = viewModel.poi.value ?: return
        logClickEvent(PoiClickType.Transport)
        pubtranOpener.openPubtran(poi)
    }

    override fun planTrip() {
        val poi = viewModel.poi.value ?: return
        logClickEvent(PoiClickType.Trip)
        flowController.showTripPlanner(poi)
    }

    override fun openBookingReservation(bookingUrl: String, isCustom: Boolean) {
        val poi = viewModel.poi.value ?: return

        // Logs two events, a booking Reserve event and a check-availability event tagged with the
        // current placeId, and then opens the URL.
        stats.logPoiBookingClickEvent(
            BookingClickType.Reserve,
            placeId = BookingClickPlace.PoiDetail,
            poiDescription = poi
        )

        stats.logFirmPoiClickCheckAvailabilityEvent(
            poi,
            isCustom,
            viewModel.generateStatisticsData(),
            placeId
        )
        flowController.openWebLink(bookingUrl)
    }

    override fun openForecast() {
        val poi = viewModel.poi.value ?: return
        val lat = poi.location.latitude.toString()
        val lon = poi.location.longitude.toString()
        val zoom = poi.zoom
        // The forecast URL is built from latitude, longitude and zoom through a string resource.
        // It then goes through openLink, so the logging rules there apply.
        val link = context.getString(R.string.weather_source_url, lat, lon, zoom)
        openLink(link)
    }

    override fun openOffer(link: String, offer: NOffer) {
        val poi = viewModel.poi.value ?: return
        val statisticsData = viewModel.generateStatisticsData()
        stats.logPoiClickOfferEvent(placeId, poi, link, offer, statisticsData)
        flowController.openWebLink(link)
    }

    override fun openTableReservation(url: String) {
        val poi = viewModel.poi.value ?: return
        val statisticsData = viewModel.generateStatisticsData()
        stats.logPoiClickEvent(PoiClickType.ReserveTable, placeId, poi, statisticsData)
        flowController.openWebLink(url)
    }

    override fun openDescriptionLink(sourceLink: String?, url: String) {
        // The description-source click is logged only when the tapped URL equals the source link
        // and a place is loaded. The link then opens through openLink in every case.
        if (url == sourceLink) {
            val poi = viewModel.poi.value
            if (poi != null) {
                stats.logPoiClickEvent(
                    PoiClickType.DescriptionSource,
                    placeId,
                    poi,
                    viewModel.generateStatisticsData()
                )
            }
        }
        openLink(url)
    }

    /**
     * Shared logging helper. It returns when no place is loaded; otherwise it attaches fresh
     * statistics data and the current placeId.
     */
    override fun logClickEvent(type: PoiClickType) {
        val poi = viewModel.poi.value ?: return
        val statisticsData = viewModel.generateStatisticsData()
        stats.logPoiClickEvent(type, placeId, poi, statisticsData)
    }

    override fun logWeatherDayShown(day: Int) {
        stats.logWeatherDayShown(day)
    }

    /**
     * Wraps the position in RatingStatsParams before passing it to the detail stats.
     */
    override fun logButtonClicked(buttonId: String, position: String) {
        stats.logButtonClicked(
            buttonId,
            RatingStatsParams(
                position = position
            )
        )
    }

    override fun onRateViewClicked(rating: Float?, isStars: Boolean, position: String) {
        // Returns without logging or delegating when either the place or the user's review state
        // is missing.
        val poi = createPoi() ?: return
        val myReview = viewModel.myReview.value ?: return
        // An empty review of the user's own means a new rating, and anything else means an edit.
        val type = when {
            myReview.isEmpty() -> PoiClickType.DetailRate
            else -> PoiClickType.EditReview
        }
        stats.logPoiClickEvent(type, placeId, poi)
        // The stars case takes priority over review state; for example, isStars true with an empty
        // review logs type DetailRate with the label "recenze-hvezdy".
        val stage = when {
            isStars -> "recenze-hvezdy"
            myReview.isEmpty() -> "Přidat hodnocení"
            else -> "Upravit hodnocení"
        }
        stats.logButtonClicked(
            buttonId = stage,
            RatingStatsParams(
                position = position,
                section = "reviews"
            )
        )
        // The base class performs the rating flow itself after logging.
        super.onRateViewClicked(rating, isStars, position)
    }

    override fun showReviewReaction(reviewId: Long, replyText: String, isReaction: Boolean) {
        // The label depends on isReaction; the position is always "bottom".
        logButtonClicked(
            if (isReaction) "Reagovat" else "Upravit reakci",
            "bottom"
        )
        super.showReviewReaction(reviewId, replyText, isReaction)
    }

    override fun showRatings(poiRating: PoiRating) {
        val poi = createPoi() ?: return
        stats.logPoiClickEvent(PoiClickType.RatingStars, placeId, poi)
        logButtonClicked("Ukázat všechna hodnocení", "bottom")
        // Passes the same rating result listener that the base class receives, together with
        // activity, type id and firm admin URL from the view model.
        flowController.showPoiReviews(
            poi,
            poiRating,
            viewModel.isPoiActive,
            viewModel.poiTypeId,
            viewModel.firmAdminUrl,
            fragment.ratingResultListener
        )
    }

    override fun onBookingReviewsClicked(reviewUrl: String) {
        val poi = createPoi() ?: return
        // Logs a booking Rating event only, then opens the review URL.
        stats.logPoiBookingClickEvent(
            BookingClickType.Rating,
            placeId = BookingClickPlace.PoiDetail,
            poi
        )
        flowController.openWebLink(reviewUrl)
    }

    override fun onBookingClicked(url: String, isCustom: Boolean) {
        val poi = createPoi() ?: return

        stats.logPoiBookingClickEvent(
            BookingClickType.CheckAvailability,
            placeId = BookingClickPlace.PoiDetail,
            poi,
            target = when {
                isCustom -> BookingClickTarget.Custom
                else -> BookingClickTarget.Booking
            }
        )

        stats.logPoiClickEvent(
            if (isCustom) PoiClickType.CheckAvailabilityCustom else PoiClickType.CheckAvailabilityBooking,
            placeId, poi
        )
        flowController.openWebLink(url)
    }

    override fun onAverageRatingInfoClick() {
        // Informational dialog only; OK merely dismisses it.
        MaterialAlertDialogBuilder(context, R.style.MapAlertDialog).apply {
            setMessage(R.string.poidetail_rating_average_rating_tooltip)
            setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    override fun openPartner(partner: Partner) {
        stats.logPartner(partner.name, partner.url)
        flowController.openWebLink(partner.url)
    }

    override fun openLeafletOffer(leafletViewModel: LeafletViewModel) {
        stats.logLeafletClicked(leafletViewModel)
        flowController.openWebLink(leafletViewModel.leafletUrl)
    }

    override fun reportWrongInactivePoi() {
        val poi = viewModel.poi.value ?: return
        val poiId = poi.poiId
        // The report has an empty subject and message, and as above, the id is attached only for a
        // single id.
        val systemReport = SystemReport(ReportSource.InactivePoi, "", "")

        if (poiId is SinglePoiId) {
            systemReport.poiId = poiId.binaryPoiId
        }
        flowController.showSystemReport(systemReport)
    }

    override fun showLicenceAgreement(position: String) {
        // Logs a fixed button id at the given position before the base class shows the agreement;
        // openPrivacyAgreement below works the same way.
        logButtonClicked(
            buttonId = "podmínkami",
            position = position
        )
        super.showLicenceAgreement(position)
    }

    override fun openPrivacyAgreement(url: String, position: String) {
        logButtonClicked(
            buttonId = "pravidly",
            position = position
        )
        super.openPrivacyAgreement(url, position)
    }

    /**
     * The parameter shadows the viewModel field, so inside apply the author id, name and image
     * come from the review item.
     */
    override fun openPublicProfile(viewModel: ReviewsOtherViewModel) {
        viewModel.apply {
            flowController.showPublicProfileOrMyMaps(
                PublicProfileTab.Reviews,
                authorPublicId,
                authorName,
                imageUrl
            )
        }
    }

    override fun openMyReviews() {
        flowController.showMyMaps(MyMapsTab.Reviews)
    }

    /**
     * Web-click logging for links opened without a click type; it returns when no place is loaded.
     */
    private fun logClickOpenLink(linkUrl: String) {
        val poi = viewModel.poi.value ?: return
        val statisticsData = viewModel.generateStatisticsData()
        stats.logPoiClickWebEvent(placeId, poi, linkUrl, statisticsData)
    }

    /**
     * Logs the photo source with the loaded place. When no place is loaded, logging is skipped,
     * but the caller still continues.
     */
    private fun logClickAddPhoto(source: String) {
        val poi = viewModel.poi.value ?: return
        val statisticsData = viewModel.generateStatisticsData()
        photosStats.logAddPhotoClicked(poi, statisticsData, source, null)
    }
}
