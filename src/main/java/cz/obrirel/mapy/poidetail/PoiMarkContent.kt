package cz.obrirel.mapy.poidetail

import android.graphics.RectF

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Shows one selected POI as a map mark, optionally with its line geometry, and switches between
 * the two by on-screen size. Map modules are only touched inside coroutines on coroutineContext.
 */
class PoiMarkContent(private val activity: MapActivity) : MapContent(), LifecycleObserver {

    companion object {
        private const val LINE_WIDTH = 4f
        private const val LINE_COLOR = 0xCCFF0000.toInt()
        private const val OUTLINE_WIDTH = 3f
        private const val OUTLINE_COLOR = 0xCCFFFFFF.toInt()
    }

    enum class DisplayMode {
        Marker,
        Geometry
    }

    private var source: String? = null

    private var mapMark: ImageModule? = null
    private val geometryModules = mutableListOf<LineModule>()
    private val supervisorJob = SupervisorJob()

    private val _poi = MutableLiveData<PoiDescription>()
    private val _displayMode = MutableLiveData<DisplayMode>(DisplayMode.Marker)

    val poi: LiveData<PoiDescription> = _poi
    val displayMode: LiveData<DisplayMode> = _displayMode

    private var geometryData: GeometryData? = null
    private var geometryBoundingObjects: IBoundingObjectStdVector? = null
    private var geometryBoundingBox: RectD? = null

    /**
     * 0 means no scale has been checked yet.
     */
    private var lastCheckedGeometryMercatorsPerPx = 0f

    //by default, the map mark stays visible together with the geometry
    var isGeometryWithMark = true

    /* Map content overrides */

    override fun onCreateMapContent(mapContext: MapContext) {
        // Geometry is only drawn when a POI is set; geometry without a POI stays undrawn until one
        // is shown.
        val value = _poi.value
        val data = geometryData
        if (value != null) {
            //We will not create map mark, if its handled by custom handler
            if (!isPoiMarkHandled(value)) {
                mapLifecycleScope?.launch(coroutineContext) {
                    createMapMark(value)
                }
            }
            if (data != null) {
                mapLifecycleScope?.launch(coroutineContext) {
                    createGeometry(data)
                }
            }
        }
    }

    override fun onDestroyMapContent() {
        // Pending creates are cancelled first. The call then blocks until the mark and geometry
        // are removed on the map content dispatcher, so no module outlives the content.
        supervisorJob.cancelChildren()
        runBlocking {
            async(mapContentDispatcher) {
                _poi.value?.let { destroyMapMark(it) }
                destroyGeometry()
            }.await()
        }
    }

    /**
     * Adds a point mark to the map, for [poi] description.
     * @param poi POI to be displayed
     * @param source identifier of the caller showing the mark
     */
    fun showPoiMark(poi: PoiDescription, source: String) {
        // The source is updated even when the same POI is shown again, so a later hidePoiMark must
        // pass this newest source.
        this.source = source
        //if POI is already displayed, do nothing
        if (poi == _poi.value) return
        val prevPoi = _poi.value
        // These are setValue calls, so showPoiMark and hidePoiMark must run on the main thread.
        _displayMode.value = DisplayMode.Marker
        geometryData = null
        geometryBoundingObjects = null
        _poi.value = poi
        // This cancels a still-pending create for the previous POI before its destroy job is
        // queued.
        supervisorJob.cancelChildren()
        prevPoi?.let {
            mapLifecycleScope?.launch(coroutineContext) {
                destroyMapMark(it)
                destroyGeometry()
            }
        }
        // Before the map content exists, only the state is stored; onCreateMapContent draws it
        // later.
        if (isMapContentCreated) {
            //We will not create map mark, if its handled by custom handler
            if (!isPoiMarkHandled(poi)) {
                mapLifecycleScope?.launch(coroutineContext) {
                    createMapMark(poi)
                }
            }
        }
    }

