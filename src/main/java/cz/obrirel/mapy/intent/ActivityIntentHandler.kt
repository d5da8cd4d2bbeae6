/*
 * Routes intents that reach the map activity. ACTION_VIEW intents are resolved into a MapIntent
 * and handed to that intent's handle method, with this object passed in as the map-intent handler;
 * its typed handleMapIntent overloads do the per-type work. Every other action is matched by
 * string to navigation, sharing, login, review and other flows. Both kinds of intent wait in
 * fields and run only while the activity is resumed: ON_RESUME sets the flag and re-checks both
 * fields. An intent that arrives in the background therefore waits for the next resume, and a
 * newer intent of the same kind replaces one still waiting.
 */
package cz.obrirel.mapy.intent

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.abtest.IAbTestInviteService
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.RatingPromoHandler
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.notification.ReviewSuggestionNotification
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Lazy
import javax.inject.Provider

/**
 * Share, A/B invite and rating-promo services arrive as Provider or Lazy, so each is obtained with
 * get() only when its intent is handled.
 */
class ActivityIntentHandler(
    private val activity: MapActivity,
    private val flowController: IUiFlowController,
    private val locationController: LocationController,
    private val mapStats: IMapStats,
    private val accountController: IAccountController,
    private val intentResolver: IIntentResolver,
    private val navigationState: INavigationState,
    private val unitFormats: IUnitFormats,
    private val appSettings: IAppSettings,
    private val routePlannerProvider: IRoutePlannerProvider,
    private val mapContext: LiveData<MapContext>,
    private val shareService: Provider<IShareService>,
    private val favouritesProvider: IFavouritesProvider,
    private val abTestInviteService: Provider<IAbTestInviteService>,
    private val covidTrackerController: ICovidTrackerController,
    private val mapViewController: IMapViewController,
    private val reviewRequestProvider: IReviewRequestProvider,
    private val reviewRequestStats: IReviewRequestStats,
    private val ratingPromoHandler: Lazy<RatingPromoHandler>,
) : IIntentHandler, IMapIntentHandler {

    // ------------------------- Private properties ------------------------- //

    private var activityResumed: Boolean = false
    /**
     * Pending non-VIEW intent. It is set on arrival and cleared at the end of checkIntent once
     * that runs while resumed.
     */
    private var intent: Intent? = null
    /**
     * Pending resolved VIEW intent. It is cleared only after being dispatched while resumed.
     */
    private var mapIntent: MapIntent? = null

    // ---------------------------- IIntentHandler ---------------------------- //

    override fun handleIntent(intent: Intent?) {

        // Check action
        if (intent == null || intent.action.isNullOrEmpty())
            // A null intent or one with no action is dropped, and any intent already pending is
            // left untouched.
            return

        // Check intent type
        when (intent.action) {
            // Every other non-empty action takes the standard path, unknown ones included; those
            // then fall back to re-showing ongoing screens.
            Intent.ACTION_VIEW -> onMapIntent(intent)
            else -> onStandardIntent(intent)
        }
    }

    // ---------------------------- Activity Life Cycle ---------------------------- //

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            // Resumed
            Lifecycle.Event.ON_RESUME -> {
                // The flag must be set before the two checks, because both return early while it
                // is false. Standard intents are handled before map intents.
                activityResumed = true // Set flag
                checkIntent() // Check standard intent
                checkMapIntent() // Check map intent
            }

            // Paused
            Lifecycle.Event.ON_PAUSE -> activityResumed = false // Reset flag

            // Other
            else -> {
                // Not implemented
            }
        }
    }

    // ---------------------------- Map Intent ---------------------------- //

    private fun onMapIntent(intent: Intent) { mapIntent = intentResolver.resolveIntent(intent); checkMapIntent() }

    /**
     * If the activity is paused the intent simply stays stored, and onStateChanged retries it on
     * ON_RESUME.
     */
    private fun onStandardIntent(intent: Intent) { this.intent = intent; checkIntent() }

    private fun checkIntent() {

        // Check intent
        val intent = this.intent ?: return
        // While not resumed, the intent is kept and not reset.
        if (!activityResumed)
            return

        // Process intent
        var processed = true
        when (intent.action) {
            "navigateHome" -> { flowController.clearBackStack(); startNavigationHome() }
            "navigateWork" -> { flowController.clearBackStack(); startNavigationWork() }
            "showNavigation" -> { mapStats.logButtonClicked("nav_notification"); checkRunningNavigation() }
            "shareCurrentLocation" -> shareCurrentLocation()
            "covidAlert" -> covidTrackerController.alertInfection()
            "login" -> accountController.logIn(IUiFlowController.LoginRequestSource.Other)
            "showAppComponentStatus" -> { flowController.clearBackStack(); flowController.showCatalogue() }
            "covidFeedback" -> flowController.openWebLink(intent.data.toString())
            "showTrackerDetail" -> flowController.showTrackerOverview()
            "showReviewRequest" -> {
                // A missing extra returns from checkIntent before the reset at the end, so the
                // stored intent stays in place.
                val reviewRequest = intent.getParcelableExtra<ReviewRequest>("review_request") ?: return
                // A null id throws IllegalStateException with this message, before any stats or
                // dialog.
                val notificationId = checkNotNull(reviewRequest.notificationId) { "notification id can't be null" }
                // The steps run in this order: log the notification click, show the dialog,
                // confirm the request by its event id, then cancel the notification by its id.
                reviewRequestStats.logClick(IReviewRequestStats.ReviewRequestClick.Notification, IReviewRequestStats.ReviewRequestType.SuggestionReviews, reviewRequest.signal)
                flowController.showReviewRequestDialog(reviewRequest)
                reviewRequestProvider.confirmReviewRequestClicked(reviewRequest.eventId)
                ReviewSuggestionNotification.cancel(activity, notificationId)
            }
            else -> {
                // Any unrecognised action, such as a plain app launch, leads to the checks below
                // that bring back ongoing screens.
                processed = false
            }
        }

        // Check processing
        if (!processed) {
            // Check ongoing navigation
            if (!checkRunningNavigation())
                // The route planner is only considered when no navigation is running. The
                // photo-upload check runs in either case.
                checkRoutePlanner()
            // Check poi photo upload
            checkRunningPoiPhotoUpload()
        }

        // Reset intent
        this.intent = null
    }

    /**
     * Unlike checkIntent, the field is cleared only inside the resumed branch, so while paused the
     * map intent waits untouched.
     */
    private fun checkMapIntent() {

        // Check map intent
        val intent = this.mapIntent ?: return

        // Check resumed state
        if (activityResumed) {
            // Log intent stats
            logExternAppOpen(intent)
            // Stats are logged before dispatch. The field is cleared right after this call, even
            // if the block runs later.
            mapViewController.mapContext.withMapSpaceInfo {  intent.handle(this@ActivityIntentHandler) }
            this.mapIntent = null
        }

    }

    // ---------------------------- IMapIntentHandler ---------------------------- //

    override fun handleMapIntent(mapIntent: ViewMapIntent) {

        // Clear back stack
        flowController.clearBackStack()

        // Get map space controller
        val controller = this.mapContext.value?.mapSpaceController ?: return

        // Get location info
        val location = mapIntent.location
        // Example: zoom 15 gives setLocation(location, 15), while zoom 0 or less calls the
        // one-argument form, which takes no zoom.
        val zoom = mapIntent.zoom

        // Update map location
        locationController.disablePositionLock()
        // An invalid location leaves the map where it was, yet the poi below is still built from
        // its latitude and longitude.
        if (location.isValid) {
            if (zoom > 0) controller.setLocation(location, zoom)
            else controller.setLocation(location)
        }

        // Build poi description
        val poiDescription = PoiDescriptionBuilder(location.latitude, location.longitude)
            .setZoom(controller.mapSpaceInfo.zoom)
            .let {
                // A label with a null title gives an empty title. Without a label, a generic title
                // is used with the coordinates as subtitle, in the GPS format chosen in settings.
                // The zoom above is read from the controller after setLocation.
                if (mapIntent.hasLabel()) it.setTitle(mapIntent.title ?: "")
                else it.setTitle(activity.getString(R.string.txt_map_position)).setSubtitle(unitFormats.formatGPS(location, appSettings.gpsFormat))
            }
            .build()

        // Show poi detail
        flowController.showPoiDetail(poiDescription,false, DataInfo.Builder(ItemOrigin.SharedUrl).putString("url", mapIntent.uri).build())
    }

    /**
     * Moves the map the same way as the ViewMapIntent overload, but ends in a search tagged with
     * the Intent input source instead of a poi detail.
     */
    override fun handleMapIntent(mapIntent: SearchMapIntent) {

        // Clear back stack
        flowController.clearBackStack()

        // Get map space controller
        val controller = this.mapContext.value?.mapSpaceController ?: return

        // Get location info
        val location = mapIntent.location
        val zoom = mapIntent.zoom

        // Update map location
        locationController.disablePositionLock()
        if (location.isValid) {
            if (zoom > 0) controller.setLocation(location, zoom)
            else controller.setLocation(location)
        }

        // Search for query
        flowController.requestSearch(mapIntent.query, ISearchStats.InputSource.Intent)
    }

    /**
     * Only logs; no map or flow change happens for this intent type.
     */
    override fun handleMapIntent(mapIntent: RouteSearchMapIntent) {
        Log.i("MapActivity","Handling RouteSearchMapIntent")
    }

    /**
     * Only logs, as for route-search intents.
     */
    override fun handleMapIntent(mapIntent: PlanRouteMapIntent) {
        Log.i("MapActivity","Handling PlanRouteMapIntent")
    }

    override fun handleMapIntent(mapIntent: WrongUrlMapIntent) {
        // Clear back stack
        flowController.clearBackStack()
        // Show dialog
        val builder = AlertDialog.Builder(activity)
        // The OK button has a null listener, so it only closes the dialog.
        builder.setMessage(activity.getString(R.string.url_intent_error_message))
        builder.setPositiveButton(activity.getString(R.string.dialog_ok), null)
        builder.show()
    }

    /**
     * The back stack is cleared before the share service resolves the URL.
     */
    override fun handleMapIntent(mapIntent: SharedUrlMapIntent) {
        // Clear back stack
        flowController.clearBackStack()
        // Resolve shared URL
        shareService.get().openSharedUrl(mapIntent.url)
    }

    override fun handleMapIntent(mapIntent: AbTestMapIntent) {
        // Unlike the VIEW, search, wrong-URL and shared-URL handlers, this one leaves the back
        // stack as it is.
        abTestInviteService.get().openInviteLink(mapIntent.url)
    }

    override fun handleMapIntent(mapIntent: RatingPromoMapIntent) {
        // Leaves the back stack as it is, as does the navigation handler below.
        ratingPromoHandler.get().showRatingPromo()
    }

    override fun handleMapIntent(mapIntent: NavigationMapIntent) {
        // The poi and route settings come straight from the intent.
        flowController.requestRouteToPoi(mapIntent.poi, true, mapIntent.routeSettings)
    }

    // ---------------------------- Private methods ---------------------------- //

    private fun checkRunningNavigation(): Boolean =
        if (navigationState.isNavigationRunning) {
            // Returns true so that checkIntent skips the route-planner check.
            flowController.showNavigation()
            true
        } else false

    private fun checkRoutePlanner() {
        // Both conditions must hold: planned routes exist and their consumer is AndroidAuto.
        if (routePlannerProvider.planedRoutes.value != null && routePlannerProvider.routeConsumer == IRoutePlannerProvider.RouteConsumer.AndroidAuto)
            flowController.showRoutePlanner()
    }

    private fun checkRunningPoiPhotoUpload() {
        // Reads the service's isRunning flag directly, with no instance of the service involved.
        if (PoiPhotoUploadService.isRunning) {
            flowController.showPoiPhotoUploader()
        }
    }

    /**
     * Uses observeForever, which is not bound to the activity lifecycle. The observer removes
     * itself on the first true value and then runs at most one load.
     */
    private fun startNavigationToFavourite(id: String) {

        // Wait until the active account is loaded
        accountController.accountNotifier.isActiveAccountLoaded.observeForever(object : Observer<Boolean> {

            override fun onChanged(value: Boolean) {

                // Skip changes, wait for loaded state
                if (value != true)
                    // False values are ignored, and the observer stays registered until a true
                    // value arrives.
                    return

                // Remove observer
                accountController.accountNotifier.isActiveAccountLoaded.removeObserver(this)

                // Start navigation to favourite
                val authAccount = accountController.accountNotifier.authorizedAccount
                // With no authorized account, nothing more happens after the observer is removed.
                if (authAccount != null) {
                    activity.lifecycleScope.launchMain {

                        // Load favourite by id
                        val favourite = favouritesProvider.loadFavourite(authAccount, id).getOrLogNull() ?: return@launchMain
                        // Any failed load yields null through getOrLogNull and quietly ends the
                        // coroutine.
                        val authFavourite = favouritesProvider.loadSummary(favourite).getOrLogNull() ?: return@launchMain

                        // Resolve favourite into poi description
                        val routePoi = favourite.asPoiDescription(authFavourite) ?: return@launchMain

                        // Request route to poi
                        activity.lifecycle.whenResumed {
                            // whenResumed suspends until the lifecycle is resumed, so the route
                            // request never runs while the activity is in the background.
                            flowController.requestRouteToPoi(routePoi, true)
                        }
                    }
                }
            }
        })
    }

    private fun startNavigationHome() {
        // Stats are logged up front, whether or not the favourite later loads.
        mapStats.logExternAppOpen("nav_home")
        // The favourite id used here is "home"; the work variant passes "work".
        startNavigationToFavourite("home")
    }

    private fun startNavigationWork() {
        mapStats.logExternAppOpen("nav_work")
        startNavigationToFavourite("work")
    }

    private fun shareCurrentLocation() {
        mapStats.logExternAppOpen("share_position")
        shareService.get().shareCurrentLocation()
    }

    private fun logExternAppOpen(intent: MapIntent) {
        // A map intent with no type is dispatched but not logged.
        val type = intent.type ?: return
        // Activity.referrer exists from API 22, and older devices send an empty string. A null
        // referrer becomes the text "null" through Kotlin's nullable toString.
        val referrer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) activity.referrer.toString() else ""
        // With no source intent or data, an empty string is logged.
        val data = intent.sourceIntent?.dataString ?: ""
        mapStats.logExternAppOpen(type, referrer, data)
    }
}
