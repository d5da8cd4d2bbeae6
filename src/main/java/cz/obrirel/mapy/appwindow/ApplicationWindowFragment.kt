/*
 * Wires the overlay buttons to injected controllers and keeps them in step with shared window
 * state. onCreateContentView binds the clicks and the zoom slider. onViewCreated registers the
 * view area, starts window-state collectors that run only while the view is started, and adds
 * LiveData observers plus an Rx subscription for the finger distance. Each map context change
 * rebinds the map-space listener, the style-switch controller and the tracker path view. Each
 * map-space change refreshes the slider, the compass azimuth and the aerial-photo date.
 * onDestroyView undoes all of this before dropping the binding.
 */
package cz.obrirel.mapy.appwindow

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.widget.ZoomLevelWidget
import cz.obrirel.mapapp.map.OrtophotoDateProvider
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter
import cz.obrirel.mapy.appwindow.view.ExtendedMapSwitchController
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.TrackerPathView
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.databinding.FragmentApplicationwindowBinding
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.location.view.ILocationView
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.map.event.MapDistance
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.ln
import kotlin.math.pow

/**
 * The buttons over the map: menu, location (compass), map style switch with its offers, zoom slider, tracker
 * button, exit from full screen, the measured distance between two fingers and the date of the aerial photo.
 * What is shown follows the shared [IAppWindowState]; the area the buttons take is published there as this
 * window's [ViewArea], and the window padding moves the buttons aside.
 */
@AndroidEntryPoint
class ApplicationWindowFragment : Hilt_ApplicationWindowFragment(), ILocationView {

    @Inject
    lateinit var appWindowPresenter: IApplicationWindowPresenter

    @Inject
    lateinit var fullScreenControl: FullScreenController

    @Inject
    lateinit var appMenu: IAppMenu

    @Inject
    lateinit var mapStats: IMapStats

    @Inject
    lateinit var trackerViewModel: ITrackerViewModel

    @Inject
    lateinit var unitFormats: IUnitFormats

    @Inject
    lateinit var ortophotoDateProvider: OrtophotoDateProvider

    @Inject
    lateinit var trackerVisibilityController: ITrackerVisibilityController

    /**
     * A Provider, so the style manager is only fetched through get() when an offer is clicked.
     */
    @Inject
    lateinit var mapStyleManager: Provider<MapStyleManager>

    /**
     * Non-null only between onCreateContentView and onDestroyView. Callbacks read it with ?. so
     * that late posts and observers do nothing once the view is gone.
     */
    var fragmentView: FragmentApplicationwindowBinding? = null
        private set

    var mapContext: MapContext? = null
        private set

    /**
     * One area object for the fragment's whole life. Its paths are rebuilt on layout and
     * visibility changes, and the area is added to and removed from the shared state together with
     * the view.
     */
    private val viewArea = ViewArea("applicationWindow")
    private var mapSwitchController: ExtendedMapSwitchController? = null
    private var trackerPathView: TrackerPathView? = null
    private var distanceSubscription: Disposable? = null
    private var ortophotoJob: Job? = null
    /**
     * Last visibility reported by the hide lock. updateTrackerLabel reads it so a label is never
     * opened on a hidden button.
     */
    private var trackerButtonVisible = true

