/*
 * Holds the attached map view and builds its rendering modules on the view's map context: location
 * arrow, GPS location, scale ruler and two POI image groups. Each of these gets a fixed render
 * order from the companion constants. setupMapView must be called with a view before any module or
 * listener exists; calling it with null sets them all back to null. Gestures from the view reach
 * an inner listener, which turns them into shared Rx observables and fans them out to listeners
 * registered through the add/remove methods. Map clicks fan out the same way to registered click
 * listeners.
 */
package cz.obrirel.mapy.map

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.core.jni.datatype.Vector3d
import cz.obrirel.libmapy.core.jni.poi.MapPoi
import cz.obrirel.libmapy.kexts.fromMapPositionToLocation
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.GpsLocationModule
import cz.obrirel.libmapy.mapmodule.LocationArrowModule
import cz.obrirel.libmapy.mapmodule.MapScaleRulerModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.movement.MapMovement
import cz.obrirel.mapy.map.event.MapDistance
import cz.obrirel.mapy.map.event.PinchGesture
import cz.obrirel.mapy.utils.FieldObservable
import io.reactivex.Observable
import java.util.LinkedList

class MapViewController(private val context: Context) : IMutableMapViewController {

    /**
     * @see IMutableMapViewController.mapContext
     */
    override val mapContext = MutableLiveData<MapContext>(null)

    /**
     * @see IMutableMapViewController.gpsLocationModule
     */
    override var gpsLocationModule: GpsLocationModule? = null
        private set

    /**
     * @see IMutableMapViewController.locationArrowModule
     */
    override var locationArrowModule: LocationArrowModule? = null
        private set

    /**
     * @see IMutableMapViewController.poiImageController
     */
    override var poiImageController: ItemImageGroup<Any>? = null
        private set

    /**
     * @see IMutableMapViewController.poiShadowImageController
     */
    override var poiShadowImageController: ItemImageGroup<Any>? = null
        private set

    /**
     * @see IMutableMapViewController.mapScaleRulerModule
     */
    override var mapScaleRulerModule: MapScaleRulerModule? = null
        private set

    /**
     * Attaches the given [MapView] and creates the map modules for its context,
     * or releases them when the view is null.
     */
    override fun setupMapView(view: MapView?) {
        // Is null when the view is null. mapView is assigned before the modules are built, so
        // startMovement and setPinchMode act on the new view from this point on.
        val mapContext = view?.mapContext
        this.mapView = view
        // MutableLiveData.value may only be set on the main thread, so setupMapView must run
        // there; observers receive either the new context or null.
        this.mapContext.value = mapContext

        if (mapContext != null) {
            // Render orders used here: scale ruler 10000, arrow 6000, POIs 5000, POI shadows 4000
            // and GPS location 2000.
            locationArrowModule = LocationArrowModule(context).apply { setOrder(RENDER_ORDER_LOCATION_ARROW) }
            gpsLocationModule = GpsLocationModule(context, mapContext).apply { setOrder(RENDER_ORDER_LOCATION) }

            mapScaleRulerModule = MapScaleRulerModule(context.resources.displayMetrics.density).apply {
                setOrder(RENDER_ORDER_SCALE_RULER)
            }

            // The three modules and both POI image groups are registered on the same
            // mapObjectController of the new context.
            mapContext.mapObjectController.run {
                this.addMapModule(mapScaleRulerModule)
                this.addMapModule(locationArrowModule)
                this.addMapModule(gpsLocationModule)

                // POI images take 5000 as their order base and their shadows take 4000, so the
                // shadow group is numerically below the POI group.
                poiImageController = ItemImageGroup<Any>(this).apply { setOrderBase(RENDER_ORDER_POIS) }

                poiShadowImageController = ItemImageGroup<Any>(this).apply { setOrderBase(RENDER_ORDER_POIS_SHADOW) }
            }

            // The listener is kept in mapInteractionListener as well as set on the view; view is
            // non-null here because mapContext came from it.
            InternalMapInteractionListener(mapContext).apply {
                view?.setOnMapInteractionListener(this)
                mapInteractionListener = this
            }

            // One shared click object is set on each new context, so registered click listeners
            // carry over when the view changes.
            mapContext.setOnMapClickListener(onMapClickListener)

        } else {
            this.mapScaleRulerModule = null

            this.locationArrowModule = null
            this.gpsLocationModule = null

            this.poiImageController = null
            this.poiShadowImageController = null

            this.mapInteractionListener = null
        }
    }