    /**
     * Add a geometry line to the map
     */
    fun setGeometry(geometryData: GeometryData) {
        this.geometryData = geometryData
        if (isMapContentCreated) {
            mapLifecycleScope?.launch(coroutineContext) {
                // Without isGeometryWithMark, the mark is hidden as soon as geometry arrives.
                if (!isGeometryWithMark) {
                    mapMark?.disable()
                }
                destroyGeometry()
                createGeometry(geometryData)
            }
        }
    }

    /**
     * Hides the point mark previous added by [showPoiMark] method.
     * If you did not use same [source] as in [showPoiMark], the mark is not hidden!
     * @param source identifier of the caller that showed the mark
     */
    fun hidePoiMark(source: String) {
        // A caller with a different source cannot hide a mark it did not show.
        if (this.source != source) {
            return
        }
        this.source = null

        // The POI is captured before it is cleared, so the queued job can restore its vector map
        // icon.
        val poi = _poi.value

        geometryData = null
        geometryBoundingObjects = null

        _displayMode.value = DisplayMode.Marker
        _poi.value = null
        supervisorJob.cancelChildren()

        mapLifecycleScope?.launch(coroutineContext) {
            poi?.let {
                destroyMapMark(it)
                destroyGeometry()
            }
        }
    }

    /**
     * Every map job runs under supervisorJob, so cancelChildren drops pending create and destroy
     * jobs together. A failing job does not cancel its siblings.
     */
    private val coroutineContext get() = mapContentDispatcher + supervisorJob

    val isPoiMarked get() = _poi.value != null

    /**
     * Adds a single point mark to the map.
     * This point mark can be hidden depending on the geometry size.
     *
     * @param poi poi item
     */
    private fun createMapMark(poi: PoiDescription) {
        val location = poi.location

        val imageSource = PoiDescriptionMarkerProvider(activity).getItemImageSource(poi)
        val markerModule = ImageModule(imageSource)
        markerModule.setState(ImageModule.State.Selected)
        markerModule.setPosition(location.latitude, location.longitude)
        // The mark uses order 5900, versus 100 for geometry lines.
        markerModule.setOrder(5900)
        mapMark = markerModule

        mapContext?.mapObjectController?.addMapModule(markerModule)
        //POI mark and icon are overlapping at this moment, lets hide the one from vectormap
        hidePoiIcon(poi)
    }

    /**
     * Destroy the point mark previously created by [createMapMark] method.
     * This should be called to remove POI mark from the map when place selection is canceled.
     */
    private fun destroyMapMark(poi: PoiDescription) {
        // If mapContext is gone, mapMark is kept and the icon is not restored.
        val poiMark = this.mapMark ?: return
        val mapContext = this.mapContext ?: return
        this.mapMark = null
        mapContext.mapObjectController.removeMapModule(poiMark)
        showPoiIcon(poi)
    }

    /**
     * Create a lines to represent a given [data] geometry.
     */
    private fun createGeometry(data: GeometryData) {
        val lineDecoder = LineDecoder()
        //create geometry
        val lines = data.geometries.items
        val mapContext = this.mapContext ?: return
        val mapObjectController = mapContext.mapObjectController
        val surroundingBoundingBoxes = IBoundingObjectStdVector()
        // One box starts unset and is shared by all lines. With no lines, the loop never runs and
        // the previous box and bounding objects stay.
        val surroundingBox = RectD().apply { setUnset() }

        for (geometry in lines) {
            //create line renderer with outline renderer from geometry data
            val decodedLine = lineDecoder.decodeLine(geometry)

            val surroundingBoundingObjects = decodedLine.asPointCloud(surroundingBox)
            surroundingBoundingBoxes.push_back(surroundingBoundingObjects)

            val lineModule = LineModule(
                LINE_WIDTH,
                LINE_COLOR,
                OUTLINE_WIDTH,
                OUTLINE_COLOR,
                decodedLine,
                LineModule.Layer.Pois
            )
            lineModule.setOrder(100)

            //create line and add to map view
            mapObjectController.addMapModule(lineModule)
            geometryModules.add(lineModule)

            this.geometryBoundingObjects = surroundingBoundingBoxes
            geometryBoundingBox = surroundingBox
        }

        // Each createGeometry adds the listener; destroyGeometry removes it before removing lines.
        mapContext.mapSpaceController.addOnMapSpaceChangedListener(mapSpaceChangeListener)
    }

