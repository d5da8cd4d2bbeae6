package cz.obrirel.mapy.flow

import android.os.Bundle
import android.view.ActionMode

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.map.ScreenshotResultListener
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.view.MyMapsTab
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.DetailSection
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterOption
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.widget.actionsheet.ActionSheetResultListener

/**
 * Controller for flow of map app ui.
 */
interface IUiFlowController {

    /**
     * Set active action mode.
     */
    fun setActionMode(actionMode: ActionMode?)

    /**
     * Handle back button press.
     */
    fun onBackPressed(): Boolean

    /**
     * Go back in ui flow.
     */
    fun back()

    /**
     * Clear back stack.
     */
    fun clearBackStack()

    /**
     * Check if back stack is empty.
     */
    fun isBackStackEmpty(): Boolean

    /**
     * Open application.
     */
    fun openMapyApp()

    /**
     * Show navigation.
     */
    fun showNavigation()

    /**
     * Request search.
     *
     * @param query what to search for
     */
    fun requestSearch(query: String, inputSource: ISearchStats.InputSource, vector: SearchFilterVector = SearchFilterVector())

    /**
     * User photo upload.
     */
    fun showPoiPhotoUploader()

    /**
     * User photo upload.
     *
     * @param poi poi to attach photo to
     */
    fun showPoiPhotoUploader(poi: PoiDescription)

    /**
     * Show poi detail for a [poi].
     */
    fun showPoiDetail(poi: PoiDescription, fromSearch: Boolean, dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(), favoriteDescription: FavouriteDescription? = null, optimumMapRect: RectD? = null, isClosure: Boolean = false, detailSection: DetailSection = DetailSection.Home)

    /**
     * Show system catalogue.
     */
    fun showCatalogue()

    /**
     * Show system catalogue and navigate to a given [url].
     */
    fun showCatalogue(url: String)

    /**
     * Close system catalogue.
     */
    fun closeCatalogue()

    /**
     * Open web page in browser.
     */
    fun openWebLink(url: String, headers: Map<String, String>? = null)

    /**
     * Open web page in browser by text id.
     */
    fun openWebLink(@StringRes textResId: Int, headers: Map<String, String>? = null)

    /**
     * Open web page using chooser.
     */
    fun openWebLinkWithChooser(url: String, headers: Map<String, String>? = null)

    /**
     * Request a map screenshot, the result is passed to [listener].
     */
    fun requestMapScreenshot(name: String, category: String, listener: ScreenshotResultListener)

    /**
     * Show fragment allowing user to make route through selected points.
     */
    fun showRoutePlanner()

    /**
     * Show fragment allowing user to make route through selected points defined by [route].
     */
    fun showRoutePlanner(route: MultiRoute, dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(), fromFavourite: FavouriteDescription? = null)

    /**
     * Start trip planning with given [poi].
     */
    fun showTripPlanner(poi: PoiDescription, position: Int = -1, selectedConnection: Int = -1, connectionsTitle: String = "", dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(), fromFavourite: FavouriteDescription? = null)

    /**
     * Show trip planner.
     */
    fun showTripPlanner()

    /**
     * Start navigation mode with given [route].
     */
    fun startNavigation(route: MultiRoute)

    /**
     * Check if RoutePlanner is in back stack.
     */
    fun hasRoutePlannerInStack(): Boolean

    /**
     * Check if TripPlanner is in back stack. This is the trip counterpart of
     * hasRoutePlannerInStack.
     */
    fun hasTripPlannerInStack(): Boolean

    /**
     * Add route to specific place [poi].
     */
    fun requestRouteToPoi(poi: PoiDescription, closest: Boolean = false, settings: RouteSettings? = null)

    /**
     * Show fragment for preparing navigations.
     */
    fun showNavigationPreferences()

    /**
     * Show view with user profile.
     */
    fun showUserProfile()

    /**
     * Show the public profile or My Maps for [userId], opened on [tab]. [userName] and [token] are
     * optional and default to null.
     */
    fun showPublicProfileOrMyMaps(tab: PublicProfileTab, userId: String, userName: String? = null, token: String? = null)

    /**
     * Show view with App settings.
     */
    fun showAppSettings(customLayoutId: Int = R.layout.fragment_settings_content)

    /**
     * Opens my maps and shows selected tab.
     */
    fun showMyMaps(selectedTab: MyMapsTab? = null)

    /**
     * Show view with app news.
     */
    fun showAppNews()

    /**
     * Show screen with list of pois.
     */
    fun showPoiGroup(poiList: List<PoiDescription>)

    /**
     * Show map of region with given [name] and [rect].
     */
    fun showRegionMap(name: String, rect: RectD)

    /**
     * Show screen with list of pois.
     */
    fun showPoiGroup(poiList: List<PoiDescription>, selectCallback: (PoiDescription) -> Unit)

    /**
     * Open tracker user interface.
     */
    fun showTrackerOverview()

    /**
     * Close search card.
     */
    fun closeSearchCard()

    /**
     * Open tracker pre start user interface.
     */
    fun showTrackerPrestartDialog(trackUid: String)