    private var mapInteractionListener: MapView.OnMapInteractionListener? = null

    override var mapView: MapView? = null

    /**
     * Returns null while no view is attached.
     */
    override fun startMovement(): MapMovement? {
        return mapView?.startMovement()
    }

    /**
     * Observable for distances measured between two view points on the map.
     * It is composed from [cz.obrirel.libmapy.MapView.OnMapInteractionListener.onDistanceMeasured]
     */
    private val internalDistanceObservable = FieldObservable<MapDistance>(null, false)
    /**
     * share() lets all subscribers use one underlying subscription to the field observable, so
     * create is invoked only once while any subscriber remains.
     */
    override val distanceObservable: Observable<MapDistance> = Observable.create(internalDistanceObservable).share()

    private var internalPinchStartObservable = FieldObservable<PinchGesture>()
    private var internalPinchObservable = FieldObservable<PinchGesture>()
    private var internalPinchEndObservable = FieldObservable<Unit>()

    override val pinchStartObservable: Observable<PinchGesture> = Observable.create(internalPinchStartObservable).share()
    override val pinchObservable: Observable<PinchGesture> = Observable.create(internalPinchObservable).share()
    override val pinchEndObservable: Observable<Unit> = Observable.create(internalPinchEndObservable).share()

    private var internalUserMapInteractionStartObservable = FieldObservable<Unit>(propagateLast = false)
    override val userMapInteractionStartObservable: Observable<Unit> = Observable.create(internalUserMapInteractionStartObservable).share()

    private inner class InternalMapInteractionListener(private val mapContext: MapContext) : MapView.OnMapInteractionListener {

        // Both pixel points are converted to map positions and then to locations; if either
        // conversion yields null, nothing is emitted. The center is the midpoint, e.g. (100,200)
        // and (300,400) give (200,300).
        override fun onDistanceMeasured(metric: Double, x1: Double, y1: Double, x2: Double, y2: Double) {
            mapContext.mapSpaceController.let { mapSpaceController ->
                val point1 = mapSpaceController.convertPxToMapPosition(x1, y1)?.let(Vector3d::fromMapPositionToLocation)
                val point2 = mapSpaceController.convertPxToMapPosition(x2, y2)?.let(Vector3d::fromMapPositionToLocation)

                if (point1 != null && point2 != null) {
                    internalDistanceObservable.propagate(
                            MapDistance(
                                    distanceInMeters = point1.distanceTo(point2).toDouble(),
                                    pointer1 = point1,
                                    pointer2 = point2,
                                    centerX = x1 + (x2 - x1) * .5,
                                    centerY = y1 + (y2 - y1) * .5
                            )
                    )
                }
            }
        }

        override fun onPinchToRotate() {
        }

        // The observable is notified before the registered listeners.
        override fun onUserMapInteractionStart() {
            internalUserMapInteractionStartObservable.propagate(Unit)

            mapInteractionListeners.forEach { it.onUserMapInteractionStart() }
        }

        override fun onUserMapInteractionEnd() {
            mapInteractionListeners.forEach { it.onUserMapInteractionEnd() }
        }

        override fun onMove() {
            mapInteractionListeners.forEach { it.onMove() }
        }

        // The scale argument is stored as the gesture's distance, and the same values are
        // forwarded to the registered listeners.
        override fun onPinchStart(centerX: Double, centerY: Double, scale: Double) {
            internalPinchStartObservable.propagate(
                PinchGesture(
                    centerX = centerX,
                    centerY = centerY,
                    distance = scale
                )
            )

            mapInteractionListeners.forEach { it.onPinchStart(centerX, centerY, scale) }
        }

        override fun onPinchEnd() {
            internalPinchEndObservable.propagate(Unit)

            mapInteractionListeners.forEach { it.onPinchEnd() }
        }

        // Pinch updates go only to the observable; registered listeners do not receive onPinch.
        override fun onPinch(centerX: Double, centerY: Double, scale: Double, angle: Double, shiftX: Double, shiftY: Double) {
            internalPinchObservable.propagate(
                PinchGesture(
                    centerX = centerX,
                    centerY = centerY,
                    distance = scale,
                    lengthDiff = angle,
                    originDistance = shiftX,
                    angleDiff = shiftY
                )
            )
        }

        override fun onZoomAction() {
            mapInteractionListeners.forEach { it.onZoomAction() }
        }
    }