    internal fun destroyGeometry() {
        val mapContext = this.mapContext ?: return
        mapContext.mapSpaceController.removeOnMapSpaceChangedListener(mapSpaceChangeListener)
        // Resetting to 0 forces the next size check to run even at an unchanged scale.
        lastCheckedGeometryMercatorsPerPx = 0f
        for (line in geometryModules) {
            mapContext.mapObjectController.removeMapModule(line)
        }
        geometryModules.clear()
    }

    private val mapSpaceChangeListener = MapContext.OnMapSpaceChangedListener {
        checkGeometrySize()
    }

    private fun hidePoiIcon(poi: PoiDescription) {
        val poiId = poi.poiId
        if (poiId is SinglePoiId) {
            mapContext?.poiVisibilityController?.hidePoi(poiId.binaryPoiId)
            mapContext?.poiVisibilityController?.apply()
        }
    }

    private fun showPoiIcon(poi: PoiDescription) {
        if (mapContext == null) return

        val poiId = poi.poiId
        if (poiId is SinglePoiId) {
            mapContext?.poiVisibilityController?.showPoi(poiId.binaryPoiId)
            mapContext?.poiVisibilityController?.apply()
        }
    }

    /**
     * Moves the map so the POI [location] or its [poiBBox] area is visible
     * @param viewportOffsetsInPx Sizes of bottom sheets, top app bars, etc. Thanks to these offsets, we can fit the area into the viewport completely and avoid UI overlapping
     */
    fun checkMarkPosition(
        location: AnuLocation,
        poiBBox: RectD,
        viewportOffsetsInPx: RectF
    ) {
        val mapSpaceController = mapSpaceController ?: return
        // An unset or invalid bbox falls back to the point. The map moves only if the point is not
        // fully visible, and the current zoom is kept.
        if (poiBBox.isUnset() || !poiBBox.isValid()) {
            if (!isInViewport(location, viewportOffsetsInPx)) {
                highlightLocation(
                    location,
                    mapSpaceController.mapSpaceInfo.zoom,
                    viewportOffsetsInPx
                )
            }
        } else {
            // An area that fits is shown whole. Otherwise the point is shown at minimalZoom.
            if (mapSpaceController.canFitViewport(poiBBox)) {
                highlightArea(poiBBox, viewportOffsetsInPx)
            } else {
                highlightLocation(
                    location,
                    mapSpaceController.minimalZoom.toInt(),
                    viewportOffsetsInPx
                )
            }
        }
    }

    /**
     * Moves the map to geometry bounding box, applies additional offsets, so any UI element will not hide the geometry
     */
    fun highlightGeometry(viewportOffsetsInPx: RectF) {
        mapLifecycleScope?.launch(coroutineContext) {
            val boundingObjects = geometryBoundingObjects ?: return@launch
            val mapSpaceController = mapSpaceController ?: return@launch
            viewportOffsetsInPx.apply {
                mapSpaceController.showPointsInViewPort(
                    boundingObjects,
                    left,
                    top,
                    right,
                    bottom
                )
            }
        }
    }

    private fun highlightArea(boundingBox: RectD, viewportOffsets: RectF) {
        mapSpaceController?.showPointsInViewPort(
            boundingBox.asBoundingObjects(),
            viewportOffsets.left,
            viewportOffsets.top,
            viewportOffsets.right,
            viewportOffsets.bottom
        )
    }