    /**
     * Show tracker debugger.
     */
    fun showTrackerDebugger()

    /**
     * Show custom points dialog.
     */
    fun showCustomPoints(sharedAccount: IAccount, uid: String, dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(), showInFolder: Boolean = false)

    /**
     * Show custom points dialog.
     */
    fun showSharedCustomPoints(sharedUrl: PointsSharedUrl, dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(), doDownload: Boolean = false)

    /**
     * Show measurement result dialog.
     */
    fun showMeasurement(sharedAccount: IAccount, uid: String, dataInfo: DataInfo, showInFolder: Boolean = false)

    /**
     * Show measurement result dialog.
     */
    fun showSharedMeasurement(sharedUrl: MeasureSharedUrl, dataInfo: DataInfo, doDownload: Boolean = false)

    /**
     * Show single path item detail.
     */
    fun showPath(sharedAccount: IAccount, uid: String, showInFolder: Boolean = false)

    /**
     * Show single path item detail.
     */
    fun showSharedPath(sharedUrl: PathSharedUrl, doDownload: Boolean = false)

    /**
     * Show single track item detail.
     */
    fun showTrack(sharedAccount: IAccount, uid: String, showInFolder: Boolean = false)

    /**
     * Show single track item detail.
     */
    fun showSharedTrack(sharedUrl: TrackSharedUrl, doDownload: Boolean = false)

    /**
     * Show archived review [reviewId] with [poiParams] for stats. [listener] gets the result.
     */
    fun showArchiveReview(reviewId: Long, poiParams: RatingStatsParams, listener: ReviewResultListener)

    /**
     * Show reactions to review [reviewId] of poi [poID] named [poiName].
     */
    fun showReviewReaction(reviewId: Long, poID: String, poiName: String, resultListener: ReviewResultListener)

    /**
     * Show the wrong place suggestion for [request]. [origin] tells which review request section
     * opened it.
     */
    fun showSuggestWrongPlace(request: ReviewRequest, origin: IReviewRequestStats.ReviewRequestSection, listener: ReviewResultListener)

    /**
     * Show the report screen for review [reviewId] of poi named [poiName].
     */
    fun showReviewReport(reviewId: Long, poiName: String)

    /**
     * Show the review form for [poi]. [request] may be null, and defaults to null.
     */
    fun showPoiReviewForm(poi: PoiDescription, review: MyReview, poiParams: RatingStatsParams, resultListener: ReviewResultListener, request: ReviewRequest? = null)

    /**
     * Show reviews of [poi] with its [poiRating]. [openForm] and [initialSortPosition] set the
     * starting state.
     */
    fun showPoiReviews(poi: PoiDescription, poiRating: PoiRating, openForm: Boolean, initialSortPosition: Int, overlaySource: String, resultListener: ReviewResultListener)

    /**
     * Show screen with license agreement.
     */
    fun showLicenceAgreement()

    /**
     * Show screen with license agreement.
     *
     * @param correctAccount account which could accept a licence
     * @param licences       licences to be accepted
     * @param showMapButton  true if map button should be on
     */
    fun showLicenceAgreement(correctAccount: IAccount?, licences: Array<String>, showMapButton: Boolean)

    /**
     * Show photo licence.
     */
    fun showPhotoLicence()

    /**
     * Open user review request dialogs flow
     */
    fun showReviewRequestDialog(request: ReviewRequest)

    /**
     * Show rating promotion.
     */
    fun showRatingPromo()

    /**
     * Show quick actions for favourites in multiselection mode.
     */
    fun showFavouriteMultiselectionActions(currentAccount: IAccount, shared: String, group: String)

    /**
     * Show system report dialog
     */
    fun showSystemReport(report: SystemReport)

    /**
     * Show 3D flight view.
     */
    fun show3d(url: String)

    fun showPanorama(panoramaUrl: String)

    /**
     * Show photo gallery with given [alreadyShownGalleries] arguments.
     *
     * @return fragment instance
     */
    fun showPhotoGallery(alreadyShownGalleries: PhotoGalleryFragment.Args): PhotoGalleryFragment?


    /**
     * Show interactive page from given [url] with given [title].
     */
    fun showInteractiveWebPage(url: String, title: String, addTelemetry: Boolean = true)

    /**
     * Open given [phoneNumber] in phone dialer.
     */
    fun openPhoneDialer(phoneNumber: String)

    /**
     * Open given [email] address in email client.
     */
    fun openEmail(email: String)

    /**
     * Open given [url] in google maps.
     */
    fun openGoogleMaps(url: String)

    /**
     * Register observer for any change in ui flow.
     */
    fun addUiFlowChangeObserver(observer: IUiFlowChangeObserver)

    /**
     * Unregister observer on any change in ui flow.
     */
    fun removeUiFlowChangeObserver(observer: IUiFlowChangeObserver)

    /**
     * Check if screen or fragment with given [className] is visible.
     */
    fun isScreenVisible(className: String): Boolean

