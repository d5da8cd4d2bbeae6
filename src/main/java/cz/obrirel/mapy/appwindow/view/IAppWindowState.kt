package cz.obrirel.mapy.appwindow.view

import android.graphics.Rect
import cz.obrirel.clipper.clipper.Path
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared state of the app window: areas and paddings taken by flying views, button visibility,
 * zoom slider and map style offers.
 */
interface IAppWindowState {

    /**
     * Used by App Window on bottom to mark the area used by flying views.
     */
    val viewArea: StateFlow<Path>

    fun addViewArea(viewArea: ViewArea)

    fun removeViewArea(viewArea: ViewArea)

    /**
     * Used for flying views for positioning.
     */
    val windowPadding: StateFlow<Rect>

    val topPadding: Int

    val bottomPadding: Int

    val leftPadding: Int

    val rightPadding: Int

    /**
     * Each padding added here should be taken out again with removeWindowPadding.
     */
    fun addWindowPadding(windowPadding: WindowPadding)

    fun removeWindowPadding(windowPadding: WindowPadding)

    val isMenuEnabled: StateFlow<Boolean>

    fun setMenuEnabled(enabled: Boolean)

    val isMenuVisible: StateFlow<Boolean>

    val isLocationButtonVisible: StateFlow<Boolean>
    fun setLocationButtonVisible(show: Boolean)

    val isMapSwitchButtonVisible: StateFlow<Boolean>
    fun setMapSwitchButtonVisible(show: Boolean)

    fun offerMapSwitch(styleId: String)
    /**
     * byUser tells a dismissal by the user apart from one made by the app.
     */
    fun hideMapSwitch(byUser: Boolean = false)

    /**
     * Mutable flows, so holders can write them directly; other values change only through their
     * setters.
     */
    val zoomSliderState: MutableStateFlow<ZoomSliderState>

    val zoomSliderPosition: MutableStateFlow<Int>

    /**
     * Left offset of the tracker button.
     */
    val trackerButtonLeftOffset : MutableStateFlow<Int>

    val isMapScaleRulerVisible: StateFlow<Boolean>
    fun setMapScaleRulerVisible(show: Boolean)

    val isTrackLabelEnabled: StateFlow<Boolean>

    /**
     * Show and hide events for the map style offer. They are events, not a held state.
     */
    val mapStyleOfferEvent: SharedFlow<MapStyleOfferEvent>

    fun setTrackerLabelEnabled(enabled: Boolean)

    /**
     * Enum class of the zoom slider state.
     */
    enum class ZoomSliderState {

        /**
         * The slider is being dragged by the user.
         */
        Dragged,

        /**
         * The slider is presented to the user and its not animating.
         */
        Idle
    }

    /**
     * Snackbars
     */
    val isSnackBarEnabled: StateFlow<Boolean>

    fun setSnackBarVisible(show: Boolean)

    sealed class MapStyleOfferEvent {

        // byUser has the same meaning as in hideMapSwitch.
        data class MapStyleOfferHide(val byUser: Boolean) : MapStyleOfferEvent()

        /**
         * Contains map style ID of which is being shown in the offer button.
         */
        data class MapStyleOfferShow(val styleId: String) : MapStyleOfferEvent()
    }
}
