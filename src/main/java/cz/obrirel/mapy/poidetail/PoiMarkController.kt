/*
 * Keeps one selected POI on the map as a highlighted image mark, optionally with decoded line
 * geometry, and switches between the two as the map scale changes. Callers use showPoiMark and
 * hidePoiMark, paired by a source string, and setGeometry. These update the poi and displayMode
 * LiveData at once, then launch the map-module work on the controller's dispatcher under one
 * supervisor job, whose earlier children most changes cancel first. Map content is built and torn
 * down as the observed MapContext appears or goes away, and onCreateMapContent redraws the mark
 * and geometry from the stored state. While geometry is drawn, a map-space listener measures its
 * on-screen size and toggles between marker and geometry.
 */
package cz.obrirel.mapy.poidetail

import android.graphics.RectF
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapapp.poidetail.data.geometry.GeometryData
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.kexts.asPointCloud
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.PoiMarkController.DisplayMode.Geometry
import cz.obrirel.mapy.poidetail.PoiMarkController.DisplayMode.Marker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PoiMarkController(
        private val activity: MapActivity,
        private val mapContextLiveData: LiveData<MapContext>
) :
        MapContentController(), LifecycleObserver {
    companion object {
        /**
         * Packed ARGB colours; the literals are Long because they exceed Int.MAX_VALUE, so toInt()
         * keeps the bit pattern.
         */
        private const val LINE_COLOR: Int = (0xccff0000).toInt()
        private const val OUTLINE_COLOR: Int = (0xccffffff).toInt()
        private const val LINE_WIDTH: Float = 4f
        private const val OUTLINE_WIDTH: Float = 3f
    }

    /**
     * Read-only to outsiders; this class casts back to MutableLiveData to write it, and null means
     * no POI is marked.
     */
    val poi: LiveData<PoiDescription?> = MutableLiveData()
    val displayMode: LiveData<DisplayMode> = MutableLiveData(DisplayMode.Marker)
    /**
     * When false, the mark is disabled whenever geometry is displayed instead.
     */
    var isGeometryWithMark = true
    /**
     * Point clouds of the decoded lines, used by highlightGeometry to fit the view; cleared when a
     * POI is shown or hidden.
     */
    private var geometryBoundingObjects: IBoundingObjectStdVector? = null
    /**
     * Union box of all decoded lines, measured in screen pixels by checkGeometrySize.
     */
    private var geometryBoundingBox: RectD? = null
    private var mapMark: ImageModule? = null
    private var geometryData: GeometryData? = null
    /**
     * Scale that checkGeometrySize last acted on; 0 makes the next check run, and destroyGeometry
     * resets it.
     */
    private var lastCheckedGeometryMercatorsPerPx: Float = 0f

    /**
     * Caller that last showed a POI; hidePoiMark ignores requests from any other source.
     */
    private var source: String? = null

    private val geometryModules = mutableListOf<LineModule>()
    /**
     * Parent of launched map work; cancelChildren drops pending work but leaves the job active, so
     * later launches still run.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    private val customMarkHandlers = mutableListOf<IPoiMarkHandler>()

    private val coroutineContext: CoroutineContext
        get() = mapControllerDispatcher + supervisorJob

    init {
        // Tied to the activity lifecycle; a null context tears the map content down.
        mapContextLiveData.observe(activity, Observer<MapContext> {
            if (it != null)
                this.createMapContent(it, null)
            else
                this.destroyMapContent()
        })
    }

    fun isPoiMarked(): Boolean {
        return poi.value != null
    }

    /**
     * Replays stored state onto a newly created map; the mark is skipped when a custom handler
     * claims the POI, and geometry is drawn only while a POI is set.
     */
    override fun onCreateMapContent(mapContext: MapContext, state: Bundle?) {
        val poiDescription = poi.value
        val geometry = geometryData

        if (poiDescription != null) {
            if (!isPoiMarkHandled(poiDescription)) {
                mapLifecycleScope?.launch(coroutineContext) {
                    createMapMark(poiDescription)
                }
            }

            if (geometry != null) {
                mapLifecycleScope?.launch(coroutineContext) {
                    createGeometry(geometry)
                }
            }
        }
    }

    override fun onDestroyMapContent() {
        // Pending create or destroy launches are cancelled first so none of them runs after this
        // teardown.
        supervisorJob.cancelChildren()

        // Blocks until the mark and geometry are removed, so they are gone before this method
        // returns.
        runBlocking {
            async(mapControllerDispatcher) {
                poi.value?.let { destroyMapMark(it) }
                destroyGeometry()
            }.await()
        }
    }

    fun showPoiMark(poi: PoiDescription, source: String) {
        this.source = source

        // Re-showing the same POI only changes the owning source, so a later hide must come from
        // the new caller.
        if (poi == this.poi.value) {
            return
        }

        // Captured before poi is overwritten, so the old mark can still be removed and its
        // base-map icon restored.
        val oldPoi = this.poi.value

        (displayMode as MutableLiveData<DisplayMode>).value = Marker

        geometryData = null
        geometryBoundingObjects = null

        (this.poi as MutableLiveData<PoiDescription?>).value = poi

        // Cancels any pending mark or geometry work for the previous POI before new work is
        // launched.
        supervisorJob.cancelChildren()
        oldPoi?.let {
            mapLifecycleScope?.launch(coroutineContext) {
                destroyMapMark(it)
                destroyGeometry()
            }
        }

        // Without created map content the mark is drawn later by onCreateMapContent from
        // poi.value.
        if (isMapContentCreated() && !isPoiMarkHandled(poi)) {
            mapLifecycleScope?.launch(coroutineContext) {
                createMapMark(poi)
            }
        }
    }

    fun setGeometry(geometryData: GeometryData) {
        // Stored even when no map exists so onCreateMapContent can draw it later.
        this.geometryData = geometryData

        if (isMapContentCreated()) {
            mapLifecycleScope?.launch(coroutineContext) {
                // checkGeometrySize may enable the mark again if the geometry turns out too small
                // on screen.
                if (!isGeometryWithMark) {
                    mapMark?.disable()
                }
                destroyGeometry()
                createGeometry(geometryData)
            }
        }
    }

    fun hidePoiMark(source: String) {
        if (this.source != source) {
            return
        }

        this.source = null

        val poi = poi.value

        geometryData = null
        geometryBoundingObjects = null

        (displayMode as MutableLiveData<DisplayMode>).value = Marker
        (this.poi as MutableLiveData<PoiDescription?>).value = null

        supervisorJob.cancelChildren()
        // Launched even when no POI was marked; the let then does nothing.
        mapLifecycleScope?.launch(coroutineContext) {
            poi?.let {
                destroyMapMark(it)
                destroyGeometry()
            }
        }
    }

    /**
     * Places a Selected-state image at the POI location with order 5900, above the order 100 used
     * by geometry lines, and hides the base-map icon for the same POI.
     */
    private fun createMapMark(poiDescription: PoiDescription) {
        val position = poiDescription.location

        val markerSource = PoiDescriptionMarkerProvider(activity, activity.lifecycle).getItemImageSource(poiDescription)

        val module = ImageModule(markerSource).apply {
            state = ImageModule.State.Selected
            setPosition(position.latitude, position.longitude)
            order = 5900
        }
        mapMark = module

        mapContext?.mapObjectController?.addMapModule(module)

        hidePoiIcon(poiDescription)
    }

    /**
     * Does nothing without a mark; mapMark is cleared only while a map context exists, but the
     * icon is shown again in any case.
     */
    fun destroyMapMark(poiDescription: PoiDescription) {
        mapMark?.also {
            mapContext?.run {
                mapMark = null
                mapObjectController.removeMapModule(it)
            }

            showPoiIcon(poiDescription)
        }
    }

    /**
     * Each encoded string becomes one LineModule; asPointCloud also grows mutableBoundingBox, and
     * the map-space listener is registered last so size checks start once lines exist.
     */
    private fun createGeometry(geometry: GeometryData) {
        val lineDecoder = LineDecoder()

        val points = geometry.geometries.items

        mapContext?.run {
            // get map object controller
            val controller = mapObjectController

            val boundingObjects = IBoundingObjectStdVector()
            val mutableBoundingBox = RectD()

            // Starts unset so the box is built only from decoded points.
            mutableBoundingBox.setUnset()

            points.forEach {
                val geometries = lineDecoder.decodeLine(it)
                boundingObjects.push_back(geometries.asPointCloud(mutableBoundingBox))
                // create geometry line
                LineModule(LINE_WIDTH, LINE_COLOR, OUTLINE_WIDTH, OUTLINE_COLOR, geometries, LineModule.Layer.Pois).apply {
                    order = 100
                }.also {
                    // add module to map controller
                    controller.addMapModule(it)

                    // and hold a reference to it
                    geometryModules += it
                }

                geometryBoundingObjects = boundingObjects
                geometryBoundingBox = mutableBoundingBox
            }

            mapSpaceController.addOnMapSpaceChangedListener(mapSpaceChangeListener)
        }
    }

    /**
     * Removes the listener and every line module; geometryBoundingBox is kept until the next
     * createGeometry replaces it.
     */
    fun destroyGeometry() {
        mapContext?.run {
            mapSpaceController.removeOnMapSpaceChangedListener(mapSpaceChangeListener)
            // Reset so the next geometry is measured even at an unchanged scale.
            lastCheckedGeometryMercatorsPerPx = 0f

            // destroy all geometry modules
            geometryModules.forEach {
                mapObjectController.removeMapModule(it)
            }

            // clear module list
            geometryModules.clear()
        }
    }

    private fun hidePoiIcon(poiDescription: PoiDescription) {
        val poiId = poiDescription.poiId

        // Only BinaryPoiId ids can be hidden; other POIs keep their base-map icon, and apply()
        // commits the change.
        if (poiId is BinaryPoiId) {
            mapContext?.poiVisibilityController?.hidePoi(poiId.id)
            mapContext?.poiVisibilityController?.apply()
        }
    }

    private fun showPoiIcon(poiDescription: PoiDescription) {
        mapContext?.also {
            val poiId = poiDescription.poiId

            if (poiId is BinaryPoiId) {
                it.poiVisibilityController?.showPoi(poiId.id)
                it.poiVisibilityController?.apply()
            }
        }
    }

    /**
     * With no usable POI box, the map moves only if the location is out of view and keeps its
     * zoom; with a box, it fits the box when possible, otherwise centres the location at
     * minimalZoom.
     */
    fun checkMarkPosition(location: AnuLocation, poiBBox: RectD, viewportOffsetsInPx: RectF) {
        mapSpaceController?.run {
            if (poiBBox.isUnset() || !poiBBox.isValid()) {
                if (!isInViewport(location, viewportOffsetsInPx)) {
                    highlightLocation(location, mapSpaceInfo.zoom, viewportOffsetsInPx)
                }
            } else {
                if (canFitViewport(poiBBox)) {
                    highlightArea(poiBBox, viewportOffsetsInPx)
                } else {
                    highlightLocation(location, minimalZoom, viewportOffsetsInPx)
                }
            }
        }
    }

    fun highlightGeometry(viewportOffsetsInPx: RectF) {
        mapLifecycleScope?.launch(coroutineContext) {
            // No-op when no geometry has been decoded.
            val bbox = geometryBoundingObjects ?: return@launch
            mapSpaceController?.showPointsInViewPort(bbox, viewportOffsetsInPx.left, viewportOffsetsInPx.top, viewportOffsetsInPx.right, viewportOffsetsInPx.bottom)
        }

    }

    private fun highlightArea(bbox: RectD, viewportOffsetsInPx: RectF) {
        mapSpaceController?.apply {
            showPointsInViewPort(asBoundingObjects(bbox), viewportOffsetsInPx.left, viewportOffsetsInPx.top, viewportOffsetsInPx.right, viewportOffsetsInPx.bottom)
        }
    }

    /**
     * Computes a move-mode setup that brings the location into view, replaces its scale with the
     * given zoom and animates there over 200.
     */
    private fun highlightLocation(location: AnuLocation, zoom: Int, viewportOffsetsInPx: RectF) {
        mapSpaceController?.apply {
            computeShowPointsInViewPort(
                    points = asBoundingObjects(location),
                    leftPx = viewportOffsetsInPx.left,
                    topPx = viewportOffsetsInPx.top,
                    rightPx = viewportOffsetsInPx.right,
                    bottomPx = viewportOffsetsInPx.bottom,
                    mode = MapViewHelper.ShowElementsMode.Move)?.mapViewSetup?.let {
                it.mercatorsPerPixel = GeoMath.zoomToMercatorsPerPixel(zoom)
                animTo(it, 200)
            }
        }
    }

    private fun isInViewport(location: AnuLocation, viewportOffsetsInPx: RectF): Boolean {
        // Counts as not visible when there is no map space controller or no result.
        return mapSpaceController?.computeCurrentViewportVisibility(asBoundingObjects(location), viewportOffsetsInPx.left, viewportOffsetsInPx.top, viewportOffsetsInPx.right, viewportOffsetsInPx.bottom)?.isAllVisible ?: false
    }

    /**
     * Adds a custom POI mark handler.
     * The handler will be called before the POI mark is attempted to create.
     */
    fun addPoiMarkHandler(poiMarkHandler: IPoiMarkHandler) {
        customMarkHandlers += poiMarkHandler
    }

    fun removePoiMarkHandler(poiMarkHandler: IPoiMarkHandler) {
        customMarkHandlers -= poiMarkHandler
    }

    /**
     * Any handler answering true suppresses the built-in mark; with no handlers this is false.
     */
    private fun isPoiMarkHandled(poi: PoiDescription): Boolean {
        return customMarkHandlers.any {
            it.hasMarkForPoi(poi)
        }
    }

    /**
     * One instance, so removeOnMapSpaceChangedListener gets the same object that was added.
     */
    private val mapSpaceChangeListener = object : MapContext.OnMapSpaceChangedListener {
        override fun onMapSpaceChanged() {
            checkGeometrySize()
        }
    }

    /**
     * Example: a 600 by 400 box at 10 per pixel is 60 by 40 px; at zoom 15 the threshold is 70, so
     * only the marker shows, while at zoom 17 the threshold is 30 and the geometry is shown.
     */
    private fun checkGeometrySize() {
        mapLifecycleScope?.launch(coroutineContext) {
            val mapSpaceInfo = mapSpaceController?.mapSpaceInfo ?: return@launch
            val mercatorsPerPixel = mapSpaceInfo.metersPerPx

            // Skips the work when the scale has not changed since the last acted-on check.
            if (mercatorsPerPixel == lastCheckedGeometryMercatorsPerPx) {
                return@launch
            }

            if (geometryModules.isEmpty()) {
                return@launch
            }

            val boundingBox = geometryBoundingBox ?: return@launch

            // lastCheckedGeometryMercatorsPerPx is updated only for a usable box, so an unusable
            // box is checked again on the next change.
            if (!boundingBox.isUnset && !boundingBox.isEmpty && boundingBox.isValid) {
                lastCheckedGeometryMercatorsPerPx = mercatorsPerPixel

                // get the marker image module
                val markerModule = mapMark

                // geometry size threshold in pixels, depending on zoom
                val sizeThreshold = if (mapSpaceInfo.zoom < 16) 70 else 30

                // show only the marker, if the geometry is small enough
                if (boundingBox.width() / mercatorsPerPixel < sizeThreshold && boundingBox.height() / mercatorsPerPixel < sizeThreshold) {
                    // disable all geometry module
                    geometryModules.forEach { it.disable() }

                    // enable marker image module
                    markerModule?.enable()

                    // postValue is asynchronous, so displayMode.value may still show the old mode
                    // until the posted value is applied.
                    if (displayMode.value != Marker) {
                        // indicate that only marker is being displayed now
                        (displayMode as MutableLiveData<DisplayMode>).postValue(Marker)
                    }
                } else if (displayMode.value != Geometry) { // show the geometry, if it is large enough, and we haven't done already
                    // disable marker image module, if we only display geometry
                    if (!isGeometryWithMark) {
                        // Geometry is re-enabled and Geometry posted only when the mode is not
                        // already Geometry.
                        markerModule?.disable()
                    }

                    // enable geometry modules
                    geometryModules.forEach { it.enable() }

                    // indicate that only geometry is being displayed now
                    (displayMode as MutableLiveData<DisplayMode>).postValue(Geometry)
                }
            }
        }
    }

    /**
     * Marker means only the image mark is shown; Geometry means the lines are shown, with the mark
     * too when isGeometryWithMark is true.
     */
    enum class DisplayMode {
        Marker,
        Geometry,
    }

    /**
     * Asked before a built-in mark is drawn; returning true means the handler draws its own mark
     * for that POI.
     */
    interface IPoiMarkHandler {
        fun hasMarkForPoi(poi: PoiDescription): Boolean
    }
}