    //region MapView.OnMapInteractionListener

    private val mapInteractionListeners = LinkedList<MapView.OnMapInteractionListener>()

    /**
     * LinkedList allows duplicates, so a listener added twice is called twice per event, and one
     * remove drops only its first occurrence.
     */
    @Synchronized
    override fun addOnMapInteractionListener(listener: MapView.OnMapInteractionListener) {
        mapInteractionListeners.add(listener)
    }

    @Synchronized
    override fun removeOnMapInteractionListener(listener: MapView.OnMapInteractionListener) {
        mapInteractionListeners.remove(listener)
    }

    //endregion MapView.OnMapInteractionListener

    //region MapContext.OnMapClickListener

    private val mapClickListeners = LinkedList<MapContext.OnMapClickListener>()

    /**
     * Same duplicate rules as the interaction listeners: each add appends, and each remove drops
     * one occurrence.
     */
    @Synchronized
    override fun addOnMapClickListener(listener: MapContext.OnMapClickListener) {
        mapClickListeners.add(listener)
    }

    @Synchronized
    override fun removeOnMapClickListener(listener: MapContext.OnMapClickListener) {
        mapClickListeners.remove(listener)
    }

    /**
     * This single object is passed to every context by setupMapView and relays each click kind to
     * all registered click listeners, in the order they were added.
     */
    private val onMapClickListener = object : MapContext.OnMapClickListener {
        override fun onPoisClick(pois: List<MapPoi>, clickLocation: AnuLocation) {
            mapClickListeners.forEach { it.onPoisClick(pois, clickLocation) }
        }

        override fun onVoidClick(clickLocation: AnuLocation) {
            mapClickListeners.forEach { it.onVoidClick(clickLocation) }
        }

        override fun onMapLongClick(x: Double, y: Double) {
            mapClickListeners.forEach { it.onMapLongClick(x, y) }
        }
    }

    //endregion MapContext.OnMapClickListener

    override fun setPinchMode(pinchMode: MapView.PinchMode) {
        // Does nothing while no view is attached.
        mapView?.setPinchMode(pinchMode)
    }

    /**
     * Render orders are Short values compared numerically; for example, the line layers (100–200)
     * sit below route (1000) and location (2000).
     */
    companion object {
        private const val EXTRA_MAP_STATE = "mapState"

        const val RENDER_ORDER_ROUTE: Short = 1000
        const val RENDER_ORDER_WEATHER_POI: Short = 1200
        const val RENDER_ROUTE_COLLISION: Short = 1100
        const val RENDER_ORDER_ACTIVITY_LINE: Short = 150
        const val RENDER_ORDER_POI_GEOMETRY_LINE: Short = 100
        const val RENDER_ORDER_TRACKER_LINE: Short = 200
        const val RENDER_ORDER_TRACKER_POINTS: Short = 1700
        const val RENDER_ORDER_LOCATION_ARROW: Short = 6000
        const val RENDER_ORDER_POI_MARK: Short = 5900
        const val RENDER_ORDER_LOCATION: Short = 2000
        const val RENDER_ORDER_POIS: Short = 5000
        const val RENDER_ORDER_POIS_SHADOW: Short = 4000
        const val RENDER_ORDER_SCALE_RULER: Short = 10000
    }
}
