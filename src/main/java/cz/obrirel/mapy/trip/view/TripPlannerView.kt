/*
 * Drives the trip planner card by binding to an ITripPlannerViewModel, drawing the route and the
 * POIs along it on the map, and forwarding user taps to the flow controller, the view actions or
 * the view model. createView wires map click callbacks, the weather overlay and the tracker hide
 * locks. onViewCreated sets up the card anchors and creates the RoutePanelController. onBind then
 * observes the view model's LiveData and attaches the tab, seek bar and size listeners, and
 * destroyView and onUnbind undo these registrations. The isTrackerHidden flag is shared with the
 * tracker visibility controller, so showing the weather overlay hides the tracker card and button
 * until the overlay is deactivated.
 */
package cz.obrirel.mapy.trip.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.databinding.DialogRouteDepartureTimeBinding
import cz.obrirel.mapy.databinding.FragmentTripPlannerBinding
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherMapBinding
import cz.obrirel.mapy.databinding.LayoutTripPointNearbyBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.kexts.addOnLayoutChangeCallback
import cz.obrirel.mapy.kexts.dimensionsLiveData
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.gpx.GpxExportData
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.poi.IPoiActions
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions
import cz.obrirel.mapy.route.view.RoutePanelController
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TripPlannerView(
    private val context: Activity,
    private val flowController: IUiFlowController,
    private val poiPickResultListener: PoiPickResultListener,
    private val routeNameResolver: IRouteNameResolver,
    private val routeMapController: RouteMapContent,
    private val poisMapController: ItemMapContent<PoiDescription>,
    private val imageSourceCreator: PoiImageSourceCreator,
    private val appWindow: IAppWindowState,
    private val appUiConstants: AppUiConstants,
    private val trackerVisibilityController: ITrackerVisibilityController,
    private val mapStats: IMapStats,
    private val shareService: IShareService,
    private val scope: CoroutineScope,
    private val gpxExportActions: IGpxExportActions
) :
    DataBindingCardView<ITripPlannerViewModel, FragmentTripPlannerBinding, TripPlannerViewActions>(R.layout.fragment_trip_planner),
    ITripPlannerView,
    IRoutePlannerViewActions,
    IPoiActions,
    CardLayout.OnCardStateChangedListener {

    /**
     * Set in createView and null before it; setupWeatherUi, onTripPoisChanged and
     * selectDepartureTime all return early without it.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Binding of the weather overlay that setupWeatherUi places under the card; until it is
     * assigned, activate and deactivate only change the app window flags.
     */
    private var weatherMapView: LayoutRouteplannerWeatherMapBinding? = null
    /**
     * Registered with the app window in setupWeatherUi; it holds at most one rectangle path
     * matching the visible weather overlay.
     */
    private val weatherViewArea = ViewArea("tripPlannerWeather")

    /**
     * True while the weather overlay is active; it is added as a lock source to both the tracker
     * card lock and the tracker button lock.
     */
    private val isTrackerHidden = ExclusiveLiveData(false)
    /**
     * The error dialog currently on screen; its dismiss listener clears it so that onError can
     * show the next error.
     */
    private var errorDialog: Dialog? = null

    /**
     * Created in onViewCreated only when a card view exists, so the later bind and refresh calls
     * are skipped when it is null.
     */
    private var routePanelController: RoutePanelController? = null

    /**
     * Asks the card to query its header height again; the resolver installed in createView answers
     * with computeHeaderHeight.
     */
    private fun recomputeHeaderHeight() {
        cardView?.notifyHeaderHeightChanged()
    }

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        return super.createView(cardView, inflater, viewLifecycleOwner, container, savedState).also {
            // Stored before setupWeatherUi runs, because that method returns without doing
            // anything when the inflater is null.
            this.inflater = inflater

            poisMapController.itemClickCallback = { poi ->
                flowController.showPoiDetail(poi, true)
            }

            viewBinding?.apply {
                // Tapping the start location image opens the detail of the view model's POI, and
                // does nothing when no POI is set.
                tripStartLocation.poiImage.root.setOnClickListener {
                    viewModel?.getPoi()?.let { poiDescription ->
                        flowController.showPoiDetail(poiDescription, true)
                    }
                }
            }

            setupWeatherUi()
            // The same flag is added to both locks; destroyView removes it from both, so the two
            // calls must stay paired.
            trackerVisibilityController.also {
                it.trackerCardHideLock.addLockSource(isTrackerHidden)
                it.trackerButtonHideLock.addLockSource(isTrackerHidden)
            }

            cardView.setHeaderHeightResolver {
                computeHeaderHeight()
            }

            // Closure taps on the map go to the same view action as onClosureClicked below.
            routeMapController.closureClickListener = object : RouteMapContent.IClosureClickListener {
                override fun onClosureClicked(closure: RouteClosure) {
                    viewActions?.onClosureClicked(closure)
                }
            }
        }
    }

    override fun onViewCreated(viewBinding: FragmentTripPlannerBinding, viewLifecycleOwner: LifecycleOwner, savedState: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedState)
        cardView?.let {
            // One anchor and no preview; showRoute re-enables the preview only for an unplannable
            // route while the card is closed.
            it.setAnchors(arrayOf(CardLayout.Anchor(0, 0.5f)))
            it.setCardPreviewEnabled(false)

            // The controller works on the card actions binding and is bound to the view model in
            // onBind.
            routePanelController = RoutePanelController(viewLifecycleOwner, it, viewBinding.cardActions)
        }
    }

    override fun destroyView() {
        // Deactivating first sets isTrackerHidden back to false before the flag is removed from
        // both locks.
        deactivateWeatherUi()

        trackerVisibilityController.also {
            it.trackerCardHideLock.removeLockSource(isTrackerHidden)
            it.trackerButtonHideLock.removeLockSource(isTrackerHidden)
        }
    }

    override fun onBind(viewModel: ITripPlannerViewModel, viewActions: TripPlannerViewActions?, lifecycleOwner: LifecycleOwner) {
        viewModel.also {
            // A route change redraws the route and refreshes the panel, errors open a dialog, and
            // the trip POIs rebuild the nearby list.
            observeNonNullBy(it.routeDescriptor, ::onRouteChanged)
            observeBy(it.error, ::onError)
            observeBy(it.tripPois, ::onTripPoisChanged)
            // Only an explicit true activates the weather overlay; false or null deactivates it.
            observeBy(it.routeWeatherViewModel.isWeatherLoaded) { isLoaded ->
                if (isLoaded == true) {
                    activateWeatherUi()
                } else {
                    deactivateWeatherUi()
                }
            }

            // distinctUntilChanged keeps a repeated identical offer from calling offerMapSwitch
            // again; null hides the switch.
            val mapStyleOffer = it.mapStyleOffer.distinctUntilChanged()
            observeBy(mapStyleOffer) { newMapStyleOffer ->
                when (newMapStyleOffer) {
                    null -> {
                        appWindow.hideMapSwitch()
                    }
                    else -> {
                        appWindow.offerMapSwitch(newMapStyleOffer)
                    }
                }
            }
        }

        // Registered on every bind and removed in onUnbind.
        cardView?.addOnCardStateChangedListener(this)

        viewBinding?.let { binding ->
            binding.setCardCallbacks(this)
            binding.setRoutePartCallbacks(this)
            // Pushes the callbacks into the layout immediately rather than on the next frame.
            binding.executePendingBindings()

            // The route type syncs both ways: the view model's type selects the tab, and a tab
            // selection writes the tab's type back through setRouteType. Car and Boat cannot be
            // chosen here.
            binding.tripPlannerPanel.routeTypeTab.let { tab ->
                tab.disableRouteType(RouteType.Car)
                tab.disableRouteType(RouteType.Boat)

                observeNonNullBy(viewModel.routeType) { type ->
                    tab.setRouteType(type)
                }

                tab.setOnTabSelectedListener { _, _ ->
                    tab.getRouteType()?.let { viewModel.setRouteType(it) }
                }
            }

            // While the user drags, the variant changes on every step; a new route is requested
            // only when the drag ends on a different position.
            binding.tripPlannerPanel.tripVariantSeekBar.setOnSeekBarChangeListener(InternalSeekBarChangeListener())

            // Any size change of the action panel or of the planner panel triggers a header height
            // recomputation.
            binding.cardActions.panel.let { card ->
                observeBy(card.dimensionsLiveData) {
                    this@TripPlannerView.recomputeHeaderHeight()
                }
            }
            binding.tripPlannerPanel.tripPlannerPanel.let { panel ->
                observeBy(panel.dimensionsLiveData) {
                    this@TripPlannerView.recomputeHeaderHeight()
                }
            }
        }

        routePanelController?.bind(viewModel)
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        // Undoes the listener registration from onBind and hides any map switch that was offered
        // there.
        cardView?.removeOnCardStateChangedListener(this)
        appWindow.hideMapSwitch()
    }

    override fun onPoiClicked(poi: PoiDescription) {
        this.flowController.showPoiDetail(poi, true)
    }

    /**
     * Adds the action bar height only when it is VISIBLE. For example, a 300 px panel with a
     * visible 120 px action bar gives 420, the same panel with the bar hidden gives 300, and no
     * binding gives 0.
     */
    private fun computeHeaderHeight(): Int {
        return viewBinding?.run {
            tripPlannerPanel.tripPlannerPanel.height + if (cardActions.root.visibility == View.VISIBLE) {
                cardActions.root.height
            } else {
                0
            }
        } ?: 0
    }

    private fun onRouteChanged(descriptor: RouteMapContent.RouteDescriptor?) {
        showRoute(descriptor)
        routePanelController?.refreshPanel()
    }

    private fun onTripPoisChanged(tripPois: List<PoiDescription>?) {
        // removeAllViews returns Unit, so the early return happens only when the binding or the
        // layout is null. The rows are cleared before the empty check, which leaves the list empty
        // for a null or empty input.
        viewBinding?.placesNearbyLayout?.removeAllViews() ?: return
        if (tripPois?.isNotEmpty() != true) {
            return
        }

        val inflater = inflater ?: return
        val binding = viewBinding ?: return

        for (poiDescription in tripPois) {
            // Each row is attached to the nearby layout right away and uses this view as its
            // actions, so row clicks reach onPoiClicked.
            val poiBinding = LayoutTripPointNearbyBinding.inflate(inflater, binding.placesNearbyLayout, true)
            poiBinding.viewModel = poiDescription
            poiBinding.viewActions = this
            poiBinding.imageSource = imageSourceCreator.createImageSource(poiDescription, true)
            poiBinding.executePendingBindings()
        }
    }

    private fun activateWeatherUi() {
        // Shows the overlay, hides the tracker label and the scale ruler, and locks the tracker
        // through the shared flag.
        weatherMapView?.root?.visibility = View.VISIBLE
        appWindow.setTrackerLabelEnabled(false)
        appWindow.setMapScaleRulerVisible(false)
        isTrackerHidden.value = true
    }

    private fun deactivateWeatherUi() {
        // Clearing and applying the area removes the overlay rectangle from the app window before
        // the overlay is hidden.
        weatherViewArea.apply {
            clearPaths()
            apply()
        }

        weatherMapView?.root?.visibility = View.GONE
        appWindow.setTrackerLabelEnabled(true)
        appWindow.setMapScaleRulerVisible(true)
        isTrackerHidden.value = false
    }

    private fun showRoute(routeDescriptor: RouteMapContent.RouteDescriptor?) {
        // Runs in the lifecycle scope of the current owner, so nothing happens when no owner is
        // set.
        lifecycleOwner?.lifecycleScope?.launch {
            // Without a card view the coroutine ends before the map route is even updated.
            val cardView = cardView ?: return@launch
            val route = routeDescriptor?.route
            routeMapController.setRoute(routeDescriptor, false)

            val routePlanned = route?.isPlanned ?: false
            // A planned route closes the card, fits the route into the window offset and turns the
            // preview off. An unplannable route while the card is closed opens the preview. Any
            // other case leaves the card as it is.
            when {
                routePlanned -> {
                    cardView.closeCard()
                    routeMapController.showFullRouteOnMap(cardView.computeWindowOffset())
                    cardView.setCardPreviewEnabled(false)
                }
                route?.isPlannable != true && cardView.isCardClosed() -> {
                    cardView.setCardPreviewEnabled(true)
                    cardView.openCardPreview(0)
                }
            }

            // show POIs nearby the route
            val pois = mutableListOf<PoiDescription>()
            // Collects the route POIs of every part that has a trip, in part order; a null route
            // leaves an empty list, which clears the map POIs.
            route?.routeParts?.items
                ?.mapNotNull { part -> part.trip }
                ?.forEach { trip ->
                    val poisFromTrip = mutableListOf<PoiDescription>()
                    val routePois = trip.routePois
                    // routePois is read by size and index, and each entry is converted to a
                    // PoiDescription one at a time.
                    for (i in 0 until routePois.size()) {
                        poisFromTrip += routePois[i].toPoiDescription()
                    }
                    pois.addAll(poisFromTrip)
                }

            poisMapController.items = pois
        }
    }

    override fun saveToFavourites() {
        viewModel?.requestFavouriteSave()
    }

    override fun share() {
        // Both return early when there is no view model or no route descriptor.
        val model = viewModel ?: return
        val descriptor = model.routeDescriptor.value ?: return
        val dataInfo = model.dataInfo

        val favourite = model.favouriteDescription.value
        // A favourite is shared by id only when it is owned and has no unsaved changes. For
        // example, an owned favourite with pending changes shares the current route under the
        // favourite's title instead.
        if (favourite != null && favourite.isOwnedFavourite && model.hasChangesToSave.value != true) {
            shareService.shareFavourite(favourite.id, dataInfo)
        } else {
            val name = favourite?.userTitle
            shareService.shareRoute(descriptor.route, dataInfo, name)
        }
    }

    override fun exportRoute() {
        val model = viewModel ?: return
        val route = model.routeDescriptor.value?.route ?: return
        val name = model.favouriteDescription.value?.userTitle

        // The route and name are read before launching, so the export uses the values that were
        // current at the tap.
        scope.launchMain {
            gpxExportActions.exportGpx {
                // route name is resolved only when the favourite has no title
                val advancedName = name ?: withContext(Dispatchers.IO) { routeNameResolver.resolveRouteName(context, route, arrayOf(12)).blockingGet() }
                GpxExportData(advancedName, route = route)
            }
        }
    }

    override fun onNavigationButtonClicked() {
        // Navigation starts only when a route descriptor is present.
        viewModel?.routeDescriptor?.value?.let { descriptor ->
            viewActions?.startNavigation(descriptor.route)
        }
    }

    override fun onCardToggleClicked() {
        cardView?.apply {
            // Only the Opened state closes the card; every other state, including null, opens it.
            when (cardState.value) {
                ICardView.CardState.Opened -> closeCard()
                else -> openCard()
            }
        }
    }

    override fun changeRouteType(type: RouteType) {
        // ignored, route type changed in slightly different way
    }

    override fun selectRoute(index: Int) {
        // ignored, do nothing
    }

    override fun toggleAlternatives() {
        // ignored, do nothing
    }

    override fun onAddPointClicked(model: RoutePartViewModel?) {
        // not supported in the trip planner
    }

    override fun onAddPartButtonClicked() {
        // not supported in the trip planner
    }

    override fun onDirectionButtonClicked() {
        // not supported in the trip planner
    }

    override fun onRouteSettingsClicked() {
        // not supported in the trip planner
    }

    override fun reportProblem(systemReport: SystemReport) {
        flowController.showSystemReport(systemReport)
    }

    override fun onImageClicked(viewModel: RoutePartViewModel?) {
        // Opens the detail of the tapped part's POI, and does nothing when the part has none.
        val firstPartPoi = viewModel?.routePart?.poi
        if (firstPartPoi != null) {
            flowController.showPoiDetail(firstPartPoi.toPoiDescription(), true)
        }
    }

    override fun onRoutePartClicked(view: View, viewModel: RoutePartViewModel?) {
        // The tapped view and model are not used; the picked POI reaches poiPickResultListener
        // under the ITripPlannerView.ACTION_CHANGE_POINT key.
        flowController.requestPoiPick(
            "changeRoutePoint",
            0,
            R.string.trip_start_hint,
            14,
            ISearchStats.SearchPurpose.NotLoggedScreen,
            poiPickResultListener
        )
    }

    override fun onDeleteButtonClicked(model: RoutePartViewModel?) {
        // Whichever part is deleted, the trip's single POI is cleared.
        viewModel?.setPoi(null)
    }

    override fun onCloseButtonClicked() {
        flowController.back()
    }

    override fun onClosureClicked(closure: RouteClosure) {
        viewActions?.onClosureClicked(closure)
    }

    override fun showWeatherOnMap() {
        // Logs the tap and then closes the card.
        mapStats.logButtonClicked("route_weather_show_on_map")
        cardView?.closeCard()
    }

    override fun selectDepartureTime() {
        // Needs both the weather view model and the inflater; otherwise no dialog is shown.
        val model = viewModel?.routeWeatherViewModel ?: return
        val inflater = inflater ?: return

        val binding = DialogRouteDepartureTimeBinding.inflate(inflater)
        val minDepartureInMs = model.getMinDepartureInMs()
        // The picker is limited to the model's minimum and maximum departure, stepped and shifted
        // by the model's time zone value.
        binding.timePicker.setTimeRange(minDepartureInMs, model.getMaxDepartureInMs(), model.getTimeZoneInMs(), model.getDepartureStepInMs())

        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.route_weather_departure)
            .setView(binding.root)
            .show()

        binding.cancelButton.setOnClickListener {
            mapStats.logButtonClicked("route_weather_departure_canceled")
            dialog.dismiss()
        }

        binding.selectButton.setOnClickListener {
            mapStats.logButtonClicked("route_weather_departure_selected")
            dialog.dismiss()

            // a negative value means no departure time was selected
            val departureInMs = binding.timePicker.selectedTime
            if (departureInMs > -1) {
                viewModel?.routeWeatherViewModel?.setDepartureTime(departureInMs)
                // The offset from the earliest departure is given in whole minutes, with the
                // remainder cut off. For example, a departure 5,430,000 ms after the minimum logs
                // 90.
                val delta = (departureInMs - minDepartureInMs) / (1000 * 60)
                mapStats.logButtonClicked("route_weather_departure_selected", delta.toString())
            }
        }
    }

    private fun onError(error: RouteError?) {
        // While an error dialog is showing, any new error is dropped and is not queued.
        if (errorDialog?.isShowing == true) {
            return
        }
        if (error == null) {
            return
        }

        val errorAction = createErrorAction(error)
        // The positive button runs the action. Any other button, which can only be the neutral
        // report button, files the report, with an empty RoutePlannerError report as a fallback.
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                errorAction.action()
            } else {
                val report = errorAction.report ?: SystemReport(ReportSource.RoutePlannerError, "", "")
                reportProblem(report)
            }
        }

        errorDialog = AlertDialog.Builder(context).apply {
            setTitle("")
            setMessage(errorAction.message)
            setCancelable(true)
            setPositiveButton(errorAction.actionName, listener)
            // Clearing the field on dismiss, including cancel, lets the next error show a dialog.
            setOnDismissListener { errorDialog = null }
            // The report button is offered only when the error action carries a report.
            if (errorAction.report != null) {
                setNeutralButton(R.string.reportErrorText, listener)
            }
        }.show()
    }

    private fun createErrorAction(error: RouteError): ErrorAction {
        val route = viewModel?.routeDescriptor?.value?.route
        val messageTemplate: Int
        val actionName: Int
        val action: () -> Unit
        var report: SystemReport? = null
        // Codes 9, 1000 and 1001 offer the catalogue and attach a report, 1004 offers the
        // catalogue without a report, and any other code gets a no-op action plus a report.
        when (error.error) {
            9 -> {
                messageTemplate = R.string.route_offline_missing
                actionName = R.string.onboarding_download_maps_button
                action = flowController::showCatalogue
                // Each report carries the error text, a message built from the route's simple
                // name, and the error's route URL.
                report = SystemReport(ReportSource.RoutePlannerError, error.toString(), context.getString(R.string.route_report_message_uni, routeNameResolver.getSimpleName(context, route)), url = error.routeUrl)
            }
            1004 -> {
                messageTemplate = R.string.offline_dialog_route
                actionName = R.string.onboarding_download_maps_button
                action = flowController::showCatalogue
            }
            1000,
            1001 -> {
                messageTemplate = R.string.route_online_failed
                actionName = R.string.onboarding_download_maps_button
                action = flowController::showCatalogue
                report = SystemReport(ReportSource.RoutePlannerError, error.toString(), context.getString(R.string.route_report_message_uni, routeNameResolver.getSimpleName(context, route)), url = error.routeUrl)
            }
            else -> {
                messageTemplate = R.string.trip_plan_failed
                actionName = R.string.trip_modify
                action = {}
                report = SystemReport(ReportSource.RoutePlannerError, error.toString(), context.getString(R.string.route_report_message_uni, routeNameResolver.getSimpleName(context, route)), url = error.routeUrl)
            }
        }
        // The title argument is 0, which matches the empty title that onError sets on the dialog.
        return ErrorAction(0, messageTemplate, actionName, action, report)
    }

    override fun onAnchorActivated(view: View?, anchorIndex: Int, anchorOffset: Int) {
        // Reaching an anchor or closing the card resets the content scroll.
        scrollContentToTop()
    }

    override fun onCardOpened(view: View?, byUser: Boolean) {
        // The preview is turned off after both opening and closing, so it comes back only through
        // showRoute.
        cardView?.setCardPreviewEnabled(false)
    }

    override fun onCardClosed(view: View?, anchorIndex: Int, byUser: Boolean) {
        scrollContentToTop()
        cardView?.setCardPreviewEnabled(false)
    }

    override fun onCardScrolled(view: View?, verticalOffset: Int, distance: Float, counterDistance: Int, parentDistance: Int, byUser: Boolean) {
        // Any card scroll hides the map switch.
        appWindow.hideMapSwitch(true)
    }

    private fun scrollContentToTop() {
        // make sure that content scroll is reset after the card reaches rest state
        viewBinding?.tripPlannerScroll?.also {
            // Scrolls only when the content is actually scrolled down.
            if (it.scrollY > 0) it.smoothScrollTo(0, 0)
        }
    }

    private fun setupWeatherUi() {
        // Returns early without an inflater, in which case no view area is registered and no
        // overlay is created.
        val inflater = inflater ?: return
        appWindow.addViewArea(weatherViewArea)

        val binding = LayoutRouteplannerWeatherMapBinding.inflate(inflater)
        cardView?.addUnderlayView(binding.root)

        // The overlay sits below the status bar and is centered horizontally in the card's
        // underlay.
        binding.root.setTopMargin(appUiConstants.statusBarHeight)
        (binding.root.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL, 1)
        binding.closeButton.setOnClickListener {
            // Closing turns weather off in the view model, and the isWeatherLoaded observer then
            // deactivates the overlay.
            viewModel?.routeWeatherViewModel?.setWeatherEnabled(false)
            mapStats.logButtonClicked("route_weather_map_close")
        }

        // On every layout the area is cleared, and a new rectangle is added and applied only while
        // the overlay is visible.
        binding.root.addOnLayoutChangeCallback {
            weatherViewArea.clearPaths()
            if (binding.root.visibility == View.VISIBLE) {
                val path = Path()
                // The path runs from y = 0 rather than from the view's top, so it also covers the
                // status bar strip. For example, left 100, right 500 and bottom 300 give (100,0),
                // (500,0), (500,300), (100,300), (100,0).
                path += LongPoint(binding.root.left.toLong(), 0)
                path += LongPoint(binding.root.right.toLong(), 0)
                path += LongPoint(binding.root.right.toLong(), binding.root.bottom.toLong())
                path += LongPoint(binding.root.left.toLong(), binding.root.bottom.toLong())
                path += LongPoint(binding.root.left.toLong(), 0)
                weatherViewArea.addPath(path)
                weatherViewArea.apply()
            }
        }

        // Assigned last, so activate and deactivate see the overlay only after it is fully set up.
        weatherMapView = binding
    }

    /**
     * Listener posuvníku pro výběr varianty výletu
     */
    private inner class InternalSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        /**
         * Proměnná ukládající start progresu, pro porovnání při skončení přejíždění [SeekBar]
         */
        private var mStartIndex = 0

        /**
         * Only user drags change the variant; programmatic progress updates are ignored.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                viewModel?.setTripVariant(progress)
            }
        }

        /**
         * Remembers where the drag began.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            mStartIndex = seekBar.progress
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val endIndex = seekBar.progress
            // A route is requested only when the drag ends somewhere new. For example, dragging
            // from 2 to 4 and back to 2 sets the variants on the way but requests no route.
            if (mStartIndex != endIndex) {
                viewModel?.requestRoute()
            }
        }
    }
}
