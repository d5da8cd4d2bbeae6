/*
 * Collects the app window's layout and control state and publishes it to collectors through flows.
 * Components register WindowPadding and ViewArea objects, and this class observes each one. On
 * every add, remove or change it recomputes the combined padding rectangle or the combined area
 * path and emits it on the coroutine scope. Several controls use counters: each hide request
 * raises a count, each show request lowers it, and the control shows only at zero. Map style
 * offers go out as one-shot events.
 */
package cz.obrirel.mapy.appwindow

import android.graphics.Rect
import cz.obrirel.clipper.clipper.Clipper
import cz.obrirel.clipper.clipper.DefaultClipper
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.clipper.clipper.Paths
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.appwindow.view.WindowPadding
import cz.obrirel.mapy.utils.RefCounterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedList

class AppWindowState(private val coroutineScope: CoroutineScope) : IAppWindowState, WindowPadding.IPaddingObserver,
    ViewArea.IViewAreaObserver {
    private val _windowPaddings = mutableListOf<WindowPadding>()
    private val _viewAreas = LinkedList<ViewArea>()

    /**
     * Starts as an empty Path until a view area is added and the path is recomputed.
     */
    override val viewArea = MutableStateFlow<Path>(Path())
    /**
     * _windowPaddings is declared above and initialised first, so at construction the list is
     * empty and the getters give Rect(0, 0, 0, 0).
     */
    override val windowPadding = MutableStateFlow<Rect>(Rect(leftPadding, topPadding, rightPadding, bottomPadding))
    override val trackerButtonLeftOffset = MutableStateFlow<Int>(0)
    override val isMenuVisible = MutableStateFlow<Boolean>(true)
    override val zoomSliderPosition = MutableStateFlow<Int>(0)
    override val zoomSliderState = MutableStateFlow<IAppWindowState.ZoomSliderState>(IAppWindowState.ZoomSliderState.Idle)
    override val isLocationButtonVisible = MutableStateFlow<Boolean>(true)
    override val isMapSwitchButtonVisible = MutableStateFlow<Boolean>(true)
    override val isMapScaleRulerVisible = MutableStateFlow<Boolean>(true)
    override val isMenuEnabled = MutableStateFlow<Boolean>(true)
    override val isTrackLabelEnabled = MutableStateFlow<Boolean>(false)
    override val isSnackBarEnabled = MutableStateFlow<Boolean>(true)
    /**
     * Has no replay or buffer, so an offer or hide emitted while nobody is collecting is dropped
     * rather than delivered later.
     */
    override val mapStyleOfferEvent = MutableSharedFlow<IAppWindowState.MapStyleOfferEvent>()

    /**
     * Each side takes its own maximum across all registered paddings. For example, paddings with
     * left 10 and 30 and top 5 and 0 give left 30 and top 5. With no paddings, every side is 0.
     */
    override val leftPadding: Int
        get() = _windowPaddings.maxByOrNull { it.leftPadding }?.leftPadding ?: 0
    override val topPadding: Int
        get() = _windowPaddings.maxByOrNull { it.topPadding }?.topPadding ?: 0
    override val rightPadding: Int
        get() = _windowPaddings.maxByOrNull { it.rightPadding }?.rightPadding ?: 0
    override val bottomPadding: Int
        get() = _windowPaddings.maxByOrNull { it.bottomPadding }?.bottomPadding ?: 0

    /**
     * The lambda gets the current count and shows the button only at 0. Two hide calls therefore
     * need two show calls before it reappears.
     */
    private val locationButtonVisibilityCounter = RefCounterCallback {
        coroutineScope.launch {
            isLocationButtonVisible.emit(it == 0)
        }
    }
    private val mapSwitchButtonVisibilityCounter = RefCounterCallback {
        coroutineScope.launch {
            isMapSwitchButtonVisible.emit(it == 0)
        }
    }
    private val menuVisibilityCounter = RefCounterCallback {
        coroutineScope.launch {
            isMenuVisible.emit(it == 0)
        }
    }
    private val snackBarVisibilityCounter = RefCounterCallback {
        coroutineScope.launch {
            isSnackBarEnabled.emit(it == 0)
        }
    }
    private val trackerLabelVisibilityCounter = RefCounterCallback {
        coroutineScope.launch {
            isTrackLabelEnabled.emit(it == 0)
        }
    }

    override fun setLocationButtonVisible(visible: Boolean) {
        if (visible) {
            locationButtonVisibilityCounter.decrease()
        } else {
            locationButtonVisibilityCounter.increase()
        }
    }

    override fun setMapSwitchButtonVisible(visible: Boolean) {
        if (visible) {
            mapSwitchButtonVisibilityCounter.decrease()
        } else {
            mapSwitchButtonVisibilityCounter.increase()
        }
    }

    /**
     * Unlike the counted controls, this uses no counter, so the last call wins.
     */
    override fun setMapScaleRulerVisible(visible: Boolean) {
        coroutineScope.launch {
            isMapScaleRulerVisible.emit(visible)
        }
    }

    override fun setMenuEnabled(enabled: Boolean) {
        if (enabled) {
            menuVisibilityCounter.decrease()
        } else {
            menuVisibilityCounter.increase()
        }
    }

    override fun setTrackerLabelEnabled(enabled: Boolean) {
        if (enabled) {
            trackerLabelVisibilityCounter.decrease()
        } else {
            trackerLabelVisibilityCounter.increase()
        }
    }

    override fun setSnackBarVisible(visible: Boolean) {
        if (visible) {
            snackBarVisibilityCounter.decrease()
        } else {
            snackBarVisibilityCounter.increase()
        }
    }

    override fun addWindowPadding(windowPadding: WindowPadding) {
        _windowPaddings.add(windowPadding)
        // Registering as observer makes later changes in this padding reach onPaddingChanged,
        // which re-emits the combined rectangle.
        windowPadding.addObserver(this)
        coroutineScope.launch {
            // The sides are read when the coroutine runs, not when this method is called, so the
            // emitted Rect reflects the list at that moment. An equal Rect is conflated by the
            // StateFlow and does not re-notify collectors.
            this@AppWindowState.windowPadding.emit(Rect(leftPadding, topPadding, rightPadding, bottomPadding))
        }
    }

    override fun removeWindowPadding(windowPadding: WindowPadding) {
        // If the padding was never added, remove returns false but a fresh rectangle is still
        // emitted.
        _windowPaddings.remove(windowPadding)
        windowPadding.removeObserver(this)
        coroutineScope.launch {
            this@AppWindowState.windowPadding.emit(Rect(leftPadding, topPadding, rightPadding, bottomPadding))
        }
    }

    override fun addViewArea(viewArea: ViewArea) {
        _viewAreas.add(viewArea)
        viewArea.addObserver(this)
        coroutineScope.launch {
            this@AppWindowState.viewArea.emit(computeWindowPath())
        }
    }

    override fun removeViewArea(viewArea: ViewArea) {
        _viewAreas.remove(viewArea)
        viewArea.removeObserver(this)
        coroutineScope.launch {
            this@AppWindowState.viewArea.emit(computeWindowPath())
        }
    }

    override fun offerMapSwitch(style: String) {
        coroutineScope.launch {
            mapStyleOfferEvent.emit(IAppWindowState.MapStyleOfferEvent.MapStyleOfferShow(style))
        }
    }

    override fun hideMapSwitch(ignoredOrDismissedByUser: Boolean) {
        coroutineScope.launch {
            mapStyleOfferEvent.emit(IAppWindowState.MapStyleOfferEvent.MapStyleOfferHide(ignoredOrDismissedByUser))
        }
    }

    override fun onPaddingChanged(windowPadding: WindowPadding) {
        coroutineScope.launch {
            this@AppWindowState.windowPadding.emit(Rect(leftPadding, topPadding, rightPadding, bottomPadding))
        }
    }

    /**
     * Any change in one registered area recomputes the path from all of them.
     */
    override fun onViewAreaChanged(viewArea: ViewArea) {
        coroutineScope.launch {
            this@AppWindowState.viewArea.emit(computeWindowPath())
        }
    }

    /**
     * Builds the path emitted on viewArea. Every registered area's paths are added as closed
     * subject polygons, with no clip polygons, and a DIFFERENCE operation is run. If the operation
     * fails or yields nothing, an empty Path is returned.
     */
    private fun computeWindowPath(): Path {
        val clipper = DefaultClipper()
        for (viewArea in _viewAreas) {
            clipper.addPaths(viewArea.paths, Clipper.PolyType.SUBJECT, true)
        }

        val paths = Paths()
        return if (clipper.execute(Clipper.ClipType.DIFFERENCE, paths) && paths.size > 0) {
            // Picks the resulting polygon with the most points.
            if (paths.size > 1) {
                // Sorts in place by point count. For example, results with 4, 8 and 5 points
                // return the 8-point polygon, and any other resulting polygons are discarded.
                paths.sortByDescending { it.size }
            }
            paths[0]
        } else {
            Path()
        }
    }
}
