/*
 * Shows one or more route alternatives on a map and keeps them in sync with route selection and
 * the map's lifecycle. For each route descriptor, createRoute builds a line presenter and an
 * optional time/length bubble. Closure bubbles are added for the selected route. A coroutine then
 * adds start, end and pass-point images, waypoint marks and traffic. setRoutes stores the
 * descriptors and builds them only once the map content exists; onCreateMapContent builds whatever
 * was stored before that. routes, linePresenters and the values in routeBubbleIndices all use the
 * same route index. Every new setRoutes cancels pending coroutine work. Pause disconnects the
 * lines and frees the cached popup frames, and resume reconnects the lines.
 */
package cz.obrirel.mapy.map.content.route

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import cz.obrirel.kommons.kexts.setTextSizePx
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.datatype.Vector2f
import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.MapModule
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource.TextureFrame
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.mapmodule.image.ResourceTextureSource
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteVector
import cz.obrirel.mapapp.route.PopupPosition
import cz.obrirel.mapapp.route.RouteLineActionHandler
import cz.obrirel.mapapp.route.RouteLineMapPresenter
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RoutePartVector
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapapp.traffic.TrafficInfoLines
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.LayoutRoutePopupBinding
import cz.obrirel.mapy.kexts.routeSettings
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.kexts.startPoi
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.map.texture.ViewTextureSource
import cz.obrirel.mapy.navigation.data.RouteLineStart
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Class that interacts with MapController and allows setting route to MapContext.
 */
