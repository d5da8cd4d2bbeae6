/*
 * Drives the route planner card by binding a route planner view model to a card layout, a list of
 * route parts with a footer, the route map content and a weather map overlay. onBind subscribes to
 * the view model's live data. Planned routes and schedules go into showRouteOnMap, which draws
 * them and decides whether to close, preview or zoom the card. Route part lists go into the
 * adapter. createView has to run before onBind, because it stores the inflater the adapter needs
 * and inflates the weather overlay; onViewCreated then creates the panel controller and wires map
 * clicks. destroyView undoes the weather UI, the tracker locks and the view area that createView
 * registered.
 */
package cz.obrirel.mapy.route.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.databinding.FragmentRoutePlannerBinding
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherMapBinding
import cz.obrirel.mapy.dialog.SafeDialog
import cz.obrirel.mapy.kexts.addOnLayoutChangeCallback
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.atOrNull
import cz.obrirel.mapy.kexts.dimensionsLiveData
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.settingsHash
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel
import cz.obrirel.mapy.route.viewmodel.IRouteViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import javax.inject.Inject
import kotlinx.coroutines.launch

class RoutePlannerView
@Inject
constructor(
    private val activity: Activity,
    private val routeMapController: RouteMapContent,
    private val weatherMapController: RouteWeatherMapContent,
    private val trackerVisibilityController: ITrackerVisibilityController,
    private val appWindow: IAppWindowState,
    private val appUiConstants: AppUiConstants,
    private val mapStats: IMapStats) :
    DataBindingCardView<IRoutePlannerViewModel, FragmentRoutePlannerBinding,
            IRoutePlannerViewActions>(R.layout.fragment_route_planner), IRoutePlannerView,
    CardLayout.OnCardStateChangedListener {

    // View area registered with the app window in setupWeatherUi and removed in destroyView; while
    // the overlay is visible its path outlines the overlay's close button.
    private val weatherViewArea = ViewArea("routePlanner:weather")

    // Set once a planned route has been zoomed onto the map. After that, canShowFullRoute only
    // re-zooms while the card is open or previewed, and showRouteOnMap no longer opens the preview
    // for routes that cannot be planned.
    private var hasBeenRouteOnMap: Boolean = false
    // settingsHash of the route last shown; onSelectedRouteChanged closes the card only when the
    // selected route's hash differs, so selecting the same route again leaves the card as it is.
    private var shownRouteHash: Int = 0

    private var headerViewModel: RoutePlannerHeaderViewModel? = null
    private var footerViewModel: RoutePlannerFooterViewModel? = null
    private var routePanelController: RoutePanelController? = null
    // True between activateWeatherUi and deactivateWeatherUi, so destroyView tears the overlay
    // down only when it is up.
    private var isWeatherUiActive = false
    private var weatherMapView: LayoutRouteplannerWeatherMapBinding? = null

    // Hides the tracker button and card while the weather UI is active.
    private val isTrackerHidden = ExclusiveLiveData(false)

    // Set while an error dialog is shown and cleared by its dismiss listener; onRouteError checks
    // it to keep a second dialog from stacking.
    private var errorDialog: Dialog? = null

    private var routePlannerAdapter: RoutePlannerAdapter? = null
    private var layoutInflater: LayoutInflater? = null

    private var routePartViewModels: List<RoutePartViewModel> = emptyList()

    override fun onBind(
        viewModel: IRoutePlannerViewModel,
        actions: IRoutePlannerViewActions?,
        lifecycleOwner: LifecycleOwner) {

        super.onBind(viewModel, actions, lifecycleOwner)

        // Built before the observers below so the adapter exists when routeParts delivers a list;
        // without it, updateRoutePlannerForm would have nothing to fill.
        setupRoutePlannerAdapter(viewModel, lifecycleOwner)

        observeNonNullBy(viewModel.routeSchedule, ::onRouteScheduleChanged)
        // plannedRoutes may emit null, which onPlannedRouteChanged ignores, so it uses observeBy
        // rather than observeNonNullBy.
        observeBy(viewModel.plannedRoutes, ::onPlannedRouteChanged)
        observeNonNullBy(viewModel.selectedRouteIndex, ::onSelectedRouteChanged)
        observeNonNullBy(viewModel.isShowAlternatives, ::onShowAlternativesChanged)

        observeNonNullBy(viewModel.weatherViewModel.isWeatherLoaded, ::onWeatherLoadChanged)

        // Null error values are skipped, so only a real ErrorAction opens a dialog.
        observeBy(viewModel.routeError) { action ->
            if (action != null) {
                onRouteError(action)
            }
        }

        observeNonNullBy(viewModel.routeParts, ::updateRoutePlannerForm)

        // distinctUntilChanged keeps an equal style from being offered again; a null style hides
        // the switch.
        observeBy(viewModel.mapStyleOffer.distinctUntilChanged()) { style ->
            if (style == null) appWindow.hideMapSwitch() else appWindow.offerMapSwitch(style)
        }

        // Any size change of the header makes the card ask its header height resolver,
        // computeHeaderHeight, again.
        viewBinding?.let { binding ->
            observeBy(
                binding
                    .routePlannerHeader
                    .root
                    .dimensionsLiveData) {
                cardView?.notifyHeaderHeightChanged()
            }
        }

        // Only when hosted in a card: card state drives the header's summary and action text, and
        // this instance gets scroll callbacks that hide the map switch.
        cardView?.let { view: ICardView ->
            observeNonNullBy(view.cardState, ::setViewByCardState)
            view.addOnCardStateChangedListener(this)
        }

        // The panel controller exists only if onViewCreated ran with a card view.
        routePanelController?.bind(viewModel)
    }

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Kept for setupRoutePlannerAdapter, which runs later in onBind and returns early without
        // it.
        this.layoutInflater = inflater
        setupWeatherUi(inflater, cardView)
        // The same live data is a source for both the button lock and the card lock; destroyView
        // removes it from both again.
        trackerVisibilityController.trackerButtonHideLock.addLockSource(isTrackerHidden)
        trackerVisibilityController.trackerCardHideLock.addLockSource(isTrackerHidden)
        return super.createView(cardView, inflater, viewLifecycleOwner, container, savedInstanceState)
    }

    override fun onViewCreated(
        viewBinding: FragmentRoutePlannerBinding,
        viewLifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?) {

        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        // Initiate card view settings and actions only if the view actually represents a card.
        cardView?.also { cardView ->
            cardView.setAnchors(arrayOf(CardLayout.Anchor(0, .5f)))
            cardView.setCardPreviewEnabled(false)
            // The card's header height includes the action row when that row is visible.
            cardView.setHeaderHeightResolver { computeHeaderHeight() }
            routePanelController = RoutePanelController(
                viewLifecycleOwner,
                cardView,
                viewBinding.cardActions)
        }

        // Disable item animator on route planner list
        viewBinding.routePlannerView.itemAnimator = null

        // The header gets a 4 dp shadow only while the list can still scroll up, that is when it
        // is not at its top; back at the top the elevation returns to 0.
        viewBinding.routePlannerView.addOnScrollChangedListener { _, _ ->
            val binding = viewBinding.routePlannerHeader
            binding.root.elevation =
                if (viewBinding.routePlannerView.canScrollVertically(-1)) {
                    viewBinding.root.context.dp(4).toFloat()
                } else {
                    0f
                }
        }

        // Tapping a route on the map selects it in the view model, which comes back here through
        // selectedRouteIndex.
        routeMapController.routeClickListener =
            object : RouteMapContent.IRouteClickListener {
                override fun onRouteClicked(route: MultiRoute, index: Int) {
                    viewModel?.setSelectedRoute(index)
                }
            }

        // Closure taps on the map are passed straight to the view actions.
        routeMapController.closureClickListener =
            object : RouteMapContent.IClosureClickListener {
                override fun onClosureClicked(closure: RouteClosure) {
                    viewActions?.onClosureClicked(closure)
                }
            }
    }

    override fun destroyView() {
        super<DataBindingCardView>.destroyView()

        // Restores the tracker label, scale ruler and tracker hide flag before the lock sources
        // below are removed.
        if (isWeatherUiActive) {
            deactivateWeatherUi()
        }

        trackerVisibilityController.trackerButtonHideLock.removeLockSource(isTrackerHidden)
        trackerVisibilityController.trackerCardHideLock.removeLockSource(isTrackerHidden)

        appWindow.removeViewArea(weatherViewArea)
    }

    private fun setupRoutePlannerAdapter(
        viewModel: IRoutePlannerViewModel,
        viewLifecycleOwner: LifecycleOwner) {
        // Without a stored inflater, neither the adapter nor the header and footer models are
        // created.
        val layoutInflater = this.layoutInflater ?: return
        this.headerViewModel = RoutePlannerHeaderViewModel(viewModel)
        this.footerViewModel = RoutePlannerFooterViewModel(viewModel)

        viewBinding?.let { binding ->

            val adapter =
                RoutePlannerAdapter(binding.root.context, binding.viewActions, layoutInflater, viewLifecycleOwner)

            binding.routePlannerView.adapter = adapter
            // Drag reorders in the list are sent to the view model as the new order.
            adapter.onOrderChangedCallback = { viewModel.reorderParts(it) }

            this.routePlannerAdapter = adapter

            // The header is bound here directly, not through the adapter, and shares the root
            // binding's view actions.
            binding.routePlannerHeader.viewActions = binding.viewActions
            binding.routePlannerHeader.viewModel = headerViewModel
            binding.routePlannerHeader.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun onRouteScheduleChanged(route: MultiRoute) {
        // A schedule is drawn as a single route with no popup point, selected at index 0. Passing
        // false keeps showRouteOnMap from zooming to the full route.
        showRouteOnMap(listOf(RouteMapContent.RouteDescriptor(route, null)), 0, false)
    }

    private fun onSelectedRouteChanged(selectedIdx: Int) {
        // Does nothing while the view model has no selected route. Otherwise the map selection
        // always changes, but the card closes only when the selected route's settings hash differs
        // from the one last shown.
        viewModel?.selectedRoute?.let { route ->
            routeMapController.setSelectedRoute(selectedIdx)
            if (shownRouteHash != route.settingsHash) {
                shownRouteHash = route.settingsHash
                cardView?.closeCard()
            }
        }
    }

    private fun onShowAlternativesChanged(showAlternatives: Boolean) {
        routeMapController.showUnselectedRoutes(showAlternatives)
    }

    // The overlay follows the loaded flag: true shows it and hides the tracker UI, false hides it
    // and restores the tracker UI.
    private fun onWeatherLoadChanged(isLoaded: Boolean) {
        if (isLoaded) {
            activateWeatherUi()
        } else {
            deactivateWeatherUi()
        }
    }

    private fun onRouteError(action: ErrorAction) {
        // Only one error dialog at a time; errors that arrive while one is showing are dropped.
        if (this.errorDialog?.isShowing == true) {
            return
        }

        // One listener serves all three buttons. Negative retries planning, positive runs the
        // error's own action, and neutral reports a problem, using a bare RoutePlannerError report
        // when the action carries none.
        val localDialogClick =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // repeat last action
                    DialogInterface.BUTTON_NEGATIVE -> viewModel?.retryRoutePlan()
                    DialogInterface.BUTTON_POSITIVE -> action.action()
                    else ->
                        viewActions?.reportProblem(
                            action.report
                                ?: SystemReport(
                                ReportSource.RoutePlannerError, "", ""))
                }
            }

        val dialog =
            MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog).apply {
                // A title resource is set only when it is above 0; 0 means the dialog has no
                // title.
                if (action.title > 0) {
                    setTitle(action.title)
                }
                setMessage(action.message)
                    .setCancelable(true)
                    .setPositiveButton(action.actionName, localDialogClick)
                    .setNegativeButton(R.string.txt_retry, localDialogClick)
                    .setOnDismissListener { errorDialog = null }
                // The report button is offered only when the error carries its own report.
                if (action.report != null) {
                    setNeutralButton(R.string.reportErrorText, localDialogClick)
                }
            }

        // Stores what safeShow returns so the next onRouteError can check isShowing.
        this.errorDialog = SafeDialog.safeShow(activity, dialog)
    }

    // Gives the height the card treats as its header: the header root plus the action row when
    // visible, for example 120 + 48 = 168 px. Returns 0 when there is no binding.
    private fun computeHeaderHeight(): Int {
        val binding = viewBinding ?: return 0
        var headerHeight = binding.routePlannerHeader.root.height
        if (binding.cardActions.root.visibility == View.VISIBLE) {
            headerHeight += binding.cardActions.root.height
        }
        return headerHeight
    }

    // Opened shows the edit form with the map action label. Previewed hides the summary and clears
    // the label with 0. Closed shows the summary with the edit label. Opened and Closed also turn
    // preview off, so only showRouteOnMap turns it back on.
    private fun setViewByCardState(cardState: ICardView.CardState) {
        when (cardState) {
            ICardView.CardState.Opened -> {
                cardView?.setCardPreviewEnabled(false)
                val headerViewModel = this.headerViewModel ?: return
                headerViewModel.showSummary.set(false)
                headerViewModel.cardActionRes.set(R.string.route_planner_map)
            }
            ICardView.CardState.Previewed -> {
                val headerViewModel = this.headerViewModel ?: return
                headerViewModel.showSummary.set(false)
                headerViewModel.cardActionRes.set(0)
            }
            ICardView.CardState.Closed -> {
                cardView?.setCardPreviewEnabled(false)
                val headerViewModel = this.headerViewModel ?: return
                headerViewModel.showSummary.set(true)
                headerViewModel.cardActionRes.set(R.string.route_planner_edit)
            }
            else -> {
                /* other states, do nothing */
            }
        }
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        super.onUnbind(lifecycleOwner)

        // Turns weather off and hides the map switch so neither outlives the binding.
        viewModel?.weatherViewModel?.setWeatherEnabled(false)
        appWindow.hideMapSwitch()

        // Remove existing on card state change listener.
        cardView?.removeOnCardStateChangedListener(this)
    }

    // Called on every card movement, whether the user drags the card or it moves by itself.
    override fun onCardScrolled(
        v: View?,
        i: Int,
        position: Float,
        x: Int,
        y: Int,
        isSlidingByUser: Boolean) {
        // Hide map style switch while the card is scrolled.
        appWindow.hideMapSwitch(true)
    }

    private fun updateRoutePlannerForm(viewModels: List<RoutePartViewModel>) {
        this.routePartViewModels = viewModels

        // Route parts come first, then the footer as the last row when it exists; the panel is
        // refreshed after the list is set.
        val mixedViewModels: MutableList<IRouteViewModel> = ArrayList()
        mixedViewModels.addAll(viewModels)

        footerViewModel?.also { mixedViewModels += it }
        routePlannerAdapter?.set(mixedViewModels)
        routePanelController?.refreshPanel()
    }

    private fun onPlannedRouteChanged(multiRouteResult: MultiRouteResult?) {
        multiRouteResult ?: return

        val popupPoints = multiRouteResult.popupPoints
        // Pairs each route with the popup point at the same index, or null when there are fewer
        // popup points than routes.
        val routeDescriptors =
            multiRouteResult
                .multiroutes
                .items
                .mapIndexed { index, route ->
                    RouteMapContent.RouteDescriptor(route, popupPoints.atOrNull(index))
                }

        showRouteOnMap(routeDescriptors, multiRouteResult.selectedIndex, true)
    }

    private fun showRouteOnMap(
        routes: List<RouteMapContent.RouteDescriptor>,
        selectedIndex: Int,
        canShowPlannedRoutes: Boolean) {
        // Without a card nothing is drawn, not even the routes.
        val cardView = this.cardView ?: return

        routeMapController.setRoutes(routes, selectedIndex, false)
        // selectedIndex has to be inside routes; an index out of range throws here.
        val selectedRoute = routes[selectedIndex].route
        shownRouteHash = selectedRoute.settingsHash

        // Zooms to the full route only for planned routes coming from plannedRoutes, and after the
        // first time only while the card is open or previewed; a previewed card is closed first.
        if (canShowFullRoute() && selectedRoute.isPlanned && canShowPlannedRoutes) {
            hasBeenRouteOnMap = true
            if (cardView.isCardPreviewed()) {
                cardView.closeCard()
            }

            showFullRoute()
        } else if (!selectedRoute.isPlannable) {
            if (!hasBeenRouteOnMap && cardView.isCardClosed()) {
                cardView.setCardPreviewEnabled(true)
                cardView.openCardPreview(0)
            }
        }

        // Planned routes always leave preview disabled, whichever branch ran above.
        if (selectedRoute.isPlanned) {
            cardView.setCardPreviewEnabled(false)
        }
    }

    // True until a route has been zoomed; after that, only while the card is open or previewed.
    // For example, once a planned route was shown and the card closed, a new result does not zoom
    // the map again.
    private fun canShowFullRoute(): Boolean {
        return !hasBeenRouteOnMap || cardView?.isCardOpen() == true || cardView?.isCardPreviewed() == true
    }

    private fun showFullRoute() {
        // Runs in the owner's lifecycle scope, so it is cancelled with that lifecycle; it is
        // skipped when there is no owner or no card.
        lifecycleOwner?.lifecycleScope?.launch {
            cardView?.also {
                routeMapController.showFullRouteOnMap(it.computeWindowOffset())
            }
        }
    }

    private fun setupWeatherUi(layoutInflater: LayoutInflater, cardView: ICardView) {
        // Registered here and removed in destroyView.
        appWindow.addViewArea(weatherViewArea)

        val weatherMapLayout = LayoutRouteplannerWeatherMapBinding.inflate(layoutInflater, null, false)
        // Top padding equal to the status bar height keeps the overlay content below the status
        // bar.
        weatherMapLayout.root.setPaddingTop(appUiConstants.statusBarHeight)
        weatherMapLayout.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Close turns weather off in the view model and logs the click.
        weatherMapLayout.closeButton.setOnClickListener {
            viewModel?.weatherViewModel?.setWeatherEnabled(false)
            mapStats.logButtonClicked("route_weather_map_close")
        }

        // The overlay sits under the card, not inside its list.
        cardView.addUnderlayView(weatherMapLayout.root)

        // Rebuilds the area on every layout. When visible, it is a closed rectangle from the top
        // edge, y 0, down to the close button's bottom, between its left and right. For example,
        // with left 900, right 1000 and bottom 150 it covers 900..1000 × 0..150.
        // deactivateWeatherUi applies the cleared area itself.
        weatherMapLayout.root.addOnLayoutChangeCallback {
            weatherViewArea.clearPaths()
            with(weatherMapLayout.root) {
                if (visible) {
                    weatherViewArea.addPath(
                        Path().apply {
                            this += LongPoint(weatherMapLayout.closeButton.left.toLong(), 0)
                            this += LongPoint(weatherMapLayout.closeButton.right.toLong(), 0)
                            this +=
                                LongPoint(
                                    weatherMapLayout.closeButton.right.toLong(),
                                    weatherMapLayout.closeButton.bottom.toLong())
                            this +=
                                LongPoint(
                                    weatherMapLayout.closeButton.left.toLong(),
                                    weatherMapLayout.closeButton.bottom.toLong())
                            this += LongPoint(weatherMapLayout.closeButton.left.toLong(), 0)
                        })

                    weatherViewArea.apply()
                }
            }
        }

        this.weatherMapView = weatherMapLayout
    }

    private fun activateWeatherUi() {
        // Set first so destroyView knows there is state to undo.
        isWeatherUiActive = true

        weatherMapView?.root?.visible = true

        appWindow.setTrackerLabelEnabled(false)
        appWindow.setMapScaleRulerVisible(false)

        // The tracker lock sources registered in createView react to this value.
        isTrackerHidden.value = true
    }

    private fun deactivateWeatherUi() {
        isWeatherUiActive = false

        // Cleared and applied at once so the app window stops keeping the close button area.
        weatherViewArea.clearPaths()
        weatherViewArea.apply()

        weatherMapView?.root?.visible = false

        appWindow.setTrackerLabelEnabled(true)
        appWindow.setMapScaleRulerVisible(true)

        isTrackerHidden.value = false
    }
}
