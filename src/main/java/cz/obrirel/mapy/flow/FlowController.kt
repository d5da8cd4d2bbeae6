/*
 * Decides which screen, card or dialog the map activity shows, and keeps the FragmentManager and
 * an app-level BackStack in step. Most screens go into one of two containers. Full-page screens
 * replace what is in contentFragment. Cards are added to or replace what is in
 * mainSharedToolbarFragment. Each screen that joins back navigation gets a FragmentTransaction
 * back-stack name and a StandardBackStackEntry with the same tag. Map taps arrive through
 * MapContext.OnMapClickListener and become POI details, group dialogs or full-screen toggles.
 * onCreate must run before any show method, because most of them return early while the fragment
 * manager is null. Every back-stack change goes through BackStackListener, which logs the current
 * screen impression, notifies observers and switches the location-lock timeout.
 */
package cz.obrirel.mapy.flow

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.poi.MapPoi
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.about.AboutFragment
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.covid.CovidTrackerFragment
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.custompoints.CustomPointsFragment
import cz.obrirel.mapy.dialog.PoiDialogs
import cz.obrirel.mapy.dialog.RatingPromoDialogFragment
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment
import cz.obrirel.mapy.flow.backstack.BackStack
import cz.obrirel.mapy.flow.backstack.StandardBackStackEntry
import cz.obrirel.mapy.flow.event.ShowPermissionRequestEvent
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.isEmpty
import cz.obrirel.mapy.linkhandler.DefaultLinkHandler
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.BaseMapFragment
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.LocationPickMapFragment
import cz.obrirel.mapy.map.ScreenshotMapFragment
import cz.obrirel.mapy.map.ScreenshotResultListener
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment
import cz.obrirel.mapy.mymaps.MyMapsFragment
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment
import cz.obrirel.mapy.mymaps.screen.path.PathFragment
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment
import cz.obrirel.mapy.mymaps.view.MyMapsTab
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.NavigationFragment
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import cz.obrirel.mapy.onboarding.AppNewsDialog
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment
import cz.obrirel.mapy.panorama.Panorama3dFragment
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poidetail.DetailSection
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.data.ReviewStatus
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment
import cz.obrirel.mapy.poirating.reviewedit.ReviewEditFragment
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.poirating.stats.SznPoiRatingStats
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.rating.IRatingRequester
import cz.obrirel.mapy.route.RoutePlannerFragment
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.PoiPickerFragment
import cz.obrirel.mapy.search.SearchFragment
import cz.obrirel.mapy.search.filter.SelectBoxFilterDialog
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterOption
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel
import cz.obrirel.mapy.settings.AppSettingsFragment
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.changeAsLiveData
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.SystemReportFragment
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment
import cz.obrirel.mapy.trip.TripPlannerFragment
import cz.obrirel.mapy.userlicence.UserLicenceDialog
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.web.IWebLinkViewer
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.widget.actionsheet.ActionSheetFragment
import cz.obrirel.mapy.widget.actionsheet.ActionSheetResultListener
import dagger.Lazy
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Abstract controller that also listens for map clicks. The view and fragment references below are
 * only set between onCreate and onDestroy, so the show methods guard them with early returns or
 * safe calls.
 */
