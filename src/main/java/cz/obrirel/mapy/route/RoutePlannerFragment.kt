/*
 * Hosts the route-planning card. It turns the fragment arguments, saved state or a preloaded
 * MultiRoute into one viewModel.setRoute call in onCreate, then passes view actions to the view
 * model, flowController and injected services. These actions cover point picks, route settings,
 * favourites, sharing, GPX export and departure time. Dependencies are wrapped in Lazy or
 * Provider, so each is obtained through get() only when first used. Two flags carry state across
 * callbacks: resetRouteOnDestroy is set by the close paths and read in onDestroy, and
 * startNavigationAfterPlan is read from the arguments and cleared once navigation starts or
 * planning fails.
 */
package cz.obrirel.mapy.route

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogRouteDepartureTimeBinding
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResultListener
import cz.obrirel.mapy.kexts.isNavigateAble
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.routeSettings
import cz.obrirel.mapy.kexts.settingsHash
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.gpx.GpxExportData
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions
import cz.obrirel.mapy.route.view.RoutePlannerView
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.SystemReport

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fragment for planning a route, shown as a card inside MapActivity.
 */
@AndroidEntryPoint
class RoutePlannerFragment : Hilt_RoutePlannerFragment(), PoiPickResultListener,
    IRoutePlannerViewActions {

    /**
     * Unwrapped by the bindableView getter and cast to the card interface there.
     */
    @Inject
    lateinit var _bindableView: Lazy<RoutePlannerView>

    @Inject
    lateinit var _viewModel: Lazy<IRoutePlannerViewModel>

    @Inject
    lateinit var _viewActions: Lazy<IRoutePlannerViewActions>

    @Inject
    lateinit var favouritesEditor: IFavouritesEditor

    @Inject
    lateinit var mapStats: IMapStats

    /**
     * Set to true only by the close paths (close button without pending changes, or any button of
     * the save dialog); onDestroy then resets the view model's route, otherwise the route is left
     * as it is.
     */
    private var resetRouteOnDestroy = false

    /**
     * Injected but not referenced by any method here.
     */
    @Inject
    lateinit var routeMapController: RouteMapContent

    /**
     * Already calculated route passed by createRouteInstance, used instead of planning a new one
     */
    private var preloadedRoute: MultiRoute? = null

    /**
     * Handed to RouteSettingsDialog together with appSettings and the map style manager.
     */
    @Inject
    lateinit var routePlannerPreferences: IRoutePlannerPreferences

    @Inject
    lateinit var routeNameResolver: Provider<IRouteNameResolver>

    @Inject
    lateinit var mapStyleManager: Provider<MapStyleManager>

    @Inject
    lateinit var shareService: Provider<IShareService>

    @Inject
    lateinit var gpxExportActions: Provider<IGpxExportActions>

    /**
     * If navigation starts just after calculation
     */
    private var startNavigationAfterPlan = false

    override val defaultState: ICardView.CardState = ICardView.CardState.Closed

    /**
     * Key under which pick results reach this fragment once onCreate registers it through
     * setPoiPickResultListener.
     */
    override val poiPickRequestKey: String = "RoutePlannerFragment_PoiPickRequestKey"

    /**
     * Results tagged ACTION_INSERT_POINT add the picked POI at requestCode; any other action
     * replaces the part at requestCode. The codes come from the requestPoiPick callers: -1 from
     * the add-part button, index + 1 from onAddPointClicked and the part index from
     * onRoutePartClicked.
     */
    override val poiPickedAction = { result: PoiPickResult ->
        if (ACTION_INSERT_POINT == result.action) {
            viewModel.addPoi(result.poi, result.requestCode)
        } else {
            viewModel.changePoi(result.poi, result.requestCode)
        }
        mapStats.logRouteSuggestEvent(result.poi)
    }

    /**
     * Ignored below RESUMED. The save dialog is offered only when hasChangesToSave is exactly true
     * and the route is plannable. If showSaveOrDismiss then finds no selected route or favourite
     * description, it returns without going back.
     */
    override fun onCloseButtonClicked() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (viewModel.hasChangesToSave.value == true && viewModel.isPlannable) {
                showSaveOrDismiss()
            } else {
                resetRouteOnDestroy = true
                flowController.back()
            }
        }
    }

    override fun onRouteSettingsClicked() {
        // Does nothing when no schedule or settings exist yet. The settingsHash comparison means
        // confirming unchanged settings does not trigger changeRouteSettings.
        viewModel.routeSchedule.value?.routeSettings?.let { routeSettings ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val activity = requireActivity() as MapActivity
                val dialog = RouteSettingsDialog(
                    activity,
                    routePlannerPreferences,
                    appSettings,
                    mapStyleManager.get()
                )
                dialog.show(
                    routeSettings,
                    viewModel.paidCountries,
                ) { newSettings ->
                    if (routeSettings.settingsHash != newSettings.settingsHash) {
                        viewModel.changeRouteSettings(newSettings)
                    }
                }
            }
        }
    }

    /**
     * These three getters unwrap their Lazy holders, so the view model, view and actions are
     * created on first access rather than at injection.
     */
    override val viewModel: IRoutePlannerViewModel
        get() {
            return _viewModel.get()
        }

    override val bindableView: IBindableCardView<IRoutePlannerViewModel, IRoutePlannerViewActions>
        get() {
            // The injected RoutePlannerView is cast to the generic card interface the base class
            // expects; the cast is unchecked at runtime because of type erasure.
            @Suppress("UNCHECKED_CAST")
            return _bindableView.get() as IBindableCardView<IRoutePlannerViewModel,
                    IRoutePlannerViewActions>
        }

    override val viewActions: IRoutePlannerViewActions
        get() {
            return _viewActions.get()
        }

    /**
     * Saved state takes precedence over the arguments. In that branch only the favourite
     * description and DataInfo are restored, startNavigationAfterPlan keeps its default false, and
     * the route is passed as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (savedInstanceState != null) {
            val dataInfo: DataInfo? = savedInstanceState.getParcelable(EXTRA_DATA_INFO)
            val favouritesDesc: FavouriteDescription? =
                savedInstanceState.getParcelable(EXTRA_FAVOURITE_DESC)

            viewModel.setRoute(null, favouritesDesc, dataInfo)
        } else if (args != null) {
            val dataInfo: DataInfo? = args.getParcelable(EXTRA_DATA_INFO)
            val favouritesDesc: FavouriteDescription? = args.getParcelable(EXTRA_FAVOURITE_DESC)
            // Copied into a local val so the nullable var can be smart-cast in the check below.
            val preloadedRouteCache = preloadedRoute
            // if preloaded route is not null reuse it, and we don't want to create anything
            if (preloadedRouteCache != null) {
                viewModel.setRoute(preloadedRouteCache, favouritesDesc, dataInfo)
            } else {
                val startPoint: PoiDescription? = args.getParcelable(EXTRA_ROUTE_START)
                val passPoints: ArrayList<PoiDescription>? =
                    args.getParcelableArrayList(EXTRA_ROUTE_PASS_POINTS)
                val endPoint: PoiDescription? = args.getParcelable(EXTRA_ROUTE_END)
                // containsKey distinguishes a missing criterion from a stored 0, because getInt
                // returns 0 for an absent key.
                val criterion: Int? = if (args.containsKey(EXTRA_ROUTE_CRITERION))
                    args.getInt(EXTRA_ROUTE_CRITERION)
                else
                    null
                // Traffic defaults to false and the no-pay list to null when absent, but both only
                // matter if a criterion was stored.
                val useTraffic = args.getBoolean(EXTRA_USE_TRAFFIC, false)
                val noPayCountries = args.getStringArrayList(EXTRA_NO_PAY_COUNTRIES)
                // route settings are only restored when a criterion was passed in the arguments
                val routeSettings = criterion?.let {
                    RouteSettings(
                        it,
                        useTraffic,
                        noPayCountries
                    )
                }
                viewModel.setRoute(
                    startPoint,
                    endPoint,
                    passPoints,
                    favouritesDesc,
                    dataInfo,
                    routeSettings
                )
            }
            startNavigationAfterPlan = args.getBoolean(EXTRA_START_NAVIGATION, false)
        }

        moveMapWithAnchor = false

        checkDefaultCardStateOnBack = false

        // Registration makes poiPickedAction receive results delivered under poiPickRequestKey.
        setPoiPickResultListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached only when the flag is already set at view creation. The inner
        // re-check matters because plannedRoutes can emit again after navigation has started;
        // clearing the flag first stops a second start.
        if (startNavigationAfterPlan) {
            viewModel.plannedRoutes.observe(viewLifecycleOwner) {
                val selectedRoute = viewModel.selectedRoute
                if (startNavigationAfterPlan && selectedRoute != null && selectedRoute.isNavigateAble) {
                    startNavigationAfterPlan = false
                    startNavigation()
                }
            }
            // Any non-null error cancels the pending auto-start, so a later successful plan will
            // not begin navigation.
            viewModel.routeError.observe(viewLifecycleOwner) {
                if (it != null) {
                    startNavigationAfterPlan = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the reset happens only when a close path asked for it.
        if (resetRouteOnDestroy) {
            viewModel.resetRoute()
        }
    }

    override fun onBack(animated: Boolean): Boolean {
        // When the base class does not consume back, it is handled like the close button; the
        // method returns true in both branches, so back is never passed further.
        return if (super.onBack(animated)) {
            true
        } else {
            onCloseButtonClicked()
            true
        }
    }

    override fun onNavigationButtonClicked() {
        // Uses STARTED, a lower threshold than the RESUMED checks used by close and route
        // settings.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startNavigation()
        }
    }

    /**
     * Returns silently when navigation is not possible, when there is no selected index or no
     * planned routes, or when the lookup yields null; only a resolved route is logged and started.
     */
    private fun startNavigation() {
        with(viewModel) {
            if (isNavigable) {
                val route =
                    plannedRoutes.value?.multiroutes?.items?.get(selectedRouteIndex.value ?: return)
                        ?: return
                mapStats.logNavigationStartClickEvent()
                flowController.startNavigation(route)
            }
        }
    }

    override fun onAddPartButtonClicked() {
        mapStats.logAddLocationPassClickEvent()
        // Request code -1 is passed with ACTION_INSERT_POINT, so poiPickedAction later calls
        // addPoi with -1.
        flowController.requestPoiPick(
            ACTION_INSERT_POINT,
            -1,
            R.string.route_hint_end_location,
            14,
            ISearchStats.SearchPurpose.RoutePlanner,
            this
        )
    }

    override fun onDirectionButtonClicked() {
        viewModel.changeDirection()
    }

    override fun onClosureClicked(closure: RouteClosure) {
        flowController.showClosureDetail(closure)
    }

    /**
     * Returns when no route is selected; a missing DataInfo falls back to an Unknown origin.
     */
    override fun saveToFavourites() {
        val route = viewModel.selectedRoute ?: return
        val dataInfo =
            viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val descId = viewModel.favouriteDescription.value
        lifecycleScope.launchMain {
            // An existing favourite is updated through saveChangeOrCreate only if a description
            // exists and hasChangesToSave is exactly true; otherwise a new favourite is saved.
            // Each getOrThrow rethrows a failed Result inside the coroutine, so
            // setFavouriteDescription is then skipped.
            val savedFav = if (descId != null && viewModel.hasChangesToSave.value == true) {
                favouritesEditor.saveChangeOrCreate(
                    descId.id,
                    route,
                    dataInfo
                ).getOrThrow()
            } else {
                favouritesEditor.save(route, dataInfo, "routePlanner").getOrThrow()
            }
            // Reloads the description of the saved favourite and stores it in the view model, so
            // later share and close checks use it.
            val favDescription = favouritesEditor.loadFavouriteDescription(savedFav).getOrThrow()
            viewModel.setFavouriteDescription(favDescription)
        }
    }

    override fun share() {
        val route = viewModel.selectedRoute ?: return
        val dataInfo =
            viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val descId = viewModel.favouriteDescription.value
        // Shares by favourite id only for an owned favourite whose hasChangesToSave is exactly
        // false; a null value counts as not false, so the route data is shared with the favourite
        // title if any.
        if (descId != null && descId.isOwnedFavourite && viewModel.hasChangesToSave.value == false) {
            shareService.get().shareFavourite(descId.id, dataInfo)
        } else {
            shareService.get().shareRoute(
                route,
                dataInfo,
                viewModel.favouriteDescription.value?.userTitle
            )
        }
    }

    override fun changeRouteType(type: RouteType) {
        viewModel.changeRouteType(type)
    }

    /**
     * Only logs and closes the card; the map presumably shows weather once the card is closed, but
     * nothing here switches it.
     */
    override fun showWeatherOnMap() {
        mapStats.logButtonClicked("route_weather_show_on_map")
        closeCard()
    }

    /**
     * minTime is read once and used both for the picker range and for the logged offset, so both
     * refer to the same base.
     */
    override fun selectDepartureTime() {
        val weatherViewModel = viewModel.weatherViewModel
        val binding = DialogRouteDepartureTimeBinding.inflate(getThemedLayoutInflater())
        val minTime = weatherViewModel.getMinDepartureInMs()
        binding.timePicker.setTimeRange(
            minTime,
            weatherViewModel.getMaxDepartureInMs(),
            weatherViewModel.getTimeZoneInMs(),
            weatherViewModel.getDepartureStepInMs()
        )
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.route_weather_departure)
            .setView(binding.root)
            .show()
        // Cancel only logs and dismisses; the departure time stays unchanged.
        binding.cancelButton.setOnClickListener {
            mapStats.logButtonClicked("route_weather_departure_canceled")
            dialog.dismiss()
        }
        binding.selectButton.setOnClickListener {
            // The dialog is dismissed before the picker value is read; only values above -1 are
            // applied.
            dialog.dismiss()
            val selectedTime = binding.timePicker.selectedTime
            if (selectedTime > -1) {
                weatherViewModel.setDepartureTime(selectedTime)
                // Logs whole minutes after the earliest departure, with integer division
                // truncating. For example, a selectedTime 5 430 000 ms after minTime gives 90.5
                // minutes, which is logged as "90".
                mapStats.logButtonClicked(
                    "route_weather_departure_selected",
                    ((selectedTime - minTime) / DateUtils.MINUTE_IN_MILLIS).toString()
                )
            }
        }
    }

    override fun onCardToggleClicked() {
        // Any state other than Opened, including Closed, opens the card.
        if (cardState.value == ICardView.CardState.Opened) {
            closeCard()
        } else {
            openCard()
        }
    }

    override fun selectRoute(index: Int) {
        viewModel.setSelectedRoute(index)
    }

    override fun toggleAlternatives() {
        viewModel.toggleAlternatives()
    }

    /**
     * The parameter shadows the fragment property, so this.viewModel is needed to reach the
     * planner view model; a null part is ignored.
     */
    override fun onDeleteButtonClicked(viewModel: RoutePartViewModel?) {
        viewModel?.let {
            this.viewModel.removePart(it.index)
        }
    }

    override fun onImageClicked(viewModel: RoutePartViewModel?) {
        // Empty route parts have no POI to show, so only filled parts open a detail.
        if (viewModel != null && !viewModel.routePart.isEmpty) {
            val place = viewModel.routePart.poi.toPoiDescription()
            flowController.showPoiDetail(place, true)
        }
    }

    override fun reportProblem(systemReport: SystemReport) {
        flowController.showSystemReport(systemReport)
    }

    override fun onRoutePartClicked(view: View, viewModel: RoutePartViewModel?) {
        // Ignored unless resumed. The hint is chosen by the part's role, with isStart checked
        // before isEnd; a part that is neither gets the pass-point hint.
        if (viewModel != null && isResumed) {
            val hintResId: Int = when {
                viewModel.isStart -> R.string.route_hint_start_location
                viewModel.isEnd -> R.string.route_hint_end_location
                else -> R.string.route_hint_pass_location
            }
            flowController.requestPoiPick(
                ACTION_CHANGE_POINT,
                viewModel.index,
                hintResId,
                14,
                ISearchStats.SearchPurpose.RoutePlanner,
                this
            )
        }
    }

    override fun onAddPointClicked(viewModel: RoutePartViewModel?) {
        if (viewModel != null) {
            // Inserts after the clicked part; for example, clicking part 0 gives request code 1,
            // and addPoi places the new point at index 1.
            val requestCode = viewModel.index + 1
            flowController.requestPoiPick(
                ACTION_INSERT_POINT,
                requestCode,
                R.string.route_hint_pass_location,
                14,
                ISearchStats.SearchPurpose.RoutePlanner,
                this
            )
        }
    }

    /**
     * Returns when no route is selected. The favourite is captured before launching, so the export
     * uses the description current at the click.
     */
    override fun exportRoute() {
        val route = viewModel.selectedRoute ?: return
        val favDesc = viewModel.favouriteDescription.value
        lifecycleScope.launchMain {
            val actions = gpxExportActions.get()
            actions.exportGpx {
                val favName = favDesc?.userTitle
                // The user's favourite title is preferred. Without one, the name is resolved on
                // the IO dispatcher, because blockingGet blocks the calling thread until the
                // Single completes.
                val title = favName ?: withContext(Dispatchers.IO) {
                    routeNameResolver.get()
                        .resolveRouteName(requireContext(), route, arrayOf(12))
                        .blockingGet()
                }
                GpxExportData(title, route = route)
            }
        }
    }

    /**
     * Shows no dialog when there is no selected route or favourite description. The dialog cannot
     * be cancelled by back or by an outside touch, so one of the three buttons must be chosen;
     * each marks the route for reset and goes back.
     */
    private fun showSaveOrDismiss() {
        val route = viewModel.selectedRoute ?: return
        val favDesc = viewModel.favouriteDescription.value ?: return
        val dataInfo =
            viewModel.dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        // Skips the dialog when the fragment is no longer attached, so the requireActivity calls
        // below cannot throw.
        activity?.let {
            MaterialAlertDialogBuilder(requireActivity(), R.style.MapAlertDialog)
                .setTitle(R.string.mymaps_save_changes_question)
                .setMessage(R.string.mymaps_save_changes_or_no)
                .setNeutralButton(R.string.mymaps_save_changes) { _, _ ->
                    favouritesEditor.apply {
                        // launched in the activity scope so the save outlives this fragment
                        requireActivity().lifecycleScope.launchWhenResumed {
                            saveChanges(favDesc.id, route, dataInfo, "routePlanner")
                        }
                    }
                    resetRouteOnDestroy = true
                    flowController.back()
                }
                .setPositiveButton(R.string.mymaps_create_new) { _, _ ->
                    favouritesEditor.apply {
                        // Creates a new favourite from the route instead of updating the existing
                        // one, also in the activity scope.
                        requireActivity().lifecycleScope.launchWhenResumed {
                            save(route, dataInfo, "routePlanner")
                        }
                    }
                    resetRouteOnDestroy = true
                    flowController.back()
                }
                .setNegativeButton(R.string.mymaps_discard) { _, _ ->
                    resetRouteOnDestroy = true
                    flowController.back()
                }
                .setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Always reports true for this card.
     */
    override fun containsRoute(): Boolean = true

    companion object {

        const val EXTRA_ROUTE_START = "startPoint"
        const val EXTRA_ROUTE_PASS_POINTS = "passPoints"
        const val EXTRA_ROUTE_END = "endPoint"
        const val EXTRA_ROUTE_CRITERION = "routeCriterion"
        const val EXTRA_USE_TRAFFIC = "useTraffic"
        const val EXTRA_NO_PAY_COUNTRIES = "noPayCountries"

        const val EXTRA_START_NAVIGATION = "startNavigation"
        const val EXTRA_DATA_INFO = "dataInfo"
        const val EXTRA_FAVOURITE_DESC = "favouriteDesc"

        /**
         * Pick-result actions read by poiPickedAction; only ACTION_INSERT_POINT is compared there.
         */
        const val ACTION_INSERT_POINT = "insertRoutePoint"
        const val ACTION_CHANGE_POINT = "changeRoutePoint"

        /**
         * Create new instance of fragment displaying calculated route without need of scheduling route plan
         */
        fun createRouteInstance(
            route: MultiRoute?,
            dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(),
            favouriteDescription: FavouriteDescription?
        ): RoutePlannerFragment {
            // Only DataInfo and the favourite description go into the arguments; with no start,
            // end or criterion stored, onCreate takes the preloaded-route branch. If route is
            // null, it falls through to setRoute with null points and settings.
            return RoutePlannerFragment().withArgs {
                putParcelable(EXTRA_DATA_INFO, dataInfo)
                putParcelable(EXTRA_FAVOURITE_DESC, favouriteDescription)
            }.also {
                it.preloadedRoute = route
            }
        }

        fun createInstance(
            start: PoiDescription?,
            passPoints: ArrayList<PoiDescription>?,
            end: PoiDescription?,
            startNavigation: Boolean,
            dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build(),
            routeSettings: RouteSettings? = null,
        ) = RoutePlannerFragment().withArgs {
            // Optional points are written only when non-null, so onCreate reads them back as null
            // when absent.
            start?.let { putParcelable(EXTRA_ROUTE_START, it) }
            passPoints?.let { putParcelableArrayList(EXTRA_ROUTE_PASS_POINTS, it) }
            end?.let { putParcelable(EXTRA_ROUTE_END, it) }
            putParcelable(EXTRA_DATA_INFO, dataInfo)
            putBoolean(EXTRA_START_NAVIGATION, startNavigation)
            // Settings are split into three keys. Because the criterion is written whenever
            // settings are given, onCreate always rebuilds RouteSettings in that case, and never
            // when settings were null.
            routeSettings?.let {
                putInt(EXTRA_ROUTE_CRITERION, it.criterion)
                putBoolean(EXTRA_USE_TRAFFIC, it.useTraffic)
                // The country codes are copied into an ArrayList because that is the only list
                // type putStringArrayList accepts.
                putStringArrayList(
                    EXTRA_NO_PAY_COUNTRIES,
                    ArrayList(
                        it.noPayCountryCodes.items
                    )
                )
            }
        }
    }
}