class RouteMapContent(
        /**
         * RouteImageProvider provides images for route points/waypoints.
         */
        private val routeImageProvider: IRouteImageProvider,
        /**
         * LayoutInflater for creating popup views.
         */
        private val layoutInflater: LayoutInflater,
        /**
         * UnitFormat for creating duration and length string.
         */
        private val unitFormats: IUnitFormats,
        /**
         * Location controller for unlocking position when showing the whole route.
         */
        private val locationController: ILocationController,
        /**
         * Traffic provider
         */
        private val trafficInfoProvider: Provider<TrafficInfoProvider>,
        /**
         * Big texts mode, usually used for navi
         */
        private val bigTexts: Boolean = false,
        internal val logTag: String = "RouteMapContent"
) : MapContent(), LifecycleEventObserver {

    /**
     * Route click listener.
     */
    var routeClickListener: IRouteClickListener? = null
        set(routeClickListener) {
            field = routeClickListener
        }

    /**
     * Closure click listener.
     */
    var closureClickListener: IClosureClickListener? = null

    /**
     * When false, only the selected route's line stays connected and the bubbles of other routes
     * are disabled.
     */
    private var showUnselectedRoutes = true

    /**
     * Determine if show or not show unselected routes.
     */
    fun showUnselectedRoutes(showUnselectedRoutes: Boolean) {
        // The change applies at once only while the map lifecycle is at least RESUMED. Otherwise
        // only the flag is stored, and it is read later by createRoute and onMapContextResumed.
        if (showUnselectedRoutes != this.showUnselectedRoutes) {
            this.showUnselectedRoutes = showUnselectedRoutes
            if (mapContext?.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                for ((i, linePresenter) in linePresenters.withIndex()) {
                    if (i != selectedRoute && !showUnselectedRoutes) {
                        linePresenter.disconnect()
                        // indexOf gives the bubble's position for route i, or -1 when that route
                        // has no bubble; getOrNull(-1) is null, so nothing happens. Example: if
                        // routes 0 and 2 have bubbles, routeBubbleIndices is [0, 2] and route 2's
                        // bubble is at position 1.
                        routeBubbles.getOrNull(routeBubbleIndices.indexOf(i))?.disable()
                    } else {
                        linePresenter.connect(mapContext)
                        routeBubbles.getOrNull(routeBubbleIndices.indexOf(i))?.enable()
                    }
                }
            }
        }
    }

    /**
     * Keyed by computePoiHash of each route part. Holds the PoiDescription added to poiImages, so
     * a rebuild can diff old images against new ones.
     */
    private val poiImageMap = HashMap<Int, PoiDescription>()
    private var poiImages: ItemImageGroup<PoiDescription>? = null
    /**
     * Holds waypoint marks of a planned trip, created by createWaypointMarks.
     */
    private var lineMarks: ItemImageGroup<Point>? = null

    private val routeBubbles = ArrayList<ImageModule>()
    // Route index of each entry in routeBubbles, at the same position.
    private val routeBubbleIndices = ArrayList<Int>()
    /**
     * Holds bubbles for the selected route only; addClosures empties it before refilling it.
     */
    private val closureBubbles = ArrayList<ImageModule>()

    /**
     * Null before onCreateMapContent and after onDestroyMapContent, so every launch through ?. is
     * skipped in those periods.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Colours are resolved once, at construction, from the inflater's context.
     */
    private val selectedPopupTextColor: Int = ResourcesCompat.getColor(layoutInflater.context.resources, R.color.color_white, null)
    private val unselectedPopupTextColor: Int = ResourcesCompat.getColor(layoutInflater.context.resources, R.color.color_secondary, null)

    /**
     * Built lazily by the prepare methods and cached until destroyPopupFrames releases them on
     * pause or on a style change.
     */
    private var selectedPopupFrame: TextureFrame? = null
    private var unselectedPopupFrame: TextureFrame? = null
    private var closurePopupFrame: TextureFrame? = null

    /**
     * Holds one presenter per built route, in the same order as routes.
     */
    internal val linePresenters = ArrayList<RouteLineMapPresenter>()

    /**
     * Guards poiImages changes made from the image coroutine (createRoutePoint) against those made
     * from the showStart setter.
     */
    private val imageMutex = Any()

    private var isNavigation = false

    /**
     * Index of the selected route.
     */
    private var selectedRoute = 0

    /**
     * The setter adds or removes the selected route's start image at once. createRoutePoint also
     * reads this flag before adding the image for part 0.
     */
    var showStart: Boolean = true
        set(value) {
            field = value
            if (value) {
                showStartImage()
            } else {
                hideStartImage()
            }
        }

    /**
     * Set by the first createRoute. Gates setRouteLineStart and applyRouteLineChanges, so neither
     * touches presenters before any route line exists.
     */
    private var isRouteLineSet = false

    /**
     * Runs on coroutineScope, so it does nothing while the scope is null.
     */
    private val styleObserver = Observer<StyleSetCfg> {
        coroutineScope?.launch {
            // Popup frames are mapped to textures of the previous style set
            destroyPopupFrames()
        }
    }

    internal var routes: MutableList<RouteDescriptor> = ArrayList()

    private var routeLineStart: RouteLineStart? = null

    fun getRouteLineStart(): RouteLineStart? {
        return routeLineStart
    }

    /**
     * The start is always stored, but it is pushed only to the selected route's presenter, and
     * only after some route line has been created.
     */
    fun setRouteLineStart(start: RouteLineStart?) {
        this.routeLineStart = start
        if (start != null && isRouteLineSet) {
            for ((i, linePresenter) in linePresenters.withIndex()) {
                if (i == selectedRoute) {
                    linePresenter.setVisibilityStart(start.routePartIndex, start.segmentIndex)
                }
            }
        }
    }

    /**
     * Diffs the route's point images against those already shown, so unchanged points are not
     * rebuilt. Example: old parts A,B,C and new parts A,D,C (size 3): A at 0 and C at 2 hash the
     * same and are kept, B is removed and D is added. If the part count changes, every hash
     * changes and all images are rebuilt. This matters because which part gets the end image
     * depends on the count. If two parts share a hash, the later part overwrites the earlier one
     * in routePartsMap.
     */
    private fun createRoutePartImages(routeParts: RoutePartVector) {
        val routePartsMap = HashMap<Int, IndexedRoutePart>()
        val size = routeParts.size()
        for (i in 0 until routeParts.size()) {
            val routePart = routeParts.at(i)
            val hash = computePoiHash(routePart, i, size)
            routePartsMap[hash] = IndexedRoutePart(i, routePart)
        }
        // poiImageSet ends up as old keys missing from the new route, which are removed.
        // routePartsSet ends up as new keys not yet shown, which are added.
        val routePartsSet = HashSet(routePartsMap.keys)
        val poiImageSet = HashSet(poiImageMap.keys)
        poiImageSet.removeAll(routePartsMap.keys)
        routePartsSet.removeAll(poiImageMap.keys)
        for (index in poiImageSet) {
            val poi = poiImageMap[index]
            if (poi != null) {
                poiImages?.removeItem(poi, IMAGE_SOURCE)
                poiImageMap.remove(index)
            }
        }
        for (index in routePartsSet) {
            val indexedRoutePart = routePartsMap[index] ?: continue
            val routePart = indexedRoutePart.routePart
            val poiDescription = routePart.poi.toPoiDescription()
            createRoutePoint(poiDescription, indexedRoutePart.index, routeParts.size())
            poiImageMap[index] = poiDescription
        }
    }

    /**
     * Adding SupervisorJob() replaces the lifecycle scope's Job, so the scope is not cancelled
     * with the lifecycle; it stops only through cancel in onDestroyMapContent. A failing child
     * also does not cancel its siblings.
     */
    override fun onCreateMapContent(mapContext: MapContext) {
        coroutineScope = mapContext.lifecycleOwner.lifecycleScope +
                mapContentDispatcher + SupervisorJob()

        poiImages = ItemImageGroup<PoiDescription>(mapContext.mapObjectController).apply {
            setOrderBase(5500.toShort())
        }
        lineMarks = ItemImageGroup<Point>(mapContext.mapObjectController).apply {
            setOrderBase(1000.toShort())
        }
        // Builds routes that setRoutes stored before the map content existed.
        for ((i, routeDescriptor) in routes.withIndex()) {
            createRoute(routeDescriptor, i)
        }
        // Registers for ON_RESUME and ON_PAUSE, handled in onStateChanged.
        mapLifecycleOwner?.lifecycle?.addObserver(this)
        // observeForever has no owner, so onDestroyMapContent removes the observer explicitly.
        mapContext.styleSetController.styleSetConfig.observeForever(styleObserver)
    }

    /**
     * Cancels the scope first, so no image coroutine runs while map objects are cleared.
     */
    override fun onDestroyMapContent() {
        coroutineScope?.cancel()
        coroutineScope = null
        mapLifecycleOwner?.lifecycle?.removeObserver(this)
        mapContext?.styleSetController?.styleSetConfig?.removeObserver(styleObserver)

        // Map objects are destroyed on the map content thread.
        runBlocking {
            // The scope is already cancelled, so the work runs in runBlocking's own scope on
            // mapContentDispatcher. The caller blocks until it finishes.
            async(mapContentDispatcher) {
                clearRouteLines()
                clearAllRouteGeometries()
            }.await()
        }
    }

    /**
     * Set route, route type and if route should be navigated.
     *
     * @param routeDescriptor route descriptor to build
     * @param isNavigation true, if route represent running navi
     */
    fun setRoute(routeDescriptor: RouteDescriptor?, isNavigation: Boolean) {
        // A null descriptor clears all routes. A non-null one becomes the only route, selected at
        // index 0.
        coroutineScope?.coroutineContext?.cancelChildren()
        setRoutes(
            routeDescriptor?.let { listOf(it) } ?: emptyList(),
            0,
            isNavigation
        )
    }

    /**
     * Set routes.
     *
     * @param routes routes to build
     * @param selectedRoute index of selected route
     * @param isNavigation true, if route represent running navi
     */
    fun setRoutes(routes: List<RouteDescriptor>, selectedRoute: Int, isNavigation: Boolean) {
        // Cancels the jobs on coroutineScope, including those that createRoute and loadTraffic
        // start.
        coroutineScope?.coroutineContext?.cancelChildren()
        // Bubbles and presenters are removed now. Line marks are removed later on
        // mapLifecycleScope. POI images are not cleared here; createRoutePartImages diffs them
        // when the new routes are built.
        clearRouteLines()
        clearLineMarks()
        this.routes.clear()
        this.routes.addAll(routes)
        // The index is not range-checked; readers use routes.getOrNull or compare it with loop
        // indices.
        this.selectedRoute = selectedRoute
        this.isNavigation = isNavigation
        // Before creation, the routes are only stored, and onCreateMapContent builds them.
        if (isMapContentCreated) {
            for ((i, routeDescriptor) in routes.withIndex()) {
                createRoute(routeDescriptor, i)
            }
        }
    }

    /**
     * Set selected route.
     *
     * @param selectedRoute index of route to select
     */
    fun setSelectedRoute(selectedRoute: Int) {
        // Only the presenters of the previous and the new selection are touched. Their bubbles are
        // rebuilt because bubble text colour and frame depend on isSelected.
        if (this.selectedRoute != selectedRoute) {
            val previousSelectedRoute = this.selectedRoute
            this.selectedRoute = selectedRoute
            for ((i, linePresenter) in linePresenters.withIndex()) {
                if (i == previousSelectedRoute || i == selectedRoute) {
                    val routeDescriptor = routes[i]
                    val route = routeDescriptor.route
                    val isSelected = i == selectedRoute
                    linePresenter.setMultiroute(route, isSelected, isNavigation)
                    val bubbleIndex = routeBubbleIndices.indexOf(i)
                    if (bubbleIndex >= 0) {
                        mapContext?.mapObjectController?.removeMapModule(routeBubbles[bubbleIndex])
                    }
                    // A new bubble is made only for a route that already had one. It replaces the
                    // old one in the same slot, so routeBubbleIndices stays valid.
                    if (bubbleIndex >= 0 && route.isPlanned && routeDescriptor.popupLocation != null) {
                        val bubble = addRouteInfoBubble(
                            routeDescriptor,
                            routeDescriptor.popupLocation,
                            i,
                            isSelected,
                            isSelected || showUnselectedRoutes
                        )
                        routeBubbles[bubbleIndex] = bubble
                    }
                    if (isSelected) {
                        // addClosures empties closureBubbles first, so only the new selection's
                        // closures remain.
                        addClosures(route)
                    }
                    coroutineScope?.launch {
                        // Presenter changes are applied only once the lifecycle is resumed. When
                        // unselected routes are shown, the connection state is left as it is.
                        mapContext?.lifecycleOwner?.whenResumed {
                            linePresenter.applyChanges()
                            if (!showUnselectedRoutes) {
                                if (isSelected) linePresenter.connect(mapContext) else linePresenter.disconnect()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each presenter is disconnected before it is released. Both bubble lists are emptied and the
     * bubble index list is reset to match.
     */
    internal fun clearRouteLines() {
        removeBubbles(routeBubbles)
        routeBubbleIndices.clear()
        removeBubbles(closureBubbles)
        for (routeLinePresenter in linePresenters) {
            routeLinePresenter.disconnect()
            routeLinePresenter.release()
        }
        linePresenters.clear()
    }

    /**
     * Apply route's line changes.
     *
     * Call this method if you're changing source multiroute's line properties.
     * After synching source multiroute with route line mapobject this method
     * re-applies changes to the map engine.
     *
     * @param routeLineIndex index of the route line
     */
    internal suspend fun applyRouteLineChanges(routeLineIndex: Int) {
        mapContext?.lifecycleOwner?.whenResumed {
            if (isRouteLineSet) {
                linePresenters.getOrNull(routeLineIndex)?.applyChanges()
            }
        }
    }

    /**
     * The synchronous part builds the presenter, bubble and closures on the caller's thread. The
     * launched part adds point images and waypoint marks, then applies and connects the line if
     * already resumed, then starts a traffic load. The ensureActive calls stop that work once a
     * later setRoutes has cancelled it.
     */
    private fun createRoute(routeDescriptor: RouteDescriptor, i: Int) {
        val route = routeDescriptor.route
        val trafficInfo = routeDescriptor.traffic
        val routeParts = route.routeParts
        val isSelected = i == selectedRoute
        val linePresenter = RouteLineMapPresenter.create()
        linePresenters.add(linePresenter)
        // Click on an unselected route notifies the route click listener
        linePresenter.setLineActionHandler(RouteLineActionHandler {
            if (selectedRoute != i) {
                onRouteClicked(routeDescriptor.route, i)
                return@RouteLineActionHandler true
            }
            return@RouteLineActionHandler false
        })
        linePresenter.setMultiroute(route, isSelected, isNavigation)
        // Traffic supplied in the descriptor is applied directly. Without it, traffic may be
        // loaded at the end of the coroutine.
        if (trafficInfo != null) {
            linePresenter.updateTraffic(trafficInfo)
        }
        if (route.isPlanned && routeDescriptor.popupLocation != null) {
            val bubble = addRouteInfoBubble(
                routeDescriptor,
                routeDescriptor.popupLocation,
                i,
                isSelected,
                isSelected || showUnselectedRoutes
            )
            routeBubbles.add(bubble)
            // Routes that are not planned or have no popup position get no bubble, so bubble
            // positions can differ from route indices; this list maps them back.
            routeBubbleIndices.add(i)
        }
        if (isSelected) {
            addClosures(route)
        }
        isRouteLineSet = true

        coroutineScope?.launch {
            createRoutePartImages(routeParts)

            ensureActive()

            // Waypoint marks are shown only for the selected, planned trip. They come from the
            // first route part's trip settings.
            if (isSelected && route.isTrip && route.isPlanned) {
                val waypoints = routeParts.at(0).tripSettings.waypoints
                if (waypoints.isNotEmpty()) {
                    createWaypointMarks(waypoints)
                }
            }

            val lifecycleOwner = mapContext?.lifecycleOwner
            // If the lifecycle is not resumed yet, the line is neither applied nor connected here;
            // onMapContextResumed connects it later.
            if (lifecycleOwner != null && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                ensureActive()

                linePresenter.applyChanges()

                if (showUnselectedRoutes || selectedRoute == i) {
                    linePresenter.connect(mapContext)
                }
            }

            if (route.routeSettings?.useTraffic == true && trafficInfo == null) {
                ensureActive()
                loadTraffic(route, i)
            }
        }
    }

    /**
     * Picks the image by part position. Example with size 4: part 0 gets the start image, part 1
     * pass-point image 2, part 2 pass-point image 3, and part 3 the end image. With size 1 and
     * showStart false, part 0 falls through to the end image.
     */
    private fun createRoutePoint(poiDescription: PoiDescription, order: Int, size: Int) {
        synchronized(imageMutex) {
            if (order == 0 && showStart) {
                poiImages?.addItem(
                    poiDescription,
                    poiDescription.location,
                    routeImageProvider.startImage,
                    IMAGE_SOURCE,
                    true,
                    ImageModule.State.Selected
                )
            } else if (order == size - 1) {
                poiImages?.addItem(
                    poiDescription,
                    poiDescription.location,
                    routeImageProvider.endImage,
                    IMAGE_SOURCE,
                    true,
                    ImageModule.State.Selected
                )
            } else if (order > 0) {
                poiImages?.addItem(
                    poiDescription,
                    poiDescription.location,
                    routeImageProvider.getPassPointImage(order + 1),
                    IMAGE_SOURCE,
                    true,
                    ImageModule.State.Selected
                )
            }
        }
    }

    /**
     * Combines the POI id with the part's index and the part count, so a POI moving position or a
     * changed part count yields a new key.
     */
    private fun computePoiHash(routePart: RoutePart, index: Int, size: Int): Int {
        val poiDescription = routePart.poi.toPoiDescription()
        var hash = poiDescription.poiId.hashCode() * 31
        hash = hash * 31 + index
        hash = hash * 31 + size
        return hash
    }

    /**
     * Removes only items tagged IMAGE_SOURCE from both groups. Emptying poiImageMap makes the next
     * createRoutePartImages add every point again.
     */
    internal fun clearAllRouteGeometries() {
        poiImages?.removeItemsWithSource(IMAGE_SOURCE)
        poiImageMap.clear()
        lineMarks?.removeItemsWithSource(IMAGE_SOURCE)
    }

    /**
     * Removes the selected route's startPoi from poiImages; does nothing without a selected route,
     * a group or a start POI.
     */
    private fun hideStartImage() {
        synchronized(imageMutex) {
            val route = routes.getOrNull(selectedRoute)?.route ?: return
            val poiImages = this.poiImages ?: return
            val startPoi = route.startPoi ?: return

            poiImages.removeItem(startPoi, IMAGE_SOURCE)
        }
    }

    /**
     * Adds the start image for the selected route's startPoi, then reorders the group.
     */
    private fun showStartImage() {
        synchronized(imageMutex) {
            val route = routes.getOrNull(selectedRoute)?.route ?: return
            val poiImages = this.poiImages ?: return
            val startPoi = route.startPoi ?: return

            poiImages.addItem(
                startPoi,
                startPoi.location,
                routeImageProvider.startImage,
                IMAGE_SOURCE
            )
            poiImages.reorder()
        }
    }

    /**
     * Animate view through all map points of the route.
     *
     * @param offsets bounds offsets in pixels
     */
    suspend fun showFullRouteOnMap(offsets: RectF) {
        whenCreated {
            val route = routes.getOrNull(selectedRoute)?.route ?: return@whenCreated
            locationController.isPositionLocked = false
            try {
                val startImage = routeImageProvider.startImage

                mapSpaceController?.showPointsInViewPort(
                        getPoints(route),
                        startImage.offsetX + offsets.left,
                        startImage.offsetY + offsets.top,
                        startImage.offsetX + offsets.right,
                        startImage.offsetY + offsets.bottom
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(logTag, "Show route exception: $e")
            }
        }
    }

    /**
     * Get all map points to build route.
     *
     * @return array of points represent route
     */
    private suspend fun getPoints(route: MultiRoute): List<Vector2d> {
        return withContext(mapContentDispatcher) {
            val points = ArrayList<Vector2d>()
            val routeParts = route.routeParts
            for (i in 0 until routeParts.size()) {
                fillVector3d(routeParts.at(i).routeLine.lineString, points)
            }
            points
        }
    }

    /**
     * Appends to points rather than replacing them; longitude is used as x and latitude as y.
     */
    internal fun fillVector3d(lineString: String, points: MutableList<Vector2d>) {
        for (point in LineDecoder().decodeLine(lineString)) {
            points.add(GeoMath.wgsToMercator(Vector2d(point.lon, point.lat)))
        }
    }

    /**
     * Load traffic for the route alternative.
     *
     * @param route   route to load
     * @param index   index of the route alternative to update
     */
    private fun loadTraffic(route: MultiRoute, index: Int) {
        coroutineScope?.launch {
            try {
                val trafficInfoProvider = trafficInfoProvider.get()
                val routes = MultiRouteVector().apply { push_back(route) }
                val trafficInfo = trafficInfoProvider.getTrafficInfo(routes)
                if (isActive) {
                    if (trafficInfo.isOk) {
                        withContext(mapContentDispatcher) {
                            linePresenters.getOrNull(index)?.updateTraffic(trafficInfo.data)
                            applyRouteLineChanges(index)
                        }
                    } else {
                        Log.w(logTag, "Can't load traffic : ${trafficInfo.exception?.what()}")
                    }
                }
            } catch (e: Exception) {
                Log.w(logTag, "Traffic load error: $e")
            }
        }
    }

    /**
     * Only resume and pause are handled; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onMapContextResumed()
            Lifecycle.Event.ON_PAUSE -> onMapContextPause()
            else -> {}
        }
    }

    /**
     * Unselected routes are reconnected only when showUnselectedRoutes is true.
     */
    private fun onMapContextResumed() {
        for ((i, linePresenter) in linePresenters.withIndex()) {
            if (showUnselectedRoutes || i == selectedRoute) {
                linePresenter.connect(mapContext)
            }
        }
    }

    /**
     * The popup frames are freed here and rebuilt lazily the next time a bubble asks for its
     * texture frame.
     */
    private fun onMapContextPause() {
        destroyPopupFrames()
        for (linePresenter in linePresenters) {
            linePresenter.disconnect()
        }
    }

    /**
     * Builds a bubble from an inflated view. The selected route gets collision order 0 and
     * unselected ones 1. A bubble for a hidden route is created disabled. A click on any bubble,
     * including the selected route's, notifies routeClickListener. The module is added to the map
     * before it is returned.
     */
    private fun addRouteInfoBubble(routeDescriptor: RouteDescriptor, popupPosition: PopupPosition, i: Int, isSelected: Boolean, isEnabled: Boolean): ImageModule {
        val textureSource = RoutePopupTextureSource(generateRouteInfoPopupView(routeDescriptor.route, isSelected), isSelected)
        textureSource.setAlignment(ImageModule.HAlign.Right, ImageModule.VAlign.Bottom)
        val location = popupPosition.location
        val imageModule = ImageModule(textureSource)
        imageModule.setPosition(location.lat, location.lon)
        if (!isEnabled) {
            imageModule.disable()
        }
        imageModule.setOrder(1000.toShort())
        imageModule.setCollisionOrder(if (isSelected) 0 else 1)
        imageModule.setOnMapModuleClickListener(object : MapModule.OnMapModuleClickListener {
            override fun onClick(mapModule: MapModule, x: Double, y: Double): Boolean {
                onRouteClicked(routeDescriptor.route, i)
                return true
            }

            override fun onLongClick(mapModule: MapModule, x: Double, y: Double): Boolean {
                return false
            }
        })
        imageModule.setArrowAngle(popupPosition.arrowAngle.toFloat())
        mapContext?.mapObjectController?.addMapModule(imageModule)
        return imageModule
    }

    /**
     * Closure bubbles use order 1100, above the route bubbles' 1000. Each one is tracked in
     * closureBubbles so addClosures and clearRouteLines can remove it.
     */
    private fun addRouteClosureBubble(item: RouteClosure, type: RouteType) {
        val context = layoutInflater.context
        val drawableRes = getRouteClosureDrawable(item, type)
        val textureSource = RouteClosurePopupTextureSource(
                context,
                drawableRes,
                "closure"
        )
        val location = item.popupPosition.location
        val imageModule = ImageModule(textureSource)
        imageModule.setPosition(location.lat, location.lon)
        imageModule.setOrder(1100.toShort())
        imageModule.setCollisionOrder(0)
        imageModule.setOnMapModuleClickListener(object : MapModule.OnMapModuleClickListener {
            override fun onClick(mapModule: MapModule, x: Double, y: Double): Boolean {
                closureClickListener?.onClosureClicked(item)
                return true
            }

            override fun onLongClick(mapModule: MapModule, x: Double, y: Double): Boolean {
                return false
            }
        })
        imageModule.setArrowAngle(item.popupPosition.arrowAngle.toFloat())
        mapContext?.mapObjectController?.addMapModule(imageModule)
        closureBubbles.add(imageModule)
    }

    /**
     * Every decoded point except the first (index 0) gets a line mark.
     */
    private fun createWaypointMarks(points: String) {
        for ((i, point) in LineDecoder().decodeLine(points).withIndex()) {
            if (i > 0) {
                lineMarks?.addItem(
                    point,
                    AnuLocation.createLocationFromWGS(point.lat, point.lon, 0f),
                    routeImageProvider.lineMarkImage,
                    IMAGE_SOURCE
                )
            }
        }
    }

    /**
     * Runs later on mapLifecycleScope, not on coroutineScope, so cancelChildren in setRoutes does
     * not cancel it.
     */
    private fun clearLineMarks() {
        mapLifecycleScope?.launch {
            lineMarks?.removeItemsWithSource(IMAGE_SOURCE)
        }
    }

    /**
     * Removes each bubble from the map, then empties the list in place.
     */
    private fun removeBubbles(bubbles: MutableList<ImageModule>) {
        for (bubble in bubbles) {
            mapContext?.mapObjectController?.removeMapModule(bubble)
        }
        bubbles.clear()
    }

    /**
     * Returns the cached frame or builds and caches it; the same pattern is used for the selected
     * and closure frames.
     */
    private fun prepareUnselectedPopupFrame(): TextureFrame {
        return unselectedPopupFrame ?:
            preparePopupFrame("tx_route_popup.png")
                .also { unselectedPopupFrame = it }
    }

    private fun prepareSelectedPopupFrame(): TextureFrame {
        return selectedPopupFrame ?:
            preparePopupFrame("tx_route_popup_selected.png")
                .also { selectedPopupFrame = it }
    }

    private fun prepareClosurePopupFrame(): TextureFrame {
        return closurePopupFrame ?:
            prepareClosurePopupFrame("tx_weather_bubble.png")
                .also { closurePopupFrame = it }
    }

    /**
     * Loads the asset texture and passes its pointer and these fixed constants into the frame and
     * arrow descriptors. The pointer is read into the descriptor before deallocate is called on
     * the NTexture.
     */
    private fun preparePopupFrame(resName: String): TextureFrame {
        val nTexture = NTexture(layoutInflater.context.resources.assets, resName)
        val textureFrame = TextureFrame(
            FrameDescriptor(
                nTexture.texturePointer,
                0F, 40F,
                0F, 52F,
                20F, 19F, 34F, 34F,
                2F
            ),
            ArrowMapping(
                39F, 59F,
                4F, 40F,
                Vector2f(53F, -8F),
                Vector2f(53F, 36F)
            )
        )
        nTexture.deallocate()
        return textureFrame
    }

    /**
     * Same steps as preparePopupFrame, with a different asset and constants. The no-argument
     * overload caches the result of this one.
     */
    private fun prepareClosurePopupFrame(resName: String): TextureFrame {
        val nTexture = NTexture(layoutInflater.context.resources.assets, resName)
        val textureFrame = TextureFrame(
            FrameDescriptor(
                nTexture.texturePointer,
                0F, 81F,
                0F, 76F,
                40F, 38F, 48F, 48F,
                2F
            ),
            ArrowMapping(
                82F, 116F,
                6F, 70F,
                Vector2f(100F, 12F),
                Vector2f(100F, 70F)
            )
        )
        nTexture.deallocate()
        return textureFrame
    }

    /**
     * Each frame is released and nulled, so the next prepare call builds a fresh one.
     */
    internal fun destroyPopupFrames() {
        unselectedPopupFrame?.release()
        unselectedPopupFrame = null
        selectedPopupFrame?.release()
        selectedPopupFrame = null
        closurePopupFrame?.release()
        closurePopupFrame = null
    }

    /**
     * Inflates the popup, fills in duration and length, and colours both by selection state. For
     * Car routes with criterion 111 or 112, duration is shown larger and bold; otherwise length
     * is. bigTexts picks the bigger sizes.
     */
    private fun generateRouteInfoPopupView(route: MultiRoute, isSelected: Boolean): View {
        val binding = LayoutRoutePopupBinding.inflate(layoutInflater)
        binding.duration.text = unitFormats.getDuration(route.duration, IUnitFormats.TimeUnit.MinuteWithoutSecs).toString()
        binding.length.text = unitFormats.getLength(route.length).toString()
        if (isSelected) {
            binding.duration.setTextColor(selectedPopupTextColor)
            binding.length.setTextColor(selectedPopupTextColor)
        } else {
            binding.duration.setTextColor(unselectedPopupTextColor)
            binding.length.setTextColor(unselectedPopupTextColor)
        }

        val criterion = route.routeSettings?.criterion

        if (route.routeType == RouteType.Car && (criterion == 111 || criterion == 112)) {
            binding.duration.setTextSizePx(if (bigTexts) R.dimen.TextSizeHugeFixed else R.dimen.TextSizeMediumFixed)
            binding.duration.typeface = Typeface.DEFAULT_BOLD

            binding.length.setTextSizePx(if (bigTexts) R.dimen.TextSizeLargeFixed else R.dimen.TextSizeSmallFixed)
            binding.length.typeface = Typeface.DEFAULT
        } else {
            binding.duration.setTextSizePx(if (bigTexts) R.dimen.TextSizeLargeFixed else R.dimen.TextSizeSmallFixed)
            binding.duration.typeface = Typeface.DEFAULT

            binding.length.setTextSizePx(if (bigTexts) R.dimen.TextSizeHugeFixed else R.dimen.TextSizeMediumFixed)
            binding.length.typeface = Typeface.DEFAULT_BOLD
        }

        val root = binding.root
        // Measuring with UNSPECIFIED lets the view take its content size, and layout gives it
        // bounds so it can be drawn into a texture without being attached to a window.
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return binding.root
    }

    /**
     * Type 999, or a route type other than Car, Walk or Cyklo, keeps the generic closure icon.
     */
    private fun getRouteClosureDrawable(item: RouteClosure, type: RouteType): Int {
        var drawableId = R.drawable.ic_closure
        if (item.type != 999) {
            if (type == RouteType.Car) {
                drawableId = R.drawable.ic_closure_car
            } else if (type == RouteType.Walk) {
                drawableId = R.drawable.ic_closure_walk
            } else if (type == RouteType.Cyklo) {
                drawableId = R.drawable.ic_closure_cyklo
            }
        }
        return drawableId
    }

    private fun onRouteClicked(route: MultiRoute, index: Int) {
        routeClickListener?.onRouteClicked(route, index)
    }

    /**
     * Collects closures from each part's route line and from every trip route line of each part.
     */
    private fun addClosures(route: MultiRoute) {
        removeBubbles(closureBubbles)
        val routeParts = route.routeParts
        for (j in 0 until routeParts.size()) {
            val routePart = routeParts.at(j)
            val routeClosures = routePart.routeLine.closures
            for (k in 0 until routeClosures.size()) {
                val item = routeClosures.at(k)
                addRouteClosureBubble(item, route.routeType)
            }
            val tripRouteLines = routePart.trip.tripRouteLines
            for (k in 0 until tripRouteLines.size()) {
                val routeLines = tripRouteLines.at(k)
                val closures = routeLines.closures
                for (l in 0 until closures.size()) {
                    val routeClosure = closures.at(l)
                    addRouteClosureBubble(routeClosure, route.routeType)
                }
            }
        }
    }

    /**
     * Inner class so it shares the outer cached frames; isSelected chooses which frame is
     * returned.
     */
    private inner class RoutePopupTextureSource(view: View, val isSelected: Boolean) : ViewTextureSource(view) {
        override fun getTextureFrame(): TextureFrame =
            if (isSelected) prepareSelectedPopupFrame() else prepareUnselectedPopupFrame()
    }

    /**
     * Every closure bubble returns the one cached closure frame.
     */
    private inner class RouteClosurePopupTextureSource(context: Context, resId: Int, tag: String) : ResourceTextureSource(context, resId, tag) {
        override fun getTextureFrame(): TextureFrame = prepareClosurePopupFrame()
    }

    /**
     * Helper class to describe routes and their bubbles.
     *
     * @param route           route for add to map
     * @param popupLocation   location for show bubble
     * @param traffic         route traffic
     */
    data class RouteDescriptor(
        val route: MultiRoute,
            val popupLocation: PopupPosition?,
            val traffic: TrafficInfoLines? = null
    )

    /**
     * Interface for catching ClickEvent on route.
     */
    interface IRouteClickListener {
        fun onRouteClicked(route: MultiRoute, index: Int)
    }

    /**
     * Notified when a closure bubble is clicked.
     */
    interface IClosureClickListener {
        fun onClosureClicked(item: RouteClosure)
    }

    /**
     * Keeps a part's position, which createRoutePoint needs to choose the start, end or pass-point
     * image.
     */
    internal data class IndexedRoutePart(val index: Int, val routePart: RoutePart)

    companion object {
        /**
         * Tag on every image this class adds, so removeItemsWithSource clears only these items.
         */
        private const val IMAGE_SOURCE = "routeMapController"
    }
}