    private fun highlightLocation(position: AnuLocation, zoom: Int, viewportOffsets: RectF) {
        val mapSpaceController = mapSpaceController ?: return
        val setup = mapSpaceController.computeShowPointsInViewPort(
            position.asBoundingObjects(),
            viewportOffsets.left,
            viewportOffsets.top,
            viewportOffsets.right,
            viewportOffsets.bottom,
            MapViewHelper.ShowElementsMode.Move
        )
        setup?.mapViewSetup?.apply {
            // The computed scale is replaced by the one for the requested zoom, keeping the Move
            // position, then the map animates with 200.
            mercatorsPerPixel = GeoMath.zoomToMercatorsPerPixel(zoom.toDouble())
            mapSpaceController.animTo(this, 200)
        }
    }

    private fun isInViewport(position: AnuLocation, viewportOffsets: RectF): Boolean {
        val mapSpaceController = mapSpaceController ?: return false
        val info = mapSpaceController.computeCurrentViewportVisibility(
            position.asBoundingObjects(),
            viewportOffsets.left,
            viewportOffsets.top,
            viewportOffsets.right,
            viewportOffsets.bottom
        )
        // A null result counts as not visible, so the caller moves the map.
        return info?.isAllVisible ?: false
    }

    /* Custom POI mark handlers */

    interface IPoiMarkHandler {
        /**
         * PoiMarkContent will not create the map mark if this handler return true for poi.
         * Returning true from this method means you have handled marking of the POI,
         * PoiMarkContent will not create the mark for you.
         */
        fun hasMarkForPoi(poi: PoiDescription): Boolean
    }

    private val customMarkHandlers = mutableListOf<IPoiMarkHandler>()

    /**
     * Register new custom mark handler
     */
    fun addPoiMarkHandler(poiMarkHandler: IPoiMarkHandler) {
        customMarkHandlers += poiMarkHandler
    }

    /**
     * Unregister custom mark handler.
     * Don't forget to call this!!!
     * You will be called for every POI even after your need is gone!
     */
    fun removePoiMarkHandler(poiMarkHandler: IPoiMarkHandler) {
        customMarkHandlers -= poiMarkHandler
    }

    /**
     * Any handler returning true suppresses the mark. With no handlers, the mark is always
     * created.
     */
    private fun isPoiMarkHandled(poi: PoiDescription) = customMarkHandlers.any { it.hasMarkForPoi(poi) }

    private fun checkGeometrySize() {
        mapLifecycleScope?.launch(coroutineContext) {
            val mapSpaceInfo = mapSpaceController?.mapSpaceInfo ?: return@launch
            val currentMetersPerPx = mapSpaceInfo.metersPerPx
            //Already checked?
            if (currentMetersPerPx == lastCheckedGeometryMercatorsPerPx) return@launch
            //Not added to the map?
            if (geometryModules.isEmpty()) return@launch
            val bb = geometryBoundingBox ?: return@launch
            if (bb.isUnset() || bb.isEmpty() || !bb.isValid()) return@launch
            // The scale is recorded only after the box passed validation, so an invalid box is
            // retried on the next map move.
            lastCheckedGeometryMercatorsPerPx = currentMetersPerPx

            val geometryHasMarkSize = mapMark

            //Decide when to show the marker so it's not invisible or too big
            val markerTreshold = if (mapSpaceInfo.zoom >= 16) 30 else 70

            if (bb.width() / currentMetersPerPx < markerTreshold &&
                bb.height() / currentMetersPerPx < markerTreshold) {
                // Show marker instead of geometry if the geometry is smaller than the threshold
                geometryModules.forEach { module ->
                    module.disable()
                }
                geometryHasMarkSize?.enable()
                if (_displayMode.value != DisplayMode.Marker) {
                    // This runs off the main thread, so postValue is used. Observers get the new
                    // mode later.
                    _displayMode.postValue(DisplayMode.Marker)
                }

            } else {
                if (_displayMode.value != DisplayMode.Geometry) {
                    if (!isGeometryWithMark) {
                        geometryHasMarkSize?.disable()
                    }
                    geometryModules.forEach { module ->
                        module.enable()
                    }
                    _displayMode.postValue(DisplayMode.Geometry)
                }
            }
        }
    }
}