    /**
     * Check if screen or fragment with given [screenClass] is visible.
     */
    fun isScreenVisible(screenClass: Class<out Any>): Boolean

    /**
     * Add [className] to visible overlay screens list.
     */
    fun addOverlayScreen(className: String)

    /**
     * Remove [className] from visible overlay screens list.
     */
    fun removeOverlayScreen(className: String)

    /**
     * Show shared folder with given [uid].
     */
    fun showFolder(uid: SharedFolderSource)

    /**
     * Show favourite folder with given [uid].
     */
    fun showFolder(uid: FavouriteFolderSource)

    /**
     * Log impression of current screen.
     */
    fun logCurrentScreenImpression()

    /**
     * Show migration screen.
     */
    fun showMigration(startType: IMigrationStats.MigrationStartType)

    /**
     * Show covid tracker.
     */
    fun showCovidTracker()

    /**
     * Hides covid tracker ui.
     */
    fun hideCovidTracker()

    /**
     * Show about screen.
     */
    fun showAbout()

    /**
     * Show post install screen.
     */
    fun showPostInstallScreen()

    /**
     * Show account selection dialog.
     */
    fun showAccountSelection()

    /**
     * Called after user has given contacts permission
     */
    fun onContactsPermissionObtained()

    /**
     * Show unauthorized state of given [account].
     */
    fun showAccountUnauthorized(account: IAccount, source: LoginRequestSource)

    /**
     * Ask the user to log in. [source] records which part of the ui asked, and [isFromMenu]
     * defaults to false.
     */
    fun requestUserLogin(source: LoginRequestSource, isFromMenu: Boolean = false)

    /**
     * Show map style switch.
     */
    fun showMapStyleSwitch()

    /**
     * Close map style switch.
     */
    fun closeMapStyleSwitch()

    /**
     * Close poi picker.
     */
    fun closePoiPicker()

    /**
     * Show account options.
     */
    fun showAccountOptions()

    /**
     * Start picking a poi. [actionTextId] and [hintId] are string resources, while [iconResId]
     * carries no resource annotation.
     */
    fun requestPoiPick(title: String, @StringRes actionTextId: Int, iconResId: Int, @StringRes hintId: Int, purpose: ISearchStats.SearchPurpose, listener: PoiPickResultListener)

    /**
     * Pick a poi on the map. Unlike requestPoiPick, [hint] is plain text rather than a resource
     * id, and [listener] is required.
     */
    fun requestPoiPickFromMap(hint: String, listener: PoiPickResultListener)

    /**
     * Show [tip] as a notification snack bar.
     */
    fun showNotification(tip: NotificationSnackBarView.Notification)

    /**
     * Show detail of route [closure].
     */
    fun showClosureDetail(closure: RouteClosure)

    /**
     * Show an action sheet with items from the array resource [itemsResId]. The choice is passed
     * to [listener].
     */
    fun showActionSheet(title: String, @ArrayRes itemsResId: Int, listener: ActionSheetResultListener)

    /**
     * Show a select box filter dialog for [viewModel] of any option type. The chosen option is
     * passed to [onSelected].
     */
    fun showSelectBoxFilterDialog(viewModel: SelectBoxFilterViewModel<*>, onSelected: (SelectBoxFilterOption) -> Unit)

    /**
     * Close menu.
     */
    fun closeMenu()

    /**
     * Check if [screenClass] is the top screen, which is a narrower test than isScreenVisible.
     */
    fun isScreenOnTop(screenClass: Class<out Any>): Boolean

    /**
     * Shows global view with all emergency numbers
     */
    fun showFirstAidList()

    /**
     * Shows global view with details of one emergency service.
     */
    fun showFirstAid(firstAid: FirstAid)

    /**
     * Closes all navigation screens and returns in map view.
     */
    fun closeNavigationScreens()

    /**
     * Hide the software keyboard.
     */
    fun closeKeyboard()

    /**
     * Store flow state into [outState]. It comes back to onCreate as savedInstanceState.
     */
    fun saveState(outState: Bundle)

    fun onResume()

    fun onPause()

    /**
     * [savedInstanceState] is null on a fresh start and otherwise holds what saveState wrote.
     */
    fun onCreate(savedInstanceState: Bundle?)

    fun onDestroy()

    /**
     * Where login was requested from. Each constant carries a fixed [statsId] string, separate
     * from its name, so renaming a constant does not change the reported id.
     */
    enum class LoginRequestSource(val statsId: String) {

        AccountDialog("accountDialog"),
        AccountSelection("accountSelection"),
        Menu("menu"),
        PhotoUpload("photoUpload"),
        PhotoLike("photoLike"),
        MyMaps("myMaps"),
        Profile("profile"),
        PoiReview("poiReview"),
        TrafficPoi("trafficPoi"),
        Tracker("tracker"),
        TextLink("textLink"),
        ReviewLike("reviewLike"),
        Other("other"),
    }

    /**
     * Interface for observing change in ui flow controller.
     */
    interface IUiFlowChangeObserver {

        /**
         * When back stack is changed.
         */
        fun onBackStackChanged()
    }
}
