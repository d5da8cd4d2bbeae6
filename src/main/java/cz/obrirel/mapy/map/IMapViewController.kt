/*
 * Describes what a map screen reads from and asks of the shared map: the map context as LiveData,
 * the map view and its modules, click and interaction listener registration, map movement, and
 * reactive streams of user gestures. The view, its modules and a started movement are nullable, so
 * callers must handle their absence; IMutableMapViewController.setupMapView accepts a null view.
 */
package cz.obrirel.mapy.map

import androidx.lifecycle.LiveData

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.mapmodule.GpsLocationModule
import cz.obrirel.libmapy.mapmodule.LocationArrowModule
import cz.obrirel.libmapy.mapmodule.MapScaleRulerModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.movement.MapMovement
import cz.obrirel.mapy.map.event.MapDistance
import cz.obrirel.mapy.map.event.PinchGesture

import io.reactivex.Observable

interface IMapViewController {

    val mapContext: LiveData<MapContext>

    val mapView: MapView?

    val mapScaleRulerModule: MapScaleRulerModule?

    val gpsLocationModule: GpsLocationModule?

    val locationArrowModule: LocationArrowModule?

    val poiImageController: ItemImageGroup<Any>?

    val poiShadowImageController: ItemImageGroup<Any>?

    fun addOnMapClickListener(listener: MapContext.OnMapClickListener)

    /**
     * Listeners should be removed with the same instance that was added.
     */
    fun removeOnMapClickListener(listener: MapContext.OnMapClickListener)

    fun addOnMapInteractionListener(listener: MapView.OnMapInteractionListener)

    fun removeOnMapInteractionListener(listener: MapView.OnMapInteractionListener)

    /**
     * Returns null when no movement can be started, so callers must check the result before moving
     * the map.
     */
    fun startMovement(): MapMovement?

    val userMapInteractionStartObservable: Observable<Unit>

    /**
     * Pinch events arrive as a start value, a stream of updates and a Unit end signal.
     */
    val pinchObservable: Observable<PinchGesture>

    val pinchStartObservable: Observable<PinchGesture>

    val pinchEndObservable: Observable<Unit>

    val distanceObservable: Observable<MapDistance>

    /**
     * Changes how pinch gestures are handled by the map view.
     */
    fun setPinchMode(mode: MapView.PinchMode)
}