abstract class FlowController(
	val mapActivity: MapActivity,
	private val fullScreenController: FullScreenController,
	private val mapStats: IMapStats,
	private val ratingRequester: dagger.Lazy<IRatingRequester>,
	private val locationController: LocationController,
	private val navigationState: INavigationState,
	private val mapContext: LiveData<MapContext>,
	private val appMenu: IAppMenu,
	private val appSettings: IAppSettings,
	private val covidTrackerState: ICovidTrackerState,
	private val navigation: Provider<INavigation>,
	private val routePlanner: IRoutePlannerProvider,
	private val webLinkViewer: IWebLinkViewer,
	private val mapViewController: IMapViewController,
	private val accountNotifier: IAccountNotifier,
	private val userInfoProvider: UserInfoProvider
) : IUiFlowController, MapContext.OnMapClickListener {
	/**
	 * Created in onCreate from the saved bundle. Subclasses may replace it. Each shown screen that
	 * should take part in back navigation adds an entry here under the same tag it gives the
	 * fragment transaction.
	 */
	var backStack: BackStack? = null
		protected set
	/**
	 * Cached supportFragmentManager of the activity. It is null before onCreate and after
	 * onDestroy, which turns most show methods into no-ops at those times.
	 */
	var fragmentManager: FragmentManager? = null
		private set
	/**
	 * Only used to get a window token for hiding the keyboard.
	 */
	private var mainLayout: ViewGroup? = null
	/**
	 * The action mode currently registered by a screen. prepareForShowFragment finishes it before
	 * another screen appears.
	 */
	private var actionMode: ActionMode? = null
	private var appSettingsDisposable: Disposable? = null
	/**
	 * Action waiting for the app menu to finish closing. checkActionOnMenuClosed runs it with
	 * true, and resetMenuAction drops it when the user interacts with the menu instead.
	 */
	private var menuAction: Function1<Boolean, Unit>? = null
	/**
	 * Names of overlay screens in the order they were added. The last one wins when impressions
	 * are logged, and addOverlayScreen keeps each name at most once.
	 */
	private val overlayScreensImpressions: LinkedList<String> = LinkedList()
	/**
	 * Observers called on each back-stack change. add does not check for duplicates, so an
	 * observer added twice is called twice.
	 */
	private val uiFlowChangeObservers: LinkedList<IUiFlowController.IUiFlowChangeObserver> = LinkedList<IUiFlowController.IUiFlowChangeObserver>()

	/**
	 * Base tags for fragments. Most callers pass them through createUniqueTag, so the real tag
	 * gets a nanosecond suffix. TAG_STANDALONE_SEARCH and TAG_COVID_TRACKER are used bare, so
	 * findFragmentByTag can find those two.
	 */
	companion object {
		private const val LOGTAG = "FlowController"
		const val TAG_NAVIGATION: String = "navigation"
		const val TAG_ONBOARDING_DIALOG: String = "onboarding"
		const val TAG_ROUTE_PLANNER: String = "routePlanner"
		const val TAG_TRIP_PLANNER: String = "tripPlanner"
		const val TAG_SEARCH_PICK: String = "searchPick"
		const val TAG_MAP_SCREENSHOT: String = "mapScreenshot"
		const val TAG_MAP_STYLE_SWITCH: String = "mapStyleSwitch"
		const val TAG_LOCATION_MAP_PICK: String = "locationMapPick"
		const val TAG_PHOTOGALLERY: String = "photogallery"
		const val TAG_POI_PHOTO_UPLOADER: String = "poiPhotoUploader"
		const val TAG_POIDETAIL: String = "poiDetail"
		const val TAG_POI_REVIEWS: String = "poiReviews"
		const val TAG_POI_RATING: String = "poiRating"
		const val TAG_REVIEW_REACTION: String = "reviewReaction"
		const val TAG_REVIEW_ARCHIVE: String = "reviewArchive"
		const val TAG_REVIEW_REPORT: String = "reviewReport"
		const val TAG_FAVOURITE_POINTS: String = "points"
		const val TAG_FAVOURITE_MULTISELECTION: String = "favouriteMultiselection"
		const val TAG_TRACKER_DETAIL: String = "trackerDetail"
		const val TAG_ACTIONSHEET: String = "actionsheet"
		const val TAG_APP_COMPONENT_CATALOGUE: String = "offlineMaps"
		const val TAG_USER_LICENCE: String = "userLicence"
		const val TAG_STANDALONE_SEARCH: String = "standaloneSearch"
		const val TAG_MYMAPS: String = "myMaps"
		const val TAG_MYMAPS_FOLDER: String = "folder"
		const val TAG_TRACKER_PRESTART: String = "trackerPrestart"
		const val TAG_PANORAMA: String = "panorama"
		const val TAG_3D: String = "3d"
		const val TAG_INTERACTIVE_WEB: String = "interactiveWeb"
		const val TAG_NAVIGATION_PREFERENCES: String = "navigationPreferences"
		const val TAG_TRACKER_DEBUGGER: String = "trackerDebugger"
		const val TAG_SYSTEM_REPORT: String = "systemReport"
		const val TAG_ABOUT: String = "about"
		const val TAG_FIRST_AID_LIST: String = "firstAidList"
		const val TAG_FIRST_AID: String = "firstAid"
		const val TAG_COVID_TRACKER: String = "covidTracker"
		const val TAG_SUGGEST_WRONG_PLACE: String = "suggestWrongPlace"
		const val TAG_PUBLIC_PROFILE: String = "publicProfile"
	}

	/**
	 * Builds the visibility signal for the covid panel from LiveData sources and shows or hides
	 * the panel whenever the combined value changes.
	 */
	private fun setupCovid() {
		// Three inputs feed the first combiner: the covid_panel_visible setting (default false),
		// whether infectionInfo is non-null, and the tracker's isRunning state.
		val infectedLayer = LogicOrLiveData().apply {
			addSource(appSettings.changeAsLiveData("covid_panel_visible", false))
			addSource(covidTrackerState.infectionInfo.map { it != null })
			addSource(covidTrackerState.isRunning)
		}

		// The result of the first combiner is joined with the isCovidTrackerEnabled setting. It is
		// observed with the activity as lifecycle owner, so updates arrive only while the activity
		// is active and stop when it is destroyed.
		LogicAndLiveData().apply {
			addSource(infectedLayer)
			addSource(appSettings.isCovidTrackerEnabled)
		}.observe(mapActivity, {
			// The observed value is a nullable Boolean. Only an exact true adds the panel, and
			// both false and null remove it.
			when (it) {
				true -> showCovidTracker()
				else -> hideCovidTracker()
			}
		})
	}

	/**
	 * Back requests made while the activity is below RESUMED are dropped, not queued.
	 */
	override fun back() {
		if (mapActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			backStack?.back()
		}
	}

	/**
	 * The comparison with false makes a missing back stack count as empty: null != false gives
	 * true.
	 */
	override fun isBackStackEmpty(): Boolean = backStack?.isEmpty != false

	/**
	 * Wires the controller to the activity. The order matters because the back stack and its
	 * listener must exist before the rest of the controller reacts to changes.
	 */
	override fun onCreate(liveState: Bundle?) {
		val fragmentManager = mapActivity.supportFragmentManager

		// When liveState is non-null, BackStack restores its entries from it. The location-lock
		// timeout starts enabled only if the restored stack is empty, as it always is on a fresh
		// start.
		backStack = BackStack(fragmentManager, this, liveState).apply {
			setBackStackChangeListener(backStackListener)
			locationController.isLocationLockTimeoutEnabled = isEmpty
		}

		// Cached only after the back stack exists. From here on, the show methods stop returning
		// early.
		this.fragmentManager = fragmentManager
		mainLayout = mapActivity.findViewById(R.id.mainLayout)
		// Routes map taps into onPoisClick, onVoidClick and onMapLongClick. The listener is
		// removed again in onDestroy.
		mapViewController.addOnMapClickListener(this)
		// Closing the menu runs any action deferred by closeMenuWithAction. Any other user
		// interaction with the menu discards that action.
		this.appMenu.run {
			menuClosedCallback = { checkActionOnMenuClosed() }
			userIneractionCallback = { resetMenuAction() }
		}
		// dagger.Lazy creates the requester on the first get(). Later lifecycle calls reuse the
		// same instance.
		ratingRequester.get().onCreate()
		// The covid panel shows while the tracker is on and the user wants the panel (or it runs, or found an infection).
		setupCovid()

		// The search card is added only on a fresh start. After recreation the FragmentManager
		// restores it under TAG_STANDALONE_SEARCH, so adding it again would give two search
		// fragments.
		if (liveState == null) {
			setupSearchFragment()
		}
	}

	/**
	 * Drops the references set in onCreate, after which the show methods return early. Pending
	 * menu actions and flow observers are not cleared here.
	 */
	override fun onDestroy() {
		mapViewController.removeOnMapClickListener(this)
		backStack = null
		fragmentManager = null
		mainLayout = null
		actionMode = null
	}

	/**
	 * Registration is guarded by isRegistered, so a repeated resume does not register the
	 * controller with EventBus twice.
	 */
	override fun onResume() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		// Logs the current screen again because it is being shown to the user anew.
		logCurrentScreenImpression()
		ratingRequester.get().onResume()
	}

	/**
	 * Matches the exact runtime class, so subclasses do not match. It returns the first such
	 * fragment whatever its visibility, or null without a fragment manager.
	 */
	private fun findFragmentByClass(c: Class<*>): Fragment? =
		fragmentManager?.fragments?.find { it.javaClass == c }

	/**
	 * After unregistering, ShowPermissionRequestEvent is no longer delivered until the next
	 * onResume.
	 */
	override fun onPause() {
		EventBus.getDefault().unregister(this)
		ratingRequester.get().onPause()
		appSettingsDisposable?.dispose()
		appSettingsDisposable = null
	}

	/**
	 * Writes the back stack into the bundle that onCreate later receives as liveState.
	 */
	override fun saveState(outState: Bundle) {
		backStack?.saveInstanceState(outState)
	}

	/**
	 * Creates unique tag for fragment
	 *
	 * @param tag base fragment tag
	 * @return string with appended nanos to base tag
	 */
	fun createUniqueTag(tag: String): String = "${tag}_${System.nanoTime()}"

	/* MapClickListener */
	override fun onPoisClick(pois: List<MapPoi>, location: AnuLocation) {
		// Any POI tap leaves full-screen mode first, so the detail card or dialog that follows is
		// visible.
		fullScreenController.exitFullScreen()

		// Each native MapPoi becomes a PoiDescription. Its location comes from mercator
		// coordinates, its binary id becomes a single PoiId, and it gets a small marker and an
		// icon taken from the native image source.
		val descriptions = pois.map { mapPoi ->
			val loc = AnuLocation.createLocationFromMercator(mapPoi.locationX, mapPoi.locationY, 0f)

			val poiId = PoiId.fromBinaryId(mapPoi.id).asSinglePoiId()

			PoiDescriptionBuilder(loc)
				.setId(poiId)
				.setTitle(mapPoi.title)
				.setSubtitle(mapPoi.subtitle)
				.setSubtitle2(mapPoi.subtitle2)
				.setNote(mapPoi.note)
				.setMarkerSize(MarkerSize.Small)
				.setPoiImage(PoiImage(0, PoiIcon.fromNativeImageSource(mapPoi.iconSource), ""))
				.build()
		}

		// Exactly one POI opens its detail with a forced header reload. Any other count opens the
		// group dialog, and an empty list also goes there. For example, three overlapping POIs
		// give a dialog with three entries.
		if (descriptions.size == 1) {
			val poi = descriptions.first()
			mapStats.logPOIClickEvent(poi)
			showPoiDetail(poi, true)
		} else {
			mapStats.logPOIGroupClickEvent(descriptions)
			showPoiGroup(descriptions)
		}
	}

	/**
	 * A tap on empty map is first offered to visible map fragments. Full screen toggles only when
	 * none of them consumes it.
	 */
	override fun onVoidClick(location: AnuLocation) {
		if (!checkFragmentsForMapClick()) {
			fullScreenController.switchFullScreen()
		}
	}

	/**
	 * any() stops at the first fragment whose onMapClicked returns true, so later map fragments
	 * are not asked.
	 */
	@SuppressLint("RestrictedApi")
	private fun checkFragmentsForMapClick(): Boolean = fragmentManager!!.fragments.any { it is BaseMapFragment && it.isVisible && it.onMapClicked() }

	/**
	 * Turns a long press into a detail card for that spot.
	 */
	override fun onMapLongClick(latitude: Double, longitude: Double) {
		fullScreenController.exitFullScreen()

		// Without a loaded map context there is no zoom to store, so the long press is ignored.
		val controller = mapContext.value?.mapSpaceController ?: return
		val loc = AnuLocation.createLocationFromWGS(latitude, longitude, 0f)

		// A POI without an id, at the pressed WGS coordinates, carrying the current zoom and the
		// generic "map position" title.
		val poi = PoiDescriptionBuilder(loc)
			.setZoom(controller.mapSpaceInfo.zoom)
			.setTitle(mapActivity.getString(R.string.txt_map_position))
			.build()

		showPoiDetail(poi, true)
	}

	/**
	 * closeMenuWithAction supplies fromMenu = true when the menu had to close first. It is passed
	 * as addNew, which picks the quicker slide-in animation.
	 */
	override fun showAbout() {
		closeMenuWithAction { fromMenu ->
			mapStats.logShowAboutClickEvent()
			showContentFragment(AboutFragment(), createUniqueTag(TAG_ABOUT), fromMenu)
		}
	}

	override fun showSystemReport(report: SystemReport) {
		closeMenuWithAction { fromMenu ->
			mapStats.logSystemReportClickEvent()
			val fragment = SystemReportFragment.createInstance(report)
			showContentFragment(fragment, createUniqueTag(TAG_SYSTEM_REPORT), fromMenu)
		}
	}

	override fun showFirstAidList() {
		closeMenuWithAction { fromMenu ->
			mapStats.logFirstAidClickEvent()
			showContentFragment(FirstAidListFragment.createInstance(), createUniqueTag(TAG_FIRST_AID_LIST), fromMenu)
		}
	}

	override fun showTrackerDebugger() {
		closeMenuWithAction { fromMenu ->
			showCardFragment(TrackerDebuggerFragment.createInstance(), createUniqueTag(TAG_TRACKER_DEBUGGER), fromMenu)
		}
	}

	/**
	 * Not opened from the menu, so it always uses the normal slide-in animation.
	 */
	override fun showFirstAid(firstAid: FirstAid) {
		showContentFragment(FirstAidDetailFragment.createInstance(firstAid), createUniqueTag(TAG_FIRST_AID))
	}

	/**
	 * Uses back navigation to the catalogue class instead of removing the fragment directly, so
	 * the FragmentManager and BackStack stay in step.
	 */
	override fun closeCatalogue() {
		backStack?.back(CatalogueFragment::class.java)
	}

	/**
	 * Public entry point. It reorders the arguments for the private overload and passes no
	 * closure.
	 */
	override fun showPoiDetail(poi: PoiDescription,
							   forceReloadDetailHeader: Boolean,
							   dataInfo: DataInfo,
							   favourite: FavouriteDescription?,
							   zoomToContent: RectD?,
							   isRouteSelectable: Boolean,
							   detailSection: DetailSection) {
		showPoiDetail(poi, forceReloadDetailHeader, zoomToContent, dataInfo, favourite, null, isRouteSelectable, detailSection)
	}

	/**
	 * Shows a POI or a route closure in the detail card. A detail card that is already visible is
	 * reused instead of stacking another one.
	 */
	private fun showPoiDetail(poi: PoiDescription?,
						  forceReloadDetailHeader: Boolean,
						  zoomToContent: RectD? = null,
						  dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(),
						  favouriteInfo: FavouriteDescription? = null,
						  closure: RouteClosure? = null,
						  isRouteSelectable: Boolean,
						  currentIntent: DetailSection
						  ) {
		// The unique tag is made up front but only used when a new detail fragment is created.
		val fragmentManager = this.fragmentManager ?: return
		val resultTag = createUniqueTag(TAG_POIDETAIL)
		prepareForShowFragment()
		fullScreenController.exitFullScreen()

		// Reuse needs a PoiDetailFragment that is currently visible. A hidden one does not count,
		// and a fresh instance is created beside it.
		val detailFragment = (findFragmentByClass(PoiDetailFragment::class.java)
			as? PoiDetailFragment)?.takeIf { it.isVisible } ?: run {
			// Before a new detail card is added, a visible full-page screen is removed in its own
			// transaction so it does not cover the card.
			fragmentManager.findFragmentById(R.id.contentFragment)?.let { oldDetail ->
				if(oldDetail.isVisible)
					fragmentManager
						.beginTransaction()
						.remove(oldDetail)
						.commit()
			}

			// addNew is true here, so the detail is added on top of the current card instead of
			// replacing it.
			PoiDetailFragment.createInstance(isRouteSelectable).also {
				showCardFragment(it, resultTag, true)
			}
		}

		// A POI takes precedence over a closure. When both are null, the detail fragment is shown
		// without any data set.
		if (poi != null)
			detailFragment.setPoi(poi, forceReloadDetailHeader, dataInfo, favouriteInfo, zoomToContent, currentIntent)
		else if (closure != null)
			detailFragment.setClosure(closure, forceReloadDetailHeader, zoomToContent)
	}

	/**
	 * The default selection handler opens the picked item's detail with a forced header reload.
	 */
	override fun showPoiGroup(poiGroup: List<PoiDescription>) {
		showPoiGroup(poiGroup) { poi -> showPoiDetail(poi, true) }
	}

	/**
	 * The group is a plain dialog and gets no back-stack entry.
	 */
	override fun showPoiGroup(poiGroup: List<PoiDescription>, poiSelectedCallback: (PoiDescription) -> Unit) {
		prepareForShowFragment()
		PoiDialogs.showPoiGroupDialog(mapActivity, poiGroup, poiSelectedCallback)
	}

	/**
	 * Nothing happens unless the location controller's GPS navigation check passes.
	 */
	override fun startNavigation(route: MultiRoute) {
		if (locationController.checkGpsNavigationService()) {
			// The session is marked as not running in Android Auto. The second flag is the
			// negation of route.isTrip.
			navigation.get().run {
				isAndroidAuto = false
				startNavigation(route, !route.isTrip)
			}
			showNavigation()
		}
	}

	/**
	 * Presence in the FragmentManager in any state counts as already shown, so a second navigation
	 * card is never added.
	 */
	override fun showNavigation() {
		if (isScreenVisible(NavigationFragment::class.java))
			return

		closeMenuWithAction { fromMenu ->
			showCardFragment(NavigationFragment.createInstance(), createUniqueTag(TAG_NAVIGATION), fromMenu)
		}
	}

	override fun showNavigationPreferences() {
		showContentFragment(NavigationPreferencesFragment(), createUniqueTag(TAG_NAVIGATION_PREFERENCES))
	}

	override fun closeNavigationScreens() {
		backStack?.back(NavigationFragment::class.java)
	}

	@JvmOverloads
	fun showRoutePlanner(startPoi: PoiDescription? = null,
						 destPoi: PoiDescription? = null,
						 stops: ArrayList<PoiDescription>? = null,
						 zoomMapToContent: Boolean = false,
						 dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(),
						 routeSettings: RouteSettings? = null,
						 ): RoutePlannerFragment {
		prepareForShowFragment()
		// The user's position is only offered as an endpoint while location is enabled.
		val myLocationPoi = if (locationController.notifier.locationState.isEnabled)
			locationController.currentLocationPoi
			else null
		// Endpoint rules, traced: (null, D) gives my location to D; (S, null) gives S to my
		// location; (S, D) gives S to D; (null, null) gives my location with no destination.
		val start: PoiDescription? = startPoi ?: myLocationPoi
		val end: PoiDescription? = if (startPoi == null) destPoi else destPoi ?: myLocationPoi

		// Zooming to content is only requested when the user's position is available as an
		// endpoint.
		val fragment = RoutePlannerFragment.createInstance(start, stops, end, zoomMapToContent && myLocationPoi != null, dataInfo, routeSettings)
		showRoutePlannerFragment(fragment)
		return fragment
	}

	/**
	 * Opens an empty planner. The lambda ignores fromMenu, so it always uses the default
	 * animation.
	 */
	override fun showRoutePlanner() {
		closeMenuWithAction {
			showRoutePlannerFragment(RoutePlannerFragment.createInstance(null as PoiDescription?, null, null, false))
		}
	}

	/**
	 * An empty route falls back to the blank planner. Otherwise the provider receives the route
	 * before the planner fragment for that route is created.
	 */
	override fun showRoutePlanner(route: MultiRoute,
								  dataInfo: DataInfo,
								  favouriteInfo: FavouriteDescription?) {
		if (route.isEmpty) {
			showRoutePlanner()
		} else {
			routePlanner.setRoute(route)
			showRoutePlannerFragment(RoutePlannerFragment.createRouteInstance(route, dataInfo, favouriteInfo))
		}
	}

	/**
	 * Shared by all route-planner openings. It replaces the card container, removes a visible
	 * full-page screen in a separate transaction, and records the entry under the same tag.
	 */
	private fun showRoutePlannerFragment(fragment: RoutePlannerFragment) {
		mapStats.logRoutePlannerClickEvent()

		val fragmentManager = this.fragmentManager ?: return

		prepareForShowFragment()

		val fragmentTransaction = fragmentManager.beginTransaction()
		val resultTag = createUniqueTag(TAG_ROUTE_PLANNER)

		fragmentTransaction.addToBackStack(resultTag)
		fragmentTransaction.replace(R.id.mainSharedToolbarFragment, fragment, resultTag).commit()

		fragmentManager.findFragmentById(R.id.contentFragment)?.let {
			if (it.isVisible) {
				fragmentManager
					.beginTransaction()
					.remove(it)
					.commit()
			}
		}

		backStack?.addEntry(StandardBackStackEntry(resultTag, fragment.javaClass))
	}

	/**
	 * Resolves the string resource and forwards it to the String overload.
	 */
	override fun openWebLink(urlRes: Int, query: Map<String, String>?) {
		openWebLink(mapActivity.getString(urlRes), query)
	}

	override fun openWebLink(url: String, query: Map<String, String>?) {
		webLinkViewer.openWebLink(url, query)
	}

	/**
	 * When isSznPhone is true, the link goes to the in-app viewer. Otherwise a system chooser
	 * opens only if some activity can handle the web intent, and the request is silently dropped
	 * if none can.
	 */
	override fun openWebLinkWithChooser(url: String, query: Map<String, String>?) {
		if (appSettings.isSznPhone())
			openWebLink(url)
		else {
			val intent = ContextUtils.createWebIntent(url)

			if (ContextUtils.checkActivityForIntent(mapActivity, intent))
				mapActivity.startActivity(Intent.createChooser(intent, mapActivity.getString(R.string.open_link)))
		}
	}

	override fun openPhoneDialer(phoneNumber: String) {
		ContextUtils.startActivity(mapActivity, ContextUtils.createPhoneIntent(phoneNumber))
	}

	override fun openEmail(email: String) {
		ContextUtils.startActivity(mapActivity, ContextUtils.createEmailIntent(email))
	}

	/**
	 * Pins the intent to the Google Maps app package. When that app is missing, startActivity
	 * throws ActivityNotFoundException and the same URL goes through the generic chooser path.
	 */
	override fun openGoogleMaps(url: String) {
		Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { `package` = "com.google.android.apps.maps" }.also { intent ->
			try {
				mapActivity.startActivity(intent)
			} catch (e: ActivityNotFoundException) {
				openWebLinkWithChooser(url)
			}
		}
	}

	/**
	 * Hides the soft keyboard using the main layout's window token.
	 */
	override fun closeKeyboard() {
		val inputManager = mapActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputManager.hideSoftInputFromWindow(mainLayout?.windowToken, 0)
	}

	/**
	 * Opens the review list in the content container and adds it to the back stack.
	 */
	override fun showPoiReviews(poi: PoiDescription,
								poiRating: PoiRating,
								canWrite: Boolean,
								scrollItem: Int,
								firmAdminUrl: String,
								reviewResultListener: ReviewResultListener) {
		showContentFragment(PoiReviewsFragment.createInstance(poi, poiRating, canWrite, scrollItem, firmAdminUrl, reviewResultListener), createUniqueTag(TAG_POI_REVIEWS))
	}

	override fun showPoiReviewForm(poi: PoiDescription,
								   myReview: MyReview,
								   analyticsParams: RatingStatsParams,
								   reviewResultListener: ReviewResultListener,
								   request: ReviewRequest?) {
		// Unknown status is treated as "no review yet", and the new-review form is shown as a
		// dialog outside the BackStack. Any other status opens the edit screen as a full-page
		// entry.
		if (myReview.status == ReviewStatus.Unknown) {
			fragmentManager?.let {
				ReviewNewFragment.createInstance(poi, myReview, analyticsParams, reviewResultListener, request).show(it, createUniqueTag(TAG_POI_RATING))
			}
		} else {
			showContentFragment(ReviewEditFragment.createInstance(poi, myReview, analyticsParams, reviewResultListener, request), createUniqueTag(TAG_POI_RATING))
		}
	}

	override fun showReviewReport(reviewId: Long, screenSource: String) {
		showContentFragment(ReviewReportFragment.createInstance(reviewId, screenSource), createUniqueTag(TAG_REVIEW_REPORT))
	}

	override fun showArchiveReview(reviewId: Long,
								   analyticsParams: RatingStatsParams,
								   reviewResultListener: ReviewResultListener) {
		showContentFragment(ReviewArchiveFragment.createInstance(reviewId, analyticsParams, reviewResultListener), createUniqueTag(TAG_REVIEW_ARCHIVE))
	}

	/**
	 * Shown as a dialog fragment only while a fragment manager exists, and not recorded in the
	 * BackStack.
	 */
	override fun showReviewRequestDialog(notificationReviewRequest: ReviewRequest) {
		fragmentManager?.let {
			ReviewSuggestionDialogFragment.createInstance(notificationReviewRequest).show(it, createUniqueTag(TAG_POI_RATING))
		}
	}

	/**
	 * Callers through the interface do not get the Boolean result.
	 */
	override fun requestRouteToPoi(poi: PoiDescription, zoomMapToContent: Boolean, routeSettings: RouteSettings?) {
		requestRouteToPoiImpl(poi, zoomMapToContent, routeSettings)
	}

	/**
	 * Returns true when a new planner is started, directly or behind a confirm dialog, and false
	 * when the POI is handed to the existing planner or navigation. True is returned even if the
	 * user later cancels the dialog.
	 */
	@JvmOverloads
	fun requestRouteToPoiImpl(poi: PoiDescription, zoomMapToContent: Boolean = false, routeSettings: RouteSettings?): Boolean {
		return if (!hasRoutePlannerInStack()) {
			// A route already on the map, or a trip planner in the stack, must be dismissed with
			// the user's consent before a new planner replaces it.
			if (hasRouteOnMap() || hasTripPlannerInStack()) {
				showPreviousRouteOnMapExitConfirmDialog(poi, zoomMapToContent, routeSettings)
			} else {
				showRoutePlanner(null, poi, null, zoomMapToContent, routeSettings = routeSettings)
			}

			true
		} else {
			// While navigation runs, the user chooses between navigating to the POI and adding it
			// to the current plan.
			if (navigationState.isNavigationRunning) {
				showNavigateOrAddToRoutePlannerDialog(poi)
			} else {
				addPoiToRoutePlanner(poi)
			}

			false
		}
	}

	/**
	 * Appends the POI to the provider's plan and asks for a new plan for the phone app consumer.
	 */
	private fun addPoiToRoutePlanner(poi: PoiDescription) {
		routePlanner.addPoi(poi, -1)
		routePlanner.requestPlan(IRoutePlannerProvider.RouteConsumer.PhoneApp)
	}

	/**
	 * Reroutes the running navigation to the POI and makes sure the navigation card is shown.
	 */
	private fun navigateToPoi(poi: PoiDescription) {
		navigation.get().navigateToPoi(poi)
		showNavigation()
	}

	/**
	 * On OK, clearBackStack also clears the route planner and search and stops navigation before
	 * the new planner opens. Cancel leaves everything as it was.
	 */
	private fun showPreviousRouteOnMapExitConfirmDialog(poi: PoiDescription, zoomMapToContent: Boolean, routeSettings: RouteSettings?) {
		val listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
			clearBackStack()
			showRoutePlanner(null, poi, null, zoomMapToContent, routeSettings = routeSettings)
		}
		val builder: AlertDialog.Builder = AlertDialog.Builder(mapActivity)

		builder
			.setMessage(R.string.route_cancellation)
			.setNegativeButton(R.string.dialog_cancel, null)
			.setPositiveButton(R.string.txt_ok, listener)
		builder.show()
	}

	/**
	 * The labels come from the route_to_poi_question array. Index 0 navigates, and any other index
	 * adds the POI to the plan.
	 */
	private fun showNavigateOrAddToRoutePlannerDialog(poi: PoiDescription) {
		val builder: AlertDialog.Builder = AlertDialog.Builder(mapActivity).apply {
			setItems(R.array.route_to_poi_question) { dialog, which ->
				if (which == 0) {
					mapStats.logNavigationNewRoute()
					navigateToPoi(poi)
				} else {
					mapStats.logNavigationAddPoint()
					addPoiToRoutePlanner(poi)
				}
			}
		}

		builder.show()
	}

	/**
	 * The track, measurement and path screens below all share TAG_TRACKER_DETAIL. addNew chooses
	 * between adding over the current card and replacing it.
	 */
	override fun showTrack(account: IAccount, trackId: String, addNew: Boolean) {
		showCardFragment(MyActivityFragment.createInstance(account, trackId), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	override fun showSharedTrack(trackUrl: TrackSharedUrl, addNew: Boolean) {
		showCardFragment(MyActivityFragment.createInstance(trackUrl), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	override fun showMeasurement(account: IAccount, measurementId: String, dataInfo: DataInfo, addNew: Boolean) {
		showCardFragment(PathFragment.createMeasurementInstance(account, measurementId, dataInfo), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	override fun showSharedMeasurement(measureUrl: MeasureSharedUrl, dataInfo: DataInfo, addNew: Boolean) {
		showCardFragment(PathFragment.createMeasurementInstance(measureUrl, dataInfo), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	override fun showPath(account: IAccount, pathId: String, addNew: Boolean) {
		showCardFragment(PathFragment.createPathInstance(account, pathId), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	override fun showSharedPath(pathUrl: PathSharedUrl, addNew: Boolean) {
		showCardFragment(PathFragment.createPathInstance(pathUrl), createUniqueTag(TAG_TRACKER_DETAIL), addNew)
	}

	/**
	 * The lambda runs after the default slide animations are set, so the fade animations replace
	 * them.
	 */
	override fun showFavouriteMultiselectionActions(account: IAccount, folderId: String, selectedItemId: String) {
		mapStats.logMultiselectionClickEvent()
		showContentFragment(MultiselectionFragment.createInstance(account, folderId, selectedItemId), createUniqueTag(TAG_FAVOURITE_MULTISELECTION),
			function = { setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) })
	}

	/**
	 * The action sheet is added over the whole activity content instead of replacing a container,
	 * so the screen below stays in place. Its animations are set to anim_void.
	 */
	override fun showActionSheet(title: String, resId: Int, resultListener: ActionSheetResultListener) {
		prepareForShowFragment()

		val fragmentManager = this.fragmentManager ?: return
		// setStopMapOnResume(true) is set on the sheet before it is shown.
		val actionSheetFragment = ActionSheetFragment.createInstance(title, resId, resultListener).apply {
			setStopMapOnResume(true)
		}
		val resultTag = createUniqueTag(TAG_ACTIONSHEET)

		// No fragment tag is given to add(), so the sheet cannot be found by findFragmentByTag.
		// Only the back-stack name and the BackStack entry carry resultTag.
		fragmentManager
			.beginTransaction()
			.setCustomAnimations(R.anim.anim_void, R.anim.anim_void, R.anim.anim_void, R.anim.anim_void)
			.add(android.R.id.content, actionSheetFragment)
			.addToBackStack(resultTag)
			.commit()

		backStack?.addEntry(StandardBackStackEntry(resultTag, actionSheetFragment.javaClass))
	}

	/**
	 * Unlike most show methods, this does not call prepareForShowFragment, so an open action mode
	 * or menu is left as it is.
	 */
	override fun requestPoiPick(action: String, requestCode: Int, maxCount: Int, flags: Int,
								searchPurpose: ISearchStats.SearchPurpose, poiPickResultListener: PoiPickResultListener) {
		val fragmentManager = this.fragmentManager ?: return
		val poiPickFragment = PoiPickerFragment.createPoiPickInstance(action, requestCode, maxCount, flags, searchPurpose, poiPickResultListener)
		val resultTag = createUniqueTag(TAG_SEARCH_PICK)

		fragmentManager
			.beginTransaction()
			.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
			.replace(R.id.contentFragment, poiPickFragment)
			.addToBackStack(resultTag)
			.commit()

		backStack?.addEntry(StandardBackStackEntry(resultTag, poiPickFragment.javaClass))
	}

	/**
	 * Adds the map picker into the card container and removes the current full-page screen in the
	 * same transaction, so one back step restores both.
	 */
	override fun requestPoiPickFromMap(title: String, poiPickResultListener: PoiPickResultListener) {
		val fragmentManager = this.fragmentManager ?: return
		val pickFragment = LocationPickMapFragment.createInstance(title, poiPickResultListener)
		val existingFragment = fragmentManager.findFragmentById(R.id.contentFragment)
		val fragmentTransaction = fragmentManager.beginTransaction().apply {
			add(R.id.mainSharedToolbarFragment, pickFragment)

			if (existingFragment?.isAdded == true) {
				remove(existingFragment)
			}
		}

		val resultTag = createUniqueTag(TAG_LOCATION_MAP_PICK)
		fragmentTransaction.addToBackStack(resultTag).commit()

		backStack?.addEntry(StandardBackStackEntry(resultTag, pickFragment.javaClass))
	}

	/**
	 * Same pattern as the map picker, but it replaces the card container instead of adding on top
	 * of it.
	 */
	override fun requestMapScreenshot(title: String, screenshotDir: String, listener: ScreenshotResultListener) {
		val fragmentManager = this.fragmentManager ?: return
		val pickFragment = ScreenshotMapFragment.createInstance(title, screenshotDir, listener)
		val existingFragment = fragmentManager.findFragmentById(R.id.contentFragment)
		val fragmentTransaction = fragmentManager.beginTransaction().apply {
			replace(R.id.mainSharedToolbarFragment, pickFragment)

			if (existingFragment?.isAdded == true) {
				remove(existingFragment)
			}
		}

		val resultTag = createUniqueTag(TAG_MAP_SCREENSHOT)
		fragmentTransaction.addToBackStack(resultTag).commit()
		backStack?.addEntry(StandardBackStackEntry(resultTag, pickFragment.javaClass))
	}

	/**
	 * Forwarded only when a SearchFragment exists. Otherwise the request is dropped.
	 */
	override fun requestSearch(query: String, inputSource: ISearchStats.InputSource, filters: SearchFilterVector) {
		(findFragmentByClass(SearchFragment::class.java) as? SearchFragment)?.requestSearch(query, inputSource, filters)
	}

	/**
	 * Always replaces the current card. The fromMenu flag is ignored here.
	 */
	override fun showMyMaps(tab: MyMapsTab?) {
		closeMenuWithAction {
			showCardFragment(MyMapsFragment.createInstance(tab), createUniqueTag(TAG_MYMAPS), false)
		}
	}

	override fun showFolder(folderSource: FavouriteFolderSource) {
		closeMenuWithAction { fromMenu ->
			showCardFragment(MyFolderFragment.createFavouriteFolderInstance(folderSource.account, folderSource.favourite.id),
				createUniqueTag(TAG_MYMAPS_FOLDER), fromMenu)
		}
	}

	override fun showFolder(folderSource: SharedFolderSource) {
		closeMenuWithAction { fromMenu ->
			showCardFragment(MyFolderFragment.createSharedFolderInstance(folderSource), createUniqueTag(TAG_MYMAPS_FOLDER), fromMenu)
		}
	}

	/**
	 * When the menu is open, the empty action replaces any pending one, so nothing else runs after
	 * it closes. When the menu is already closed, nothing happens.
	 */
	override fun closeMenu() {
		closeMenuWithAction { }
	}

	/**
	 * The points card is added on top or replaces the current card, depending on addNew.
	 */
	override fun showCustomPoints(account: IAccount, pointsId: String, dataInfo: DataInfo, addNew: Boolean) {
		showCardFragment(CustomPointsFragment.createInstance(account, pointsId, dataInfo), createUniqueTag(TAG_FAVOURITE_POINTS), addNew)
	}

	override fun showSharedCustomPoints(pointsUrl: PointsSharedUrl, dataInfo: DataInfo, addNew: Boolean) {
		showCardFragment(CustomPointsFragment.createInstance(pointsUrl, dataInfo), createUniqueTag(TAG_FAVOURITE_POINTS), addNew)
	}

	/**
	 * The gallery is added over the current full-page screen rather than replacing it, so that
	 * screen is still there when the gallery is popped. Returns null without a fragment manager,
	 * after the click has already been logged.
	 */
	override fun showPhotoGallery(args: PhotoGalleryFragment.Args): PhotoGalleryFragment? {
		mapStats.logGalleryClickEvent()

		prepareForShowFragment()

		val fragmentManager = this.fragmentManager ?: return null
		val fragment = PhotoGalleryFragment.createInstance(args)
		val resultTag = createUniqueTag(TAG_PHOTOGALLERY)

		fragmentManager
			.beginTransaction()
			.setCustomAnimations(R.anim.anim_photodetail_enter, R.anim.fade_out, R.anim.fade_in, R.anim.anim_photodetail_exit)
			.add(R.id.contentFragment, fragment)
			.addToBackStack(resultTag)
			.commit()

		backStack?.addEntry(StandardBackStackEntry(resultTag, fragment.javaClass))
		return fragment
	}

	/**
	 * Runs without a back-stack entry, so the uploader has to remove itself.
	 */
	override fun showPoiPhotoUploader() {
		if (findFragmentByClass(PoiPhotoUploadFragment::class.java) != null) // don't show twice
			return

		val fragment = PoiPhotoUploadFragment.createInstance()
		val fragmentManager = this.fragmentManager ?: return

		fragmentManager
			.beginTransaction()
			.add(R.id.contentFragment, fragment, createUniqueTag(TAG_POI_PHOTO_UPLOADER))
			.commit()
	}

	/**
	 * Ignored unless the activity is resumed. This overload has no duplicate check.
	 */
	override fun showPoiPhotoUploader(poi: PoiDescription) {
		if (mapActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			prepareForShowFragment()
			val fragment = PoiPhotoUploadFragment.createInstance(poi)
			val fragmentManager = this.fragmentManager ?: return

			fragmentManager
				.beginTransaction()
				.add(R.id.contentFragment, fragment, createUniqueTag(TAG_POI_PHOTO_UPLOADER))
				.commit()
		}
	}

	/**
	 * A catalogue already present makes this a no-op, which also skips closing the menu and
	 * logging.
	 */
	override fun showCatalogue() {
		if (isScreenVisible(CatalogueFragment::class.java))
			return

		closeMenuWithAction {
			mapStats.logCatalogueClickEvent()
			showContentFragment(CatalogueFragment.createInstance(true, ""), createUniqueTag(TAG_APP_COMPONENT_CATALOGUE),
				function = { setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) })
		}
	}

	/**
	 * The style switcher is added with neither a FragmentManager back-stack name nor a BackStack
	 * entry, and there is no duplicate check. closeMapStyleSwitch removes it.
	 */
	override fun showMapStyleSwitch() {
		fragmentManager?.let {
			it.beginTransaction()
				.add(R.id.contentFragment, MapStyleSwitchFragment.createInstance(), createUniqueTag(TAG_MAP_STYLE_SWITCH))
				.commit()
		}
	}

	/**
	 * Removes the first MapStyleSwitchFragment found, if any.
	 */
	override fun closeMapStyleSwitch() {
		fragmentManager?.let { fm ->
			val fragment = findFragmentByClass(MapStyleSwitchFragment::class.java)
			if (fragment != null) {
				fm.beginTransaction()
					.remove(fragment)
					.commit()
			}
		}
	}

	/**
	 * Opens the catalogue scoped to parentCode, with the same fade animations as the top-level
	 * catalogue.
	 */
	override fun showCatalogue(parentCode: String) {
		showContentFragment(CatalogueFragment.createInstance(false, parentCode), createUniqueTag(TAG_APP_COMPONENT_CATALOGUE),
			function = { setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) })
	}

	/**
	 * Without a map context, nothing happens and the catalogue stays open.
	 */
	override fun showRegionMap(regionName: String, bbox: RectD) {
		val mapControler = mapContext.value?.mapSpaceController ?: return

		// Position lock is turned off before the viewport is moved to the region's bounding
		// objects, and then the catalogue is popped.
		locationController.disablePositionLock()
		mapControler.showPointsInViewPort(bbox.asBoundingObjects(), 0f, 0f, 0f, 0f)
		closeCatalogue()
	}

	/**
	 * The first post-install run shows onboarding, and later runs show the app news.
	 */
	override fun showPostInstallScreen() {
		prepareForShowFragment()
		if (!appSettings.isOnBoardingShown) {
			showGreetingDialog()
		} else {
			showAppNews()
		}
	}

	/**
	 * The news dialog's links are handled through this controller.
	 */
	override fun showAppNews() {
		AppNewsDialog(
			activity = mapActivity,
			appSettings = appSettings,
			linkHandler = DefaultLinkHandler(this, null, null)
		).show()
	}

	/**
	 * Onboarding is shown as a dialog fragment at most once at a time.
	 */
	private fun showGreetingDialog() {
		val fragmentManager = this.fragmentManager ?: return

		prepareForShowFragment()
		if (findFragmentByClass(OnBoardingDialogFragment::class.java) == null) {
			OnBoardingDialogFragment.createInstance().show(fragmentManager, createUniqueTag(TAG_ONBOARDING_DIALOG))
		}
	}

	/**
	 * Full-page prestart screen with fade animations, opened after any open menu closes.
	 */
	override fun showTrackerPrestartDialog(startSource: String) {
		closeMenuWithAction {
			showContentFragment(TrackerPrestartFragment.createInstance(startSource), createUniqueTag(TAG_TRACKER_PRESTART),
				function = { setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) })
		}
	}

	/**
	 * Closes action mode and the menu, then opens the licence URL in the web viewer.
	 */
	override fun showPhotoLicence() {
		prepareForShowFragment()
		openWebLink(R.string.photo_licence_url)
	}

	/**
	 * The panorama and 3D methods use the same fragment class and differ only in title and tag.
	 */
	override fun showPanorama(panoramaUrl: String) {
		val title = mapActivity.getString(R.string.panorama)
		showContentFragment(Panorama3dFragment.createInstance(panoramaUrl, title, true), createUniqueTag(TAG_PANORAMA))
	}

	override fun show3d(threeDUrl: String) {
		val title = mapActivity.getString(R.string.threeD)
		showContentFragment(Panorama3dFragment.createInstance(threeDUrl, title, true), createUniqueTag(TAG_3D))
	}

	/**
	 * The click is logged right away, before a possibly open menu closes. The card replaces the
	 * current one and starts from the user's position when location is enabled.
	 */
	override fun showTripPlanner() {
		mapStats.logTripPlannerClickEvent()

		closeMenuWithAction {
			val myLocationPoi = if (locationController.notifier.locationState.isEnabled)
				locationController.currentLocationPoi
				else null

			showCardFragment(TripPlannerFragment.createInstance(myLocationPoi, -1, -1, "", favouriteDesc = null), createUniqueTag(TAG_TRIP_PLANNER), false)
		}
	}

	/**
	 * Three cases: an existing trip planner asks about replacing the trip; a route planner or a
	 * route on the map asks about cancelling the route; otherwise the trip planner opens directly.
	 */
	override fun showTripPlanner(poi: PoiDescription,
								 reason: Int,
								 count: Int,
								 waypoints: String,
								 dataInfo: DataInfo,
								 favouriteInfo: FavouriteDescription?
								 ) {
		if (hasTripPlannerInStack()) {
			showCancelPreviousTripDialog(R.string.trip_replace_question, poi, reason, count, waypoints, dataInfo, favouriteInfo)
		} else if (hasRoutePlannerInStack() || hasRouteOnMap()) {
			showCancelPreviousTripDialog(R.string.route_cancellation, poi, reason, count, waypoints, dataInfo, favouriteInfo)
		} else {
			showCardFragment(TripPlannerFragment.createInstance(poi, reason, count, waypoints, dataInfo, favouriteInfo), createUniqueTag(TAG_TRIP_PLANNER), false)
		}
	}

	/**
	 * On OK, the whole back stack, planner, search and navigation are cleared before the new trip
	 * planner replaces the card. Cancel does nothing.
	 */
	private fun showCancelPreviousTripDialog(@StringRes messageRes: Int, poi: PoiDescription,
											 reason: Int, count: Int, waypoints: String,
											 dataInfo: DataInfo, favouriteInfo: FavouriteDescription?) {
		val listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
			clearBackStack()
			showCardFragment(TripPlannerFragment.createInstance(poi, reason, count, waypoints, dataInfo, favouriteInfo), createUniqueTag(TAG_TRIP_PLANNER), false)
		}
		val builder: AlertDialog.Builder = AlertDialog.Builder(mapActivity)

		builder
			.setMessage(messageRes)
			.setNegativeButton(R.string.dialog_cancel, null)
			.setPositiveButton(R.string.txt_ok, listener)
		builder.show()
	}

	/**
	 * Opens the view of the tracker overview fragment in its own container. Nothing happens if
	 * that fragment is not present.
	 */
	override fun showTrackerOverview() {
		closeMenuWithAction {
			(fragmentManager
					?.findFragmentById(R.id.trackerOverviewFragment)
					as? TrackerOverviewFragment)
				?.bindableView
				?.open()
		}
	}

	/**
	 * Clears the search state without removing the search fragment.
	 */
	override fun closeSearchCard() {
		(findFragmentByClass(SearchFragment::class.java) as? SearchFragment)?.clearSearch()
	}

	/**
	 * Removes the picker entry through BackStack.remove instead of a back step.
	 */
	override fun closePoiPicker() {
		backStack?.remove(PoiPickerFragment::class.java)
	}

	/**
	 * Passes the new permission on to an open system report, if one exists.
	 */
	override fun onContactsPermissionObtained() {
		(findFragmentByClass(SystemReportFragment::class.java) as? SystemReportFragment)?.setEmail()
	}

	/**
	 * Matches the exact tag and means "present", not visible on screen. Tags with a unique suffix
	 * will therefore not match their base constant.
	 */
	override fun isScreenVisible(tag: String): Boolean = fragmentManager?.findFragmentByTag(tag) != null

	/**
	 * Presence of a fragment of exactly this class, in any visibility state.
	 */
	override fun isScreenVisible(clazz: Class<*>): Boolean = findFragmentByClass(clazz) != null

	override fun isScreenOnTop(clazz: Class<*>): Boolean = backStack?.hasEntryOnTop(clazz) ?: false

	override fun hasRoutePlannerInStack(): Boolean = backStack?.hasEntry(RoutePlannerFragment::class.java) ?: false

	override fun hasTripPlannerInStack(): Boolean = backStack?.hasEntry(TripPlannerFragment::class.java) ?: false

	/**
	 * True only when the card container holds a visible BaseMapFragment that reports a route.
	 */
	private fun hasRouteOnMap(): Boolean {
		val fragmentManager = this.fragmentManager ?: return false
		val mapFragment = fragmentManager.findFragmentById(R.id.mainSharedToolbarFragment)

		return mapFragment is BaseMapFragment && mapFragment.isVisible && mapFragment.containsRoute()
	}

	/**
	 * Besides emptying the BackStack, this also clears the route planner and search and stops
	 * navigation if it is running.
	 */
	override fun clearBackStack() {
		backStack?.clear()
		routePlanner.clear()
		closeSearchCard()

		if (navigationState.isNavigationRunning) {
			navigation.get().stopNavigation()
		}
	}

	/**
	 * Returns false only when nothing consumed the press: no fragment handled it, the stack is
	 * empty and the app is not full screen. The activity then performs its default back action.
	 */
	override fun onBackPressed(): Boolean {
		val backStack = this.backStack ?: return false

		if (!checkFragmentsBackAction()) {
			if (!backStack.isEmpty)
				backStack.back()
			else if (fullScreenController.isFullScreen.value != true)
				return false
			else
				fullScreenController.exitFullScreen()
		}

		return true
	}

	/**
	 * Shows fragment in #contentFragment FrameLayout
	 *
	 * @param fragment         fragment to show
	 * @param tag              tag to use for fragment transaction
	 * @param addNew           if true, uses the quick slide-in enter animation
	 * @param function         extra setup applied to the transaction before it is committed
	 */
	fun showContentFragment(fragment: Fragment, tag: String, addNew: Boolean = false, function: (FragmentTransaction.() -> Unit)? = null) {
		// prepareForShowFragment runs only once a fragment manager exists.
		val fragmentManager = this.fragmentManager ?: return

		prepareForShowFragment()

		// Only the enter animation depends on addNew. The optional function runs last, so its
		// animation settings override these.
		val fragmentTransaction: FragmentTransaction = fragmentManager
			.beginTransaction()
			.setCustomAnimations(
				if (addNew)
					R.anim.slide_in_right_quick
					else R.anim.slide_in_right,
				R.anim.slide_out_left,
				R.anim.slide_in_left,
				R.anim.slide_out_right
			).apply {
				function?.invoke(this)
			}

		// The same tag is used for the fragment, the back-stack name and the BackStack entry,
		// which lets lookups by tag line up across all three.
		fragmentTransaction.replace(R.id.contentFragment, fragment, tag).addToBackStack(tag).commit()
		backStack?.addEntry(StandardBackStackEntry(tag, fragment.javaClass))
	}

	/**
	 * Places a card in mainSharedToolbarFragment. addNew = true adds it on top of the current
	 * card, and false replaces the current card.
	 */
	private fun showCardFragment(fragment: BaseFragment, resultTag: String, addNew: Boolean = false) {
		val fragmentManager = this.fragmentManager ?: return

		prepareForShowFragment()

		val fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(resultTag).also {
			if (!addNew)
				it.replace(R.id.mainSharedToolbarFragment, fragment, resultTag).commit()
			else
				it.add(R.id.mainSharedToolbarFragment, fragment, resultTag).commit()
		}

		fragmentManager.findFragmentById(R.id.contentFragment)?.let {
			if (it.isVisible) {
				fragmentTransaction.remove(it)
			}
		}

		// The entry is recorded under the same tag as the transaction.
		backStack?.addEntry(StandardBackStackEntry(resultTag, fragment.javaClass))
	}

	// Lets the visible content fragment handle back first, then the card fragment
	private fun checkFragmentsBackAction(): Boolean {
		val fragmentMgr = this.fragmentManager!!

		// A content fragment that is added and not hidden decides on its own: its onBack result is
		// returned even when it is false, so the card fragment is not asked. The argument tells it
		// whether it is the top BackStack entry.
		fragmentMgr.findFragmentById(R.id.contentFragment)?.also {
			if (it.isAdded && !it.isHidden && it is BaseFragment)
				return it.onBack(backStack?.hasEntryOnTop(it.tag) ?: false)
		}

		// Reached only when no such content fragment handled the decision. A visible card fragment
		// then gets the same check.
		fragmentMgr.findFragmentById(R.id.mainSharedToolbarFragment)?.also {
			if (it.isVisible && it is BaseFragment)
				return it.onBack(backStack?.hasEntryOnTop(it.tag) ?: false)
		}

		return false
	}

	/**
	 * Stored so prepareForShowFragment can finish it when another screen opens.
	 */
	override fun setActionMode(actionMode: ActionMode?) {
		this.actionMode = actionMode
	}

	/**
	 * Called before showing a screen so that a stale action mode or an open menu does not stay
	 * over it.
	 */
	private fun prepareForShowFragment() {
		actionMode?.finish()
		actionMode = null
		appMenu.closeMenu()
	}

	/**
	 * With the menu open, the action is stored (replacing any earlier pending one) and runs with
	 * true once the menu reports it has closed. With the menu closed, it runs at once with false.
	 * showAbout therefore gets addNew = true only when opened from an open menu.
	 */
	fun closeMenuWithAction(action: Function1<Boolean, Unit>) {
		if (appMenu.opened) {
			menuAction = action
			appMenu.closeMenu()
		} else
			action.invoke(false)
	}

	/**
	 * Property initializers run at construction, so the listener exists before onCreate attaches
	 * it to the back stack.
	 */
	private val backStackListener = BackStackListener()

	/**
	 * Runs the deferred action at most once and then clears it.
	 */
	internal fun checkActionOnMenuClosed() {
		menuAction?.invoke(true)
		menuAction = null
	}

	internal fun resetMenuAction() {
		menuAction = null
	}

	/**
	 * greenrobot EventBus delivers this on the main thread, and only between onResume and onPause
	 * while the controller is registered.
	 */
	fun onEventMainThread(event: ShowPermissionRequestEvent) {
		PermissionManager.requestFineLocationPermissionNoRationale(mapActivity)
	}

	/**
	 * Moves a repeated name to the end. For example, [a, b] plus a gives [b, a] and logs a.
	 */
	override fun addOverlayScreen(screen: String) {
		overlayScreensImpressions.remove(screen)
		overlayScreensImpressions.add(screen)
		logCurrentScreenImpression()
	}

	/**
	 * Logs again only when the name was actually present.
	 */
	override fun removeOverlayScreen(screen: String) {
		if (overlayScreensImpressions.remove(screen))
			logCurrentScreenImpression()
	}

	/**
	 * Order of precedence: the newest overlay, then the top BackStack entry's tag, then "mapa" for
	 * an empty stack. Nothing is logged when the top tag is empty or the back stack is missing.
	 */
	override fun logCurrentScreenImpression() {
		if (!overlayScreensImpressions.isEmpty())
			mapStats.logImpress(overlayScreensImpressions.last())
		else {
			val backStack = this.backStack ?: return

			if (backStack.size > 0) {
				val impression = backStack.getEntryAt(backStack.size - 1)

				if (!TextUtils.isEmpty(impression.tag))
					mapStats.logImpress(impression.tag)
			} else
				mapStats.logImpress("mapa")
		}
	}

	override fun addUiFlowChangeObserver(observer: IUiFlowController.IUiFlowChangeObserver) {
		uiFlowChangeObservers.add(observer)
	}

	override fun removeUiFlowChangeObserver(observer: IUiFlowController.IUiFlowChangeObserver) {
		uiFlowChangeObservers.remove(observer)
	}

	override fun showLicenceAgreement(account: IAccount?, requiredIds: Array<String>, allowClickOutside: Boolean) {
		fragmentManager?.let {
			UserLicenceDialog.createInstance(account, requiredIds, allowClickOutside)
				.show(it, createUniqueTag(FlowController.TAG_USER_LICENCE))
		}
	}

	/**
	 * Uses the bare TAG_STANDALONE_SEARCH tag so the restored fragment keeps a fixed tag.
	 */
	private fun setupSearchFragment() {
		fragmentManager?.let {
			it.beginTransaction()
				.add(R.id.mainSharedToolbarFragment, SearchFragment.createInstance(), TAG_STANDALONE_SEARCH)
				.commit()
		}
	}

	override fun showLicenceAgreement() {
		fragmentManager?.let {
			UserLicenceDialog.createInstance()
				.show(it, createUniqueTag(FlowController.TAG_USER_LICENCE))
		}
	}

	/**
	 * The resource id becomes part of the base tag, for example appSettings42 followed by the
	 * unique suffix.
	 */
	override fun showAppSettings(settingsResId: Int) {
		closeMenuWithAction { fromMenu ->
			showContentFragment(AppSettingsFragment.createInstance(settingsResId), createUniqueTag("appSettings$settingsResId"), fromMenu)
		}
	}

	/**
	 * Does nothing if the activity layout has no global snackbar view.
	 */
	override fun showNotification(notification: NotificationSnackBarView.Notification) {
		mapActivity.findViewById<NotificationSnackBarView>(R.id.globalSnackbar)?.showNotification(notification)
	}

	/**
	 * Added to the main layout with the fixed covid tag and outside both back stacks. The tag
	 * lookup prevents a second panel.
	 */
	override fun showCovidTracker() {
		fragmentManager?.let { fm ->
			if (fm.findFragmentByTag(TAG_COVID_TRACKER) == null) {
				fm.beginTransaction()
					.add(R.id.mainLayout, CovidTrackerFragment(), TAG_COVID_TRACKER)
					.commit()
			}
		}
	}

	/**
	 * Removes the panel found by its fixed tag, and does nothing if it is absent.
	 */
	override fun hideCovidTracker() {
		fragmentManager?.let { fm ->
			val fragment = fm.findFragmentByTag(TAG_COVID_TRACKER)
			if (fragment != null) {
				fm.beginTransaction()
					.remove(fragment)
					.commit()
			}
		}
	}

	/**
	 * addNew goes to the fragment factory, not to showContentFragment, so the default animation is
	 * always used.
	 */
	override fun showInteractiveWebPage(url: String, title: String, addNew: Boolean) {
		showContentFragment(Panorama3dFragment.createInstance(url, title, addNew), createUniqueTag(TAG_INTERACTIVE_WEB))
	}

	/**
	 * Opens the detail card with only a closure and no POI, so setClosure is the branch taken.
	 */
	override fun showClosureDetail(closure: RouteClosure) {
		showPoiDetail(null, true, null, DataInfo.Builder(ItemOrigin.App).build(), null, closure, false, DetailSection.Home)
	}

	override fun showSelectBoxFilterDialog(filter: SelectBoxFilterViewModel<*>, onOptionSelected: (SelectBoxFilterOption) -> Unit) {
		SelectBoxFilterDialog(mapActivity, filter, onOptionSelected, appSettings).show()
	}

	override fun showRatingPromo() {
		RatingPromoDialogFragment(mapActivity, appSettings, SznPoiRatingStats(mapStats)).show()
	}

	/**
	 * Opens the user's own My Maps when the profile is theirs, and the public profile otherwise.
	 * Work runs in the activity's lifecycleScope, so it is cancelled if the activity is destroyed.
	 */
	override fun showPublicProfileOrMyMaps(
		selectedTab: PublicProfileTab,
		userPublicId: String,
		userName: String?,
		userAvatarUrl: String?
	) {
		mapActivity.lifecycleScope.launch {
			// Without an authorized account, or when fetching the public id fails (getOrNull
			// yields null), the ids cannot match and the public profile opens.
			val currentAccount = accountNotifier.authorizedAccount
			val currentUserPublicId = currentAccount?.let {
				userInfoProvider.getUserPublicId(it).getOrNull()
			}

			if (userPublicId == currentUserPublicId) {
				// Each public-profile tab maps to the matching My Maps tab.
				showMyMaps(
					when (selectedTab) {
						PublicProfileTab.Reviews -> MyMapsTab.Reviews
						PublicProfileTab.Photos -> MyMapsTab.Photos
					}
				)
			} else {
				showPublicProfile(
					PublicProfileFragment.Args(
						selectedTab,
						userPublicId,
						userName,
						userAvatarUrl
					)
				)
			}
		}
	}

	/**
	 * The public profile card always replaces the current card.
	 */
	private fun showPublicProfile(args: PublicProfileFragment.Args) {
		showCardFragment(
			PublicProfileFragment.createInstance(args),
			createUniqueTag(TAG_PUBLIC_PROFILE)
		)
	}

	/**
	 * Shown as a dialog fragment and not recorded in the BackStack.
	 */
	override fun showSuggestWrongPlace(reviewRequest: ReviewRequest, section: IReviewRequestStats.ReviewRequestSection, reviewResultListener: ReviewResultListener) {
		fragmentManager?.let {
			WrongPlaceFragment.createInstance(reviewRequest, section, reviewResultListener).show(it, createUniqueTag(TAG_SUGGEST_WRONG_PLACE))
		}
	}

	/**
	 * Runs on each BackStack change: it logs the impression, records the tags for crash reports,
	 * counts a user interaction, notifies observers and updates the location-lock timeout.
	 */
	private inner class BackStackListener : BackStack.IBackStackChangeListener {
		override fun onBackStackChanged(backStack: BackStack) {
			logCurrentScreenImpression()
			// A failure to set the crash-report key is only logged, so the remaining steps still
			// run.
			try {
				FirebaseCrashlytics.getInstance().setCustomKey("BackStack", backStack.getTags())
			} catch (e: Exception) {
				Log.e(LOGTAG, e.toString())
			}

			ratingRequester.get().onUserInteraction()
			uiFlowChangeObservers.forEach { it.onBackStackChanged() }

			// The location-lock timeout is enabled only while no screen is on the back stack.
			locationController.isLocationLockTimeoutEnabled = backStack.isEmpty
		}
	}
}
