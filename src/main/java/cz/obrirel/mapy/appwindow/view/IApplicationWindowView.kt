/*
 * Describes the map window view that the app drives: visibility of the menu, snack bar and map
 * controls, the window paddings and view areas that other screens add and remove, distance and
 * tracker labels, and the map switch. Zoom slider state and position, menu visibility and the
 * tracker button offset are exposed as LiveData, so callers observe changes rather than poll for
 * them.
 */
package cz.obrirel.mapy.appwindow.view

import android.view.View

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.location.view.ILocationView
import cz.obrirel.mapy.map.event.MapDistance
import cz.obrirel.mapy.tracker.view.ITrackerPathView

interface IApplicationWindowView : ILocationView, ITrackerPathView {

    fun setMenuEnabled(enabled: Boolean)
    fun setSnackBarVisible(visible: Boolean)

    fun onMapClick(): Boolean

    fun setLocationButtonVisible(visible: Boolean)
    fun setMapScaleRulerVisible(visible: Boolean)
    fun setMapSwitchButtonVisible(visible: Boolean)

    fun getBottomPadding(): Int
    fun getTopPadding(): Int
    fun getRightPadding(): Int
    fun getLeftPadding(): Int

    /**
     * A caller removes a padding by passing the WindowPadding it added. Registered listeners are
     * how callers react when the paddings change.
     */
    fun addWindowPadding(padding: WindowPadding)
    fun removeWindowPadding(padding: WindowPadding)
    fun addWindowPaddingChangedListener(listener: IWindowPaddingChangedListener)
    fun removeWindowPaddingChangedListener(listener: IWindowPaddingChangedListener)

    fun addViewArea(viewArea: ViewArea)
    fun removeViewArea(viewArea: ViewArea)

    fun showDistance(mapDistance: MapDistance)
    fun hideDistance()
    fun setTrackerLabelEnabled(enabled: Boolean)

    fun getTrackerStartButton(): View
    fun getTrackerButtonLeftOffset(): LiveData<Int>

    /**
     * Offers a new map switch in place of the default one.
     */
    fun offerMapSwitch(mapSwitch: String)

    /**
     * Access boolean if menu is visible.
     */
    fun isMenuVisible(): LiveData<Boolean>

    /**
     * Hides the offered map switch.
     */
    fun hideMapSwitch(hide: Boolean = false)

    fun getZoomSliderState(): LiveData<ZoomSliderState>
    fun getZoomSliderPosition(): LiveData<Int>

    /**
     * The callback carries no values, so a listener has to read the padding getters again after it
     * is notified.
     */
    interface IWindowPaddingChangedListener {
        fun onWindowPaddingChanged()
    }

    enum class ZoomSliderState {
        Dragged, Idle
    }
}
