package cz.obrirel.mapy.map.content.measurement

import android.graphics.RectF

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.controller.MapObjectController
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.map.content.route.IRouteImageProvider

import java.util.LinkedList

/**
 * Represents measurement map content with line and markers.
 *
 * @property routeImageProvider The provider used for start/end route images in measurement rendering.
 */
class MeasurementMapContent(
    private val routeImageProvider: IRouteImageProvider
) : MapContent() {

    /**
     * Non-null only while the line and its markers are on the map; the markers are always added
     * together with it.
     */
    private var lineModule: LineModule? = null
    private var line: List<Point>? = null
    private val imageModules = LinkedList<ImageModule>()

    override fun onCreateMapContent(mapContext: MapContext) {
        createModules()
    }

    override fun onDestroyMapContent() {
        clear()
    }

    private fun createModules() {
        // Before the map exists this returns; onCreateMapContent draws the stored line later.
        val mapObjectController = mapContext?.mapObjectController ?: return
        val points = line ?: return

        // An empty list would fail on points[0] below, so nothing is drawn.
        if (points.isEmpty()) {
            return
        }

        val lineModule = LineModule(LINE_WIDTH.toFloat(), LINE_COLOR, 0f, 0, points, LineModule.Layer.Map)
        // Line at 1000 and markers at 1001 keeps the start and end pins above the line.
        lineModule.setOrder(1000)
        this.lineModule = lineModule
        mapObjectController.addMapModule(lineModule)

        fun addMarker(point: Point, image: AbstractTextureSource) {
            val imageModule = ImageModule(image)
            imageModule.setPosition(point.lat, point.lon)
            imageModule.setOrder(1001)
            mapObjectController.addMapModule(imageModule)
            imageModules.add(imageModule)
        }

        // With a single point, both markers land on the same spot.
        val endIndex = points.size - 1
        val startPoint = points[0]
        val endPoint = points[endIndex]
        addMarker(startPoint, routeImageProvider.startImage)
        addMarker(endPoint, routeImageProvider.endImage)
    }

    private fun destroyModules() {
        val mapObjectController = mapContext?.mapObjectController ?: return
        // No line module means createModules added nothing, so there are no markers to remove
        // either.
        val lineModule = lineModule ?: return
        mapObjectController.removeMapModule(lineModule)
        this.lineModule = null

        for (imageModule in imageModules) {
            mapObjectController.removeMapModule(imageModule)
        }
        imageModules.clear()
    }

    /**
     * Removes all measurement map modules and removes the map data.
     */
    fun clear() {
        destroyModules()
        // Dropping the points keeps a later onCreateMapContent from drawing them again.
        line = null
    }

    /**
     * Sets the points of a line to draw on the map widget. Removes any old points.
     * @param line The line of points for the measurement feature
     */
    fun setLine(line: List<Point>) {
        // Old modules go first, so markers from the previous line never stay behind.
        destroyModules()
        this.line = line
        createModules()
    }

    /**
     * Shows the measurement line to the user visibly making it accessible from the user's POV
     * @param viewPortOffsets The view port offsets for view-port calculation
     */
    suspend fun showOnMap(viewPortOffsets: RectF) {
        whenCreated { mapContext ->
            val points = line ?: return@whenCreated

            if (points.isEmpty()) {
                return@whenCreated
            }

            val startIcon = routeImageProvider.startImage
            val horizontalPadding = startIcon.offsetX
            val verticalPadding = startIcon.offsetY

            /*
            * Compensate for the start icon pin height
            * since it sticks out from the line.
            */
            mapContext.mapSpaceController.showPointsInViewPort(
                points.asBoundingObjects(),
                viewPortOffsets.left + horizontalPadding,
                viewPortOffsets.top + verticalPadding,
                viewPortOffsets.right + horizontalPadding,
                viewPortOffsets.bottom + verticalPadding
            )
        }
    }

    companion object {
        /**
         * The negative literal equals 0xAAFF0000 as unsigned ARGB, with alpha 0xAA and red 0xFF;
         * the set alpha bit is above Int.MAX_VALUE.
         */
        private const val LINE_WIDTH = 5

        /**
         * ARGB representation of the line draw color.
         */
        private const val LINE_COLOR = -0x55010000
    }
}