    /**
     * The work is posted to the root view's queue, so it runs on the UI thread after the current
     * callback. With no view, nothing is posted.
     */
    private val mapSpaceChangedListener = MapContext.OnMapSpaceChangedListener {
        fragmentView?.root?.post { onMapSpaceChanged() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentApplicationwindowBinding.inflate(inflater, container, false)
        fragmentView = binding
        binding.menuButton.setOnClickListener { appMenu.openMenu() }
        binding.locationButton.setOnClickListener { appWindowPresenter.onGpsButtonClicked() }
        binding.mapStyleSwitch.setOnClickListener { flowController.showMapStyleSwitch() }
        binding.mapStyleSwitchExtended.setOnClickListener { onMapStyleOfferClicked() }
        binding.exitFullScreenButton.setOnClickListener { fullScreenControl.exitFullScreen() }
        // While a recording runs the tracker button opens its dashboard, else the prestart.
        binding.trackerStartButton.setOnClickListener {
            // A null state counts as not recording, so before the view model has any value the
            // prestart dialog opens.
            if (trackerViewModel.state.value.let { it != null && it != TrackerState.STOPPED }) flowController.showTrackerOverview()
            else flowController.showTrackerPrestartDialog(IMapStats.TrackStartSource.MAP_BUTTON)
        }
        binding.zoomLevelWidget.setZoomListener(ZoomSliderListener())
        // Any layout pass of the root can move or resize the buttons, so the published area is
        // rebuilt after each one.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> recomputeViewArea() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appWindowPresenter.onViewCreated(this)
        // Added here and removed in onDestroyView, so the area is present exactly while the view
        // exists.
        appWindowState.addViewArea(viewArea)

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED; they are cancelled on
            // stop and launched again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The menu button shows only when it is both visible and enabled, and combine
                    // emits again whenever either input changes.
                    appWindowState.isMenuVisible.combine(appWindowState.isMenuEnabled) { visible, enabled -> visible && enabled }
                        .collect { fragmentView?.menuButton?.isVisible = it; recomputeViewArea() }
                }
                launch { appWindowState.isLocationButtonVisible.collect { fragmentView?.locationButton?.isVisible = it; recomputeViewArea() } }
                launch { appWindowState.isMapSwitchButtonVisible.collect { fragmentView?.mapStyleSwitchButtons?.isVisible = it; recomputeViewArea() } }
                launch { appWindowState.isSnackBarEnabled.collect { fragmentView?.mainNotificationSnackbar?.isEnabled = it } }
                launch { appWindowState.isMapScaleRulerVisible.collect { visible -> setMapScaleRulerVisible(visible) } }
                launch { appWindowState.isTrackLabelEnabled.collect { updateTrackerLabel() } }
                // The emitted value is not used; applyPaddingChange reads windowPadding.value
                // itself.
                launch { appWindowState.windowPadding.collect { applyPaddingChange() } }
                launch { appWindowState.mapStyleOfferEvent.collect { onMapStyleOfferEvent(it) } }
            }
        }
        // Tracker state and the label flag both feed updateTrackerLabel, which rereads all its
        // inputs, so the order of their updates does not matter.
        trackerViewModel.state.observe(owner) { updateTrackerLabel() }
        // The lock reports hidden while the handler takes visible, hence the negation.
        trackerVisibilityController.trackerButtonHideLock.isHidden.observe(owner) { hidden -> onTrackerButtonVisibilityChanged(!hidden) }
        fullScreenControl.isFullScreen.observe(owner) { fullScreen -> fragmentView?.exitFullScreenButton?.isVisible = fullScreen }
        appWindowPresenter.compassAzimuth.observe(owner) { azimuth -> mapViewController.gpsLocationModule?.setAzimuth(azimuth) }
        mapViewController.mapContext.observe(owner) { onMapContextChanged(it) }

        // Kept so onDestroyView can dispose it. Results move to the main thread because they touch
        // views, and a negative distance means the label is hidden.
        distanceSubscription = mapViewController.distanceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { distance -> if (distance.distanceInMeters < 0) hideDistance() else showDistance(distance) }
    }

    override fun onResume() {
        super.onResume()
        appWindowPresenter.onResume()
    }

    /**
     * The presenter is paused before the superclass call, the reverse of the order in onResume.
     */
    override fun onPause() {
        appWindowPresenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        distanceSubscription?.dispose()
        distanceSubscription = null
        ortophotoJob?.cancel()
        // Detaches through the same path as a context switch: the listener is removed and the path
        // view unbound, and with a null context nothing is bound again.
        onMapContextChanged(null)
        appWindowState.removeViewArea(viewArea)
        appWindowPresenter.onDestroyView()
        // Cleared after the teardown above, so any runnable posted earlier finds no binding and
        // returns.
        fragmentView = null
        super.onDestroyView()
    }

    /**
     * Keeps the buttons inside the window padding that the cards and panels over the map ask for.
     */
    fun applyPaddingChange() {
        val padding: Rect = appWindowState.windowPadding.value
        fragmentView?.root?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Publishes the rectangles of the visible buttons, in this window's coordinates, as its view area.
     */
    fun recomputeViewArea() {
        val binding = fragmentView ?: return
        viewArea.clearPaths()
        listOf(binding.menuButton, binding.locationButton, binding.mapStyleSwitchButtons, binding.trackerStartButton, binding.zoomLevelWidget)
            .filter { it.isVisible && it.width > 0 }
            .forEach { button ->
                val rect = Rect()
                // getDrawingRect gives the rectangle in the button's own coordinates, and the next
                // call shifts it by the button's position inside the root. A 48x48 button placed
                // at (16, 100) ends up as (16,100)-(64,148).
                button.getDrawingRect(rect)
                (binding.root as ViewGroup).offsetDescendantRectToMyCoords(button, rect)
                // The corners run top-left, top-right, bottom-right, bottom-left with y growing
                // downward, closing the rectangle as a polygon.
                viewArea.addPath(Path().apply {
                    this += LongPoint(rect.left.toLong(), rect.top.toLong())
                    this += LongPoint(rect.right.toLong(), rect.top.toLong())
                    this += LongPoint(rect.right.toLong(), rect.bottom.toLong())
                    this += LongPoint(rect.left.toLong(), rect.bottom.toLong())
                })
            }
        viewArea.apply()
    }

    fun onTrackerButtonVisibilityChanged(visible: Boolean) {
        trackerButtonVisible = visible
        fragmentView?.trackerStartButton?.isVisible = visible
        // Publishes the button's current left edge, even when the button is hidden.
        fragmentView?.trackerStartButton?.let { appWindowState.trackerButtonLeftOffset.value = it.left }
        updateTrackerLabel()
        recomputeViewArea()
    }

    /**
     * Puts the zoom slider at the map's current zoom, on a logarithmic scale between the farthest and the nearest
     * zoom, and publishes where the slider is.
     */
    fun setZoomControllerPosition() {
        val controller = mapContext?.mapSpaceController ?: return
        val widget = fragmentView?.zoomLevelWidget ?: return
        val maxMpp = controller.maxMercatorsPerPx
        val minMpp = controller.minMercatorsPerPx
        // Guards the logarithms below: a non-positive bound or an empty range would give NaN,
        // infinity or division by zero, so the slider is left where it is.
        if (maxMpp <= 0f || minMpp <= 0f || maxMpp <= minMpp) return
        // level = ln(max/current) / ln(max/min). With max 1000, min 10 and current 100 this is ln
        // 10 / ln 100 = 0.5, so the slider sits halfway. Fully zoomed out gives 0, fully zoomed in
        // gives 1, and coerceIn clamps any scale outside the range.
        val level = (ln(maxMpp / controller.mercatorsPerPx) / ln(maxMpp / minMpp)).coerceIn(0.0, 1.0)
        widget.setIndicatorPositionPercent(level.toFloat())
        appWindowState.zoomSliderPosition.value = widget.sliderTop
    }

    // ILocationView

    override fun setGpsLocation(location: AnuLocation?, fixedHeading: Boolean) {
        // Null or invalid fixes are ignored, leaving both indicators at their last position.
        if (location == null || !location.isValid) return
        mapViewController.gpsLocationModule?.setPosition(location.latitude, location.longitude, location.accuracy)
        mapViewController.locationArrowModule?.setPosition(location.latitude, location.longitude)
    }

    override fun setLocationButtonDisabled() {
        fragmentView?.locationButton?.available = false
    }

    override fun setLocationButtonEnabled() {
        fragmentView?.locationButton?.available = true
    }

    override fun setManualRotationEnabled() {
        fragmentView?.locationButton?.manualRotationEnabled = true
    }

    override fun setManualRotationDisabled() {
        fragmentView?.locationButton?.manualRotationEnabled = false
    }

    /** The button has no accuracy look of its own; the position indicator shows it ([setLocationIndicatorAccurate]). */
    override fun setInAccurateButton() {
    }

    override fun setAccurateButton() {
    }

    override fun setPositionUnlockedButton() {
        fragmentView?.locationButton?.isLocked = false
    }

    override fun setPositionLockedButton() {
        fragmentView?.locationButton?.isLocked = true
    }

    override fun setAzimuthIndicatorEnabled(orientationEnabled: Boolean) {
        mapViewController.gpsLocationModule?.setAzimutIndicatorEnabled(orientationEnabled)
    }

    override fun setGpsLocationVisible(visible: Boolean) {
        if (visible) {
            mapViewController.gpsLocationModule?.enable()
            mapViewController.locationArrowModule?.enable()
        } else {
            mapViewController.gpsLocationModule?.disable()
            mapViewController.locationArrowModule?.disable()
        }
    }

    override fun setLocationIndicatorAccurate(accurate: Boolean) {
        mapViewController.gpsLocationModule?.setActive(accurate)
    }

    private fun onMapContextChanged(newContext: MapContext?) {
        // The listener is removed from the old context before the field is replaced; otherwise the
        // old map would keep calling back into this fragment.
        mapContext?.mapSpaceController?.removeOnMapSpaceChangedListener(mapSpaceChangedListener)
        trackerPathView?.unbind()
        trackerPathView = null
        // Reset before the early returns, so with no binding or no new context the fragment keeps
        // nothing from the old map.
        mapSwitchController = null
        mapContext = newContext
        val binding = fragmentView ?: return
        newContext ?: return
        newContext.mapSpaceController?.addOnMapSpaceChangedListener(mapSpaceChangedListener)
        // The controller receives the view lifecycle scope, which ties any work it launches there
        // to the view.
        mapSwitchController = ExtendedMapSwitchController(requireContext(), binding, viewLifecycleOwner.lifecycleScope, appSettings, mapStats, newContext)
        trackerPathView = TrackerPathView(newContext).also { it.bind(trackerViewModel, viewLifecycleOwner) }
        // Runs once right away, so the slider, compass and photo date match the new map without
        // waiting for it to move.
        onMapSpaceChanged()
    }

    private fun onMapSpaceChanged() {
        val mapContext = mapContext ?: return
        val binding = fragmentView ?: return
        setZoomControllerPosition()
        // the button points to the north
        binding.locationButton.azimuth = (360 - (mapContext.mapSpaceController?.rotation ?: 0.0)).toFloat()
        showOrtophotoDate(mapContext)
    }

    /**
     * Over the aerial map, shows the date of the photo at the map's center once the map has rested for a moment.
     */
    private fun showOrtophotoDate(mapContext: MapContext) {
        // Each map-space change cancels the pending lookup. With a move every 100 ms the 300 ms
        // wait keeps restarting, and no lookup runs until the map has been still for 300 ms.
        ortophotoJob?.cancel()
        val label = fragmentView?.ortofotoDate ?: return
        // Any other style set, or no config yet, hides the label without a lookup.
        val isOrtophoto = mapContext.styleSetController?.styleSetConfig?.value?.styleSetId == ORTOPHOTO_STYLE
        val center = mapContext.mapSpaceController?.mapPosition
        if (!isOrtophoto || center == null) {
            label.isVisible = false
            return
        }
        ortophotoJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(ORTOPHOTO_DATE_DELAY_MS)
            // The lookup runs on the IO dispatcher; the label is written back on the lifecycle
            // scope's main dispatcher.
            val result = withContext(Dispatchers.IO) { ortophotoDateProvider.getDate(center) }
            // A failed result is treated like no date, giving empty text and a hidden label.
            val date = if (result.isOk) result.data else null
            label.text = date.orEmpty()
            label.isVisible = !date.isNullOrEmpty()
        }
    }

    private fun onMapStyleOfferEvent(event: IAppWindowState.MapStyleOfferEvent) {
        // The controller is null while no map context is bound, and events arriving then are
        // dropped.
        when (event) {
            is IAppWindowState.MapStyleOfferEvent.MapStyleOfferShow -> mapSwitchController?.requestShow(event.styleId)
            is IAppWindowState.MapStyleOfferEvent.MapStyleOfferHide -> mapSwitchController?.requestHide(event.byUser)
        }
    }

    private fun onMapStyleOfferClicked() {
        val controller = mapSwitchController ?: return
        val style = controller.currentStyle ?: return
        mapStyleManager.get().changeStyleSet(style)
        controller.requestHide()
    }

    private fun setMapScaleRulerVisible(visible: Boolean) {
        val ruler = mapViewController.mapScaleRulerModule
        if (visible) ruler?.enable() else ruler?.disable()
    }

    /**
     * The tracker button opens its label while an activity is recorded, unless something over the map asks for it
     * to stay closed.
     */
    private fun updateTrackerLabel() {
        val button = fragmentView?.trackerStartButton ?: return
        // Recording means any known state other than STOPPED, the same rule the tracker button's
        // click uses.
        val recording = trackerViewModel.state.value.let { it != null && it != TrackerState.STOPPED }
        // The label opens only when all three conditions hold. The isLabelVisible checks avoid
        // reopening a label that is already open or reclosing one that is already closed.
        if (recording && appWindowState.isTrackLabelEnabled.value && trackerButtonVisible) {
            if (!button.isLabelVisible()) button.openLabel()
        } else if (button.isLabelVisible()) {
            button.closeLabel()
        }
    }

    private fun showDistance(distance: MapDistance) {
        val label = fragmentView?.distance ?: return
        val length = unitFormats.getLength(distance.distanceInMeters.toLong())
        label.text = "${length.value} ${length.unit}"
        label.isVisible = true
        // centred on the middle between the two fingers once the label knows its size
        label.post {
            // With the fingers' midpoint at (500, 300) and a 120x40 label, the label moves to
            // (440, 280).
            label.translationX = (distance.centerX - label.width / 2).toFloat()
            label.translationY = (distance.centerY - label.height / 2).toFloat()
        }
    }

    private fun hideDistance() {
        fragmentView?.distance?.isVisible = false
    }

    /**
     * Dragging the slider zooms the map: the slider level maps logarithmically onto the map's scale range.
     */
    private inner class ZoomSliderListener : ZoomLevelWidget.ZoomListener {

        override fun onZoomStart() {
            // The shared slider state is Dragged from onZoomStart until onZoomEnd and Idle
            // otherwise.
            appWindowState.zoomSliderState.value = IAppWindowState.ZoomSliderState.Dragged
        }

        override fun onZoomChanged(oldScale: Float, newScale: Float) {
            val controller = mapContext?.mapSpaceController ?: return
            val maxMpp = controller.maxMercatorsPerPx
            val minMpp = controller.minMercatorsPerPx
            if (maxMpp <= 0f || minMpp <= 0f) return
            // The inverse of the mapping in setZoomControllerPosition. With max 1000, min 10 and
            // slider value 0.5 the scale becomes 1000 × 0.01^0.5 = 100 mercators per pixel; 0
            // gives the farthest zoom and 1 the nearest.
            controller.setMercatorsPerPx((maxMpp * (minMpp / maxMpp).pow(newScale)))
            fragmentView?.zoomLevelWidget?.let { appWindowState.zoomSliderPosition.value = it.sliderTop }
        }

        override fun onZoomEnd(velocity: Float) {
            appWindowState.zoomSliderState.value = IAppWindowState.ZoomSliderState.Idle
        }
    }

    private companion object {
        const val ORTOPHOTO_STYLE = "c_ophoto"
        const val ORTOPHOTO_DATE_DELAY_MS = 300L
    }
}
