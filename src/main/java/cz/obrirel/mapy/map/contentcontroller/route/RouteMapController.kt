package cz.obrirel.mapy.map.contentcontroller.route

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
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
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource.TextureFrame
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.mapmodule.image.ResourceTextureSource
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.PopupPosition
import cz.obrirel.mapapp.route.RouteLine
import cz.obrirel.mapapp.route.RouteLineActionHandler
import cz.obrirel.mapapp.route.RouteLineMapPresenter
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RoutePartVector
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.LayoutRoutePopupBinding
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.getRouteSettings
import cz.obrirel.mapy.kexts.getRouteType
import cz.obrirel.mapy.kexts.getStartPoi
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.map.texture.ViewTextureSource
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Renders routes, their info bubbles, closures and route points on the map.
 */
class RouteMapController(
		/**
		 * IRouteImageProvider used for creating start/pass-point/end images
		 */
		private val routeImageProvider: IRouteImageProvider,

		/**
		 * LayoutInflater used for creating popup views
		 */
		private val layoutInflater: LayoutInflater,

		/**
		 * IUnitFormats used for formatting route popups
		 */
		private val unitFormats: IUnitFormats,

		/**
		 * ILocationController used for unlocking the position when the whole route is shown
		 */
		private val locationController: ILocationController,

		private val bigTexts: Boolean = false
) : MapContentController(), LifecycleObserver {

	companion object {
		/**
		 * ID used as image source when adding images to ItemImageGroup
		 */
		private const val IMAGE_SOURCE = "routeMapController"
	}

	var routeClickListener: IRouteClickListener? = null
	var closureClickListener: IClosureClickListener? = null

	/**
	 * Kept so that routes set before map content exists can be created in onCreateMapContent.
	 */
	private val routes = mutableListOf<RouteDescriptor>()
	/**
	 * An index into both routes and linePresenters.
	 */
	private var selectedRoute = 0
	private var showUnselectedRoutes = true
	private var isNavigation = false
	var showStart = true
		set(value) {
			field = value
			// Takes effect right away on the start image of the selected route.
			if (value) showStartImage() else hideStartImage()
		}
	private var isRouteLineSet = false

	/**
	 * ItemImageGroup used with POIs in route (start/end/pass points)
	 */
	private var poiImages: ItemImageGroup<PoiDescription>? = null
	private var lineMarks: ItemImageGroup<Point>? = null

	/**
	 * Maps each rendered POI key to the description it was added with, so it can be removed later.
	 */
	private val poiImageMap = hashMapOf<Int, PoiDescription>()
	private val routeBubbles = mutableListOf<ImageModule>()
	private val closureBubbles = mutableListOf<ImageModule>()

	private var unselectedPopupFrame: AbstractTextureSource.TextureFrame? = null
	private var selectedPopupFrame: AbstractTextureSource.TextureFrame? = null
	private var closurePopupFrame: AbstractTextureSource.TextureFrame? = null

	private val selectedPopupTextColor =
			ResourcesCompat.getColor(layoutInflater.context.resources, R.color.color_white, null)
	private val unselectedPopupTextColor =
			ResourcesCompat.getColor(layoutInflater.context.resources, R.color.color_secondary, null)

	private val linePresenters = arrayListOf<RouteLineMapPresenter>()
	/**
	 * Guards adds and removes on poiImages between route point creation, which runs in deferred
	 * coroutines, and the showStart toggles.
	 */
	private val imageMutex = Any()
	private var supervisorJob: Job = SupervisorJob()
	/**
	 * A style change drops the cached popup frames. The texture sources then prepare them again on
	 * the next getTextureFrame call.
	 */
	private val styleObserver = Observer<StyleSetCfg> {
		destroyPopupFrames()
	}

	/**
	 * Toggles if the visibility of the ALTERNATIVE, not selected routes.
	 */
	fun showUnselectedRoutes(showUnselectedRoutes: Boolean) {
		if (showUnselectedRoutes == this.showUnselectedRoutes) {
			return
		}

		this.showUnselectedRoutes = showUnselectedRoutes

		// enabling/disabling map objects is only allowed when in RESUMED state
		val lifecycle = mapContext?.lifecycleOwner?.lifecycle
		// The new flag is stored even when not resumed; onMapContextResumed connects presenters
		// according to it later.
		if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true) {
			return
		}

		// enable/disable route line presenters and bubbles based on selected state
		linePresenters.forEachIndexed { i: Int, presenter: RouteLineMapPresenter ->
			val bubble = routes[i].takeIf { it.route.isPlanned && it.popupLocation != null }
				?.let { routeBubbles.getOrNull(routes.take(i).count { it.route.isPlanned && it.popupLocation != null }) }
			// if is not selected route and we don't show unselected routes, disable route
			if (i != selectedRoute && !showUnselectedRoutes) {
				presenter.disconnect()
				bubble?.disable()
			} else {
				presenter.connect(mapContext)
				bubble?.enable()
			}
		}
	}

	override fun onCreateMapContent(mapContext: MapContext, savedState: Bundle?) {
		poiImages = ItemImageGroup<PoiDescription>(mapContext.mapObjectController).apply {
			// POI marks and line marks use different order bases.
			setOrderBase(5500)
		}
		lineMarks = ItemImageGroup<Point>(mapContext.mapObjectController).apply {
			setOrderBase(1000)
		}

		// load routes to map
		routes.forEachIndexed(::createRoute)

		// set lifecycle observer and map context style observer
		mapLifecycleOwner?.lifecycle?.addObserver(this)
		// observeForever has no lifecycle, so onDestroyMapContent must remove this observer.
		mapContext.styleSetController.styleSetConfig.observeForever(styleObserver)
	}

	@UiThread
	private fun addClosures(route: MultiRoute) {
		// Existing closure bubbles are removed first, so only the closures of the route passed in
		// stay on the map.
		removeBubbles(closureBubbles)

		val routeParts = route.routeParts
		for (i in 0 until routeParts.size()) {
			val routePart = routeParts.at(i)
			val routeLine = routePart.routeLine

			// Add closures for the route line
			val closures = routeLine.closures
			for (j in 0 until closures.size()) {
				addRouteClosureBubble(closures.at(j), route.getRouteType())
			}

			// Add closures for the trip route lines
			val tripRouteLines = routePart.trip.tripRouteLines
			for (j in 0 until tripRouteLines.size()) {
				val tripRouteLine = tripRouteLines.at(j)
				val tripClosures = tripRouteLine.closures
				for (k in 0 until tripClosures.size()) {
					addRouteClosureBubble(tripClosures.at(k), route.getRouteType())
				}
			}
		}
	}

	override fun onDestroyMapContent() {
		// Pending deferred work is cancelled first, so nothing launched earlier applies changes
		// while the content is being torn down.
		supervisorJob.cancelChildren()

		mapLifecycleOwner?.lifecycle?.removeObserver(this@RouteMapController)
		mapContext?.styleSetController?.styleSetConfig?.removeObserver(styleObserver)
		runBlocking {
			// Clearing the flag makes any applyRouteLineChanges still waiting for RESUMED skip its
			// presenter.
			isRouteLineSet = false
			clearAllRouteGeometries()
		}

		clearRouteLines()
	}

	/**
	 * Creates (or updates) the POI marks on the route. Only POIs that are not rendered yet are added
	 * and POIs that are no longer part of the route are removed.
	 */
	@UiThread
	private fun createRoutePartImages(routeParts: RoutePartVector) {
		// The part count goes into every key, because the end image depends on count - 1; adding a
		// point re-keys and re-renders all marks.
		val poiDescriptionKeys = routeParts.size()
		val descriptors = routeParts.getItems().mapIndexed { i, routePart ->
			Pair(computePoiHash(routePart, i, poiDescriptionKeys), IndexedRoutePart(i, routePart))
		}.associateBy({ it.first }, { it.second })

		// keys representing POIs that needs to be added/removed from the rendering.
		val keysToAdd = hashSetOf(*descriptors.keys.toTypedArray())
		// Keys already rendered but not in the new route; their marks are removed.
		val keysToRem = HashSet(poiImageMap.keys).apply { removeAll(descriptors.keys) }

		// Keys already rendered are not added again, so unchanged POIs keep their existing image.
		keysToAdd.removeAll(poiImageMap.keys)

		// remove old items
		keysToRem.forEach { key: Int ->
			poiImageMap[key]?.let {
				poiImages?.removeItem(it, IMAGE_SOURCE)
				poiImageMap.remove(key)
			}
		}

		// add new items
		keysToAdd.forEach { key: Int ->
			descriptors[key]?.let { descriptor: IndexedRoutePart ->
				val poiDescription = descriptor.routePart.poi.toPoiDescription()
				createRoutePoint(poiDescription, descriptor.index, routeParts.size())
				poiImageMap[key] = poiDescription
			}
		}
	}

	/**
	 * Sets a single route to be rendered on map
	 */
	@UiThread
	fun setRoute(routeDescriptor: RouteDescriptor?, isNavigation: Boolean) {
		supervisorJob.cancelChildren()
		setRoutes(if (routeDescriptor != null) listOf(routeDescriptor) else listOf(), 0, isNavigation)
	}

	/**
	 * Sets multiple set of routes to be rendered on map, one marked as selected
	 */
	@UiThread
	fun setRoutes(routes: List<RouteDescriptor>, selectedRoute: Int, isNavigation: Boolean) {
		// Deferred jobs address presenters by index, so they are cancelled before the presenter
		// list is rebuilt for the new routes.
		supervisorJob.cancelChildren()
		clearRouteLines()
		clearLineMarks()

		this.routes.run {
			clear()
			addAll(routes)
		}
		this.selectedRoute = selectedRoute
		this.isNavigation = isNavigation

		// Before the map content exists, the routes are only stored; onCreateMapContent creates
		// them later.
		if (isMapContentCreated)
			routes.forEachIndexed(::createRoute)
	}

	/**
	 * Sets the currently selected route. Multiple routes can be rendered (depending on provided data),
	 * with one of them being rendered with different style, to be able to differentiate it. This change
	 * highlights (and also puts on top) a different route.
	 */
	@UiThread
	fun setSelectedRoute(newRouteIndex: Int) {
		val oldRouteIndex = selectedRoute
		if (oldRouteIndex == newRouteIndex) return
		selectedRoute = newRouteIndex

		linePresenters.forEachIndexed { i: Int, linePresenter: RouteLineMapPresenter ->
			if (i == oldRouteIndex || i == newRouteIndex) {
				val description = routes[i]
				val route = description.route
				val isSelected = i == newRouteIndex

				// update route line state
				linePresenter.setMultiroute(route, isSelected, isNavigation)

				// update route bubbles
				val popUpPosition = description.popupLocation
				if (route.isPlanned && popUpPosition != null) {
					val bubbleIndex = routes.take(i).count { it.route.isPlanned && it.popupLocation != null }
					mapContext?.mapObjectController?.removeMapModule(routeBubbles[bubbleIndex])
					// update route bubble if needed
					routeBubbles[bubbleIndex] = addRouteInfoBubble(description, popUpPosition, i, isSelected, isSelected || showUnselectedRoutes)
				}

				if (isSelected) {
					addClosures(route)
				}

				// apply deferred changes
				mapLifecycleScope?.launch(supervisorJob + mapControllerDispatcher) {
					applyRouteLineChanges(oldRouteIndex)
					applyRouteLineChanges(newRouteIndex)
				}
			}
		}
	}

	@UiThread
	private fun clearRouteLines() {
		removeBubbles(routeBubbles)
		removeBubbles(closureBubbles)
		linePresenters.forEach {
			it.disconnect()
			it.release()
		}
		linePresenters.clear()
	}

	@UiThread
	private suspend fun applyRouteLineChanges(index: Int) {
		// whenResumed suspends until the map lifecycle is RESUMED. If there is no lifecycle owner,
		// nothing is applied.
		mapContext?.lifecycleOwner?.whenResumed {
			if (isRouteLineSet) {
				linePresenters.getOrNull(index)?.applyChanges()
			}
		}
	}

	/**
	 * Creates, connects and renders a route line together with its info bubble and, for the
	 * selected route, its closures.
	 */
	@UiThread
	private fun createRoute(index: Int, route: RouteDescriptor) {
		val multiRoute = route.route
		val routeParts = multiRoute.routeParts

		val isSelected = index == selectedRoute

		// create and add route line presenter
		val linePresenter = RouteLineMapPresenter.create()
		linePresenters.add(linePresenter)
		linePresenter.setLineActionHandler(RouteLineActionHandler(object : RouteLineActionHandler.ILineActionHandlerCallbacks {
			override fun onLineClicked(): Boolean {
				// A click on the already selected line returns false, so the click is not
				// consumed.
				return if (selectedRoute != index) {
					onRouteClicked(route.route, index)
					true
				} else {
					false
				}
			}
		}))
		linePresenter.setMultiroute(multiRoute, isSelected, isNavigation)

		// create and add info bubble
		val popUpPosition = route.popupLocation
		if (multiRoute.isPlanned && popUpPosition != null) {
			routeBubbles.add(addRouteInfoBubble(route, popUpPosition, index, isSelected, isSelected || showUnselectedRoutes))
		}

		if (isSelected) {
			addClosures(multiRoute)
		}

		isRouteLineSet = true

		// apply deferred changes
		mapLifecycleScope?.launch(supervisorJob + mapControllerDispatcher) {
			// Only the selected route gets POI marks and traffic loading.
			if (isSelected) {
				createRoutePartImages(routeParts)
				loadTraffic(multiRoute, index)
			}
			applyRouteLineChanges(index)
		}
	}

	@UiThread
	private fun createRoutePoint(poiDescription: PoiDescription, index: Int, count: Int) {
		synchronized(imageMutex) {
			// The branch order matters. With showStart off, index 0 gets no mark unless it is also
			// the only part, in which case it gets the end image. A pass point at index 1 asks for
			// image 2.
			when {
				// starting point
				index == 0 && showStart -> poiImages?.addItem(poiDescription,
						poiDescription.location,
						routeImageProvider.startImage,
						IMAGE_SOURCE,
						true,
						ImageModule.State.Selected)

				// end point
				index == count - 1 -> poiImages?.addItem(poiDescription,
						poiDescription.location,
						routeImageProvider.endImage,
						IMAGE_SOURCE,
						true,
						ImageModule.State.Selected)

				// pass point
				index > 0 -> poiImages?.addItem(poiDescription,
						poiDescription.location,
						routeImageProvider.getPassPointImage(index + 1),
						IMAGE_SOURCE,
						true,
						ImageModule.State.Selected)
			}
		}
	}

	private fun computePoiHash(routePart: RoutePart, index: Int, count: Int): Int {
		val poiDescription = routePart.poi.toPoiDescription()

		// The key mixes the POI id with its index and the total count, so a POI that moves or a
		// route whose point count changes gets new keys and is re-created. Example: id hash 1,
		// index 2, count 3 gives (961 + 2) * 31 + 3 = 29856.
		var result = poiDescription.poiId.hashCode() * 31 * 31
		result += index
		result = 31 * result + count
		return result
	}

	@UiThread
	private fun clearAllRouteGeometries() {
		poiImages?.removeItemsWithSource(IMAGE_SOURCE)
		poiImageMap.clear()
		lineMarks?.removeItemsWithSource(IMAGE_SOURCE)
	}

	private fun hideStartImage() {
		synchronized(imageMutex) {
			val startPoi = routes.getOrNull(selectedRoute)?.route?.getStartPoi()
			if (startPoi != null) poiImages?.removeItem(startPoi, IMAGE_SOURCE)
		}
	}

	private fun showStartImage() {
		synchronized(imageMutex) {
			val startPoi = routes.getOrNull(selectedRoute)?.route?.getStartPoi()
			if (startPoi != null) poiImages?.run {
				addItem(startPoi, startPoi.location, routeImageProvider.startImage, IMAGE_SOURCE)
				// Reordering is needed after adding the start image outside the normal creation
				// path.
				reorder()
			}
		}
	}

	/**
	 * Moves the map so the whole selected route is visible, keeping the given offsets.
	 */
	fun showFullRouteOnMap(offsets: RectF) {
		// Nothing happens if there is no selected route or no space controller.
		val route = routes.getOrNull(selectedRoute)?.route ?: return
		val mapSpaceController = mapSpaceController ?: return

		// The position lock is released first, so following the location does not move the map
		// away from the route.
		locationController.setPositionLocked(false)
		mapLifecycleScope?.launch(supervisorJob + mapControllerDispatcher) {
			val points = getPoints(route)
			mapSpaceController.showPoints(points, offsets)
		}
	}

	/**
	 * Collects mercator points of all route parts, their lines and trip lines.
	 */
	@WorkerThread
	private suspend fun getPoints(route: MultiRoute): List<Vector2d> {
		return withContext(mapControllerDispatcher) {
			val allRoutePoints = mutableListOf<Vector2d>()
			val parts = route.routeParts.getItems()
			for (part in parts) {
				val phw = Vector2d(part.poi.location.mercatorX, part.poi.location.mercatorY)
				allRoutePoints.add(phw)

				val lineId = part.routeLine.lineString
				fillVector3d(lineId, allRoutePoints)

				val lines = part.trip?.tripRouteLines?.getItems()
				if (lines.isNullOrEmpty()) {
					continue
				}

				// Each trip line string is decoded on its own.
				for (line: RouteLine in lines) {
					fillVector3d(line.lineString, allRoutePoints)
				}
			}

			return@withContext allRoutePoints
		}
	}

	private fun fillVector3d(lineString: String, allRoutePoints: MutableList<Vector2d>) {
		LineDecoder().decodeLine(lineString)
				.forEach { point ->
					val mercator = GeoMath.wgsToMercator(Vector2d(point.lon, point.lat))
					allRoutePoints.add(mercator)
				}
	}

	/**
	 * Loads traffic for the route with given index in the background.
	 */
	@UiThread
	private fun loadTraffic(route: MultiRoute, index: Int) {
		// Runs on IO, but the apply step still waits for the map lifecycle to be RESUMED.
		mapLifecycleScope?.launch(supervisorJob + Dispatchers.IO) {
			applyRouteLineChanges(index)
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	@UiThread
	fun onMapContextResumed() {
		linePresenters.forEachIndexed { index, presenter ->
			if (showUnselectedRoutes || index == selectedRoute) {
				presenter.connect(mapContext)
			}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	@UiThread
	fun onMapContextPause() {
		// Frames are dropped on pause and prepared lazily again. Resume reconnects only the routes
		// that should be visible, not every presenter.
		destroyPopupFrames()
		linePresenters.forEach(RouteLineMapPresenter::disconnect)
	}

	@UiThread
	private fun addRouteInfoBubble(routeDescription: RouteDescriptor,
								   popupPosition: PopupPosition,
								   routeIndex: Int,
								   selected: Boolean,
								   visible: Boolean): ImageModule {

		// position
		val location = popupPosition.location

		val texSrc = RoutePopupTextureSource(generateRouteInfoPopupView(routeDescription.route, selected), selected)
		texSrc.setAlignment(ImageModule.HAlign.Right, ImageModule.VAlign.Bottom)

		return ImageModule(texSrc).apply {
			setPosition(location.lat, location.lon)
			// A hidden bubble is still created and added to the map, so showUnselectedRoutes can
			// later enable it.
			if (!visible) disable()


			// orders
			setOrder(1000)
			// The selected bubble gets collision order 0 and unselected bubbles get 1.
			setCollisionOrder(if (!selected) 1 else 0)

			// click listener
			setOnMapModuleClickListener(object : MapModule.OnMapModuleClickListener {
				override fun onClick(module: MapModule, lon: Double, lat: Double): Boolean {
					// open route info panel
					onRouteClicked(routeDescription.route, routeIndex)
					return true
				}

				override fun onLongClick(module: MapModule, lon: Double, lat: Double) = false

			})

			// set arrow angle
			setArrowAngle(popupPosition.arrowAngle.toFloat())

			// The caller stores the returned module in routeBubbles, so removeBubbles can take it
			// off the map.
			mapContext?.mapObjectController?.addMapModule(this)
		}
	}

	@UiThread
	private fun addRouteClosureBubble(closure: RouteClosure, routeType: RouteType) {
		val context = layoutInflater.context

		val texSrc = RouteClosurePopupTextureSource(context, getRouteClosureDrawable(routeType), "closure")

		// position
		val location = closure.popupPosition.location

		ImageModule(texSrc).apply {
			setPosition(location.lat, location.lon)

			// orders
			setOrder(1100)
			setCollisionOrder(0)

			// click listener
			setOnMapModuleClickListener(object : MapModule.OnMapModuleClickListener {
				override fun onClick(module: MapModule, lon: Double, lat: Double): Boolean {
					// notify closure listener
					closureClickListener?.onClosureClicked(closure)
					return true
				}

				override fun onLongClick(module: MapModule, lon: Double, lat: Double) = false

			})

			// set arrow angle
			setArrowAngle(closure.popupPosition.arrowAngle.toFloat())

			mapContext?.mapObjectController?.addMapModule(this)
			// Closure bubbles are tracked so addClosures and clearRouteLines can remove them.
			closureBubbles.add(this)
		}
	}

	/**
	 * Creates marks on every decoded point of the given line except the first one
	 */
	@UiThread
	private fun createWaypointMarks(lineId: String) {
		val marks = LineDecoder().decodeLine(lineId)

		// The first decoded point gets no mark.
		marks.forEachIndexed { i, point ->
			if (i > 0) lineMarks?.addItem(
					point,
					AnuLocation.createLocationFromWGS(point.lat, point.lon, 0.0f),
					routeImageProvider.lineMarkImage,
					IMAGE_SOURCE)
		}
	}

	@UiThread
	private fun clearLineMarks() {
		mapLifecycleScope?.launch(supervisorJob + mapControllerDispatcher) {
			lineMarks?.removeItemsWithSource(IMAGE_SOURCE)
		}
	}

	@UiThread
	private fun removeBubbles(bubbles: MutableList<ImageModule>) {
		// Each module is taken off the map, then the list is emptied so stale modules are not
		// removed twice.
		bubbles.forEach { mapContext?.mapObjectController?.removeMapModule(it) }
		bubbles.clear()
	}

	@UiThread
	private fun onRouteClicked(route: MultiRoute, index: Int) {
		routeClickListener?.onRouteClicked(route, index)
	}

	/**
	 * Prepares texture frame for unselected popup
	 * @return popup texture TextureFrame
	 */
	@UiThread
	private fun prepareUnselectedPopupFrame(): TextureFrame {
		// The frame is built once and cached until destroyPopupFrames clears it. All unselected
		// bubbles share it.
		if (unselectedPopupFrame == null) {
			unselectedPopupFrame = preparePopupFrame("tx_route_popup.png")
		}

		return unselectedPopupFrame!!
	}

	/**
	 * Prepares texture frame for selected popup
	 * @return popup texture TextureFrame
	 */
	@UiThread
	private fun prepareSelectedPopupFrame(): TextureFrame {
		if (selectedPopupFrame == null) {
			selectedPopupFrame = preparePopupFrame("tx_route_popup_selected.png")
		}

		return selectedPopupFrame!!
	}

	/**
	 * Prepares texture frame for closure popup
	 * @return closure popup texture TextureFrame
	 */
	@UiThread
	private fun prepareClosurePopupFrame(): TextureFrame {
		if (closurePopupFrame == null) {
			closurePopupFrame = prepareClosurePopupFrame("tx_weather_bubble.png")
		}

		return closurePopupFrame!!
	}

	@UiThread
	private fun preparePopupFrame(textureFile: String): TextureFrame {
		val nt = NTexture(layoutInflater.context.resources.assets, textureFile)
		val fd = FrameDescriptor(nt.getTexturePointer(), 0.0f, 40.0f, 0.0f, 52.0f, 20.0f, 19.0f, 34.0f, 34.0f, 2.0f)
		val am = ArrowMapping(39.0f, 59.0f, 4.0f, 40.0f, Vector2f(53.0f, -8.0f), Vector2f(53.0f, 36.0f))
		val tf = TextureFrame(fd, am)
		// The native texture is released once the frame has been built from it.
		nt.deallocate()
		return tf
	}

	@UiThread
	private fun prepareClosurePopupFrame(textureFile: String): TextureFrame {
		val nt = NTexture(layoutInflater.context.resources.assets, textureFile)
		val fd = FrameDescriptor(nt.getTexturePointer(), 0.0f, 81.0f, 0.0f, 76.0f, 40.0f, 38.0f, 48.0f, 48.0f, 2.0f)
		val am = ArrowMapping(82.0f, 116.0f, 6.0f, 70.0f, Vector2f(100.0f, 12.0f), Vector2f(100.0f, 70.0f))
		val tf = TextureFrame(fd, am)
		nt.deallocate()
		return tf
	}

	@UiThread
	private fun destroyPopupFrames() {
		unselectedPopupFrame?.release()
		unselectedPopupFrame = null
		selectedPopupFrame?.release()
		selectedPopupFrame = null
		closurePopupFrame?.release()
		closurePopupFrame = null
	}

	/**
	 * Generates [View] with bubble description of given [route]. Bubble shows route total time and length
	 * @param route route to be described
	 * @param selected Flag determining whenever the [route] is selected
	 * @return [View] with bubble info about the route
	 */
	@UiThread
	private fun generateRouteInfoPopupView(route: MultiRoute, selected: Boolean): View {
		val binding = LayoutRoutePopupBinding.inflate(layoutInflater)

		binding.duration.text = unitFormats.getDuration(route.duration, IUnitFormats.TimeUnit.MinuteWithoutSecs).toString()
		binding.length.text = unitFormats.getLength(route.length).toString()

		if (selected) {
			binding.duration.setTextColor(selectedPopupTextColor)
			binding.length.setTextColor(selectedPopupTextColor)
		} else {
			binding.duration.setTextColor(unselectedPopupTextColor)
			binding.length.setTextColor(unselectedPopupTextColor)
		}

		val criterion = route.getRouteSettings()?.criterion
		// For car routes with criterion 111 or 112, duration is the larger, bold value. For
		// everything else, length is.
		if (route.getRouteType() == RouteType.Car && (criterion == 111 || criterion == 112)) {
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

		return binding.root.apply {
			// The view is never attached to a window, so it is measured and laid out here to have
			// a size before it goes to the texture source.
			measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
			layout(0, 0, measuredWidth, measuredHeight)
		}
	}

	/**
	 * Returns the closure icon for the given route type.
	 */
	@DrawableRes
	private fun getRouteClosureDrawable(routeType: RouteType): Int {
		return when (routeType) {
			RouteType.Car -> R.drawable.ic_closure_car
			RouteType.Walk -> R.drawable.ic_closure_walk
			RouteType.Cyklo -> R.drawable.ic_closure_cyklo
			else -> R.drawable.ic_closure
		}
	}

	/**
	 * Data class used to register route to presenter, it consists of multi-route and the
	 * position to which route info popup should be pointing.
	 */
	data class RouteDescriptor(
			val route: MultiRoute,
			val popupLocation: PopupPosition?
	)

	interface IRouteClickListener {
		/**
		 * Called when route line [multiRoute] on map is clicked.
		 * @param multiRoute clicked route
		 * @param index index of clicked route
		 */
		fun onRouteClicked(multiRoute: MultiRoute, index: Int)
	}

	interface IClosureClickListener {
		/**
		 * Called when a route closure bubble on map is clicked.
		 */
		fun onClosureClicked(closure: RouteClosure)
	}

	/**
	 * Keeps the original part index after the parts are keyed by hash.
	 */
	data class IndexedRoutePart(val index: Int, val routePart: RoutePart)

	/**
	 * [ResourceTextureSource] with overridden [getTextureFrame] method.
	 */
	private inner class RouteClosurePopupTextureSource(context: Context,
													   @DrawableRes resourceId: Int,
													   debugId: String) :
			ResourceTextureSource(context, resourceId, debugId) {

		override fun getTextureFrame(): TextureFrame {
			return prepareClosurePopupFrame()
		}
	}

	/**
	 * [ViewTextureSource] with overridden [getTextureFrame] method.
	 */
	private inner class RoutePopupTextureSource(view: View, val isSelected: Boolean) : ViewTextureSource(view) {

		override fun getTextureFrame(): TextureFrame {
			return if (isSelected) prepareSelectedPopupFrame() else prepareUnselectedPopupFrame()
		}
	}
}
