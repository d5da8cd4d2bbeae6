/*
 * Draws search-result POIs as marker images with shadows on the map and hides the base map's own
 * icons for those POIs while they are shown. Assigning poiViewModels diffs the new list against
 * loadedPois and adds or removes images, while a LiveData observer on poiMarkController switches
 * the image states for selection. Until onCreateMapContent runs, renderModulesCreated is false and
 * POIs are only kept in loadedPois; createPois draws them once the image groups exist. Each
 * map-space change restarts a short coroutine timer that asks poisForSpaceProvider for a new
 * search, but only after the user has pinched or touched the map. onDestroyMapContent unregisters
 * listeners and removes images but keeps loadedPois and selectedPoi, so a later creation redraws
 * them.
 */
package cz.obrirel.mapy.search

import android.graphics.RectF
import androidx.lifecycle.Observer
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.PoiVisibilityController
import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper.ShowElementsMode
import cz.obrirel.libmapy.core.jni.helpers.ShowElementsResult
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.MapModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.util.BaseMapInteractionListener
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiGroupId
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.viewmodel.item.ISearchPoiViewModel
import cz.obrirel.mapy.utils.PoiUtils
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Map contents controller responsible for displaying search-panel related information - POI items and POI shadows.
 */
class SearchMapContent(
    private val mapActivity: MapActivity,
    private val mapViewController: IMapViewController,
    private val poiTextureSourceProvider: IMarkerTextureSourceProvider<PoiDescription>,
    private val poiMarkController: PoiMarkContent,
    private val searchViewActions: ISearchViewActions,
    private val flowController: IUiFlowController,
    private val locationController: LocationController
) : MapContent(), MapModule.OnMapModuleClickListener {

    companion object {
        /**
         * Delay in milliseconds after the last map-space change before a search is requested;
         * every new change restarts it, so a search follows only once the map has stayed still
         * this long.
         */
        private const val SPACE_SEARCH_INTERVAL = 300L
        /**
         * Source key for every image and shadow added here, so removeItemsWithSource clears only
         * this content's items from the shared image groups.
         */
        private const val IMAGE_SOURCE = "poisMapController"
        private const val MIN_RELOAD_SPACE_DIFF = 20 // when the map moves or the visible area changes by more pixels than this, POIs must be reloaded
    }

    /**
     * Implemented outside this class; isSearchForSpaceEnabled gates both starting the timer and
     * sending a request, and onSearchForSpace receives a copy of the POIs currently on the map.
     */
    interface ISearchForSpaceProvider {
        fun onSearchForSpace(currentPois: List<PoiDescription>)
        fun isSearchForSpaceEnabled(): Boolean
    }

    /**
     * Both image groups are taken from mapViewController on creation and set to null on destroy;
     * the null-safe calls make image operations do nothing in between.
     */
    private var poiImages: ItemImageGroup<Any>? = null
    private var poiShadows: ItemImageGroup<Any>? = null
    private var poiVisibilityController: PoiVisibilityController? = null

    /**
     * True only between onCreateMapContent and onDestroyMapContent; while false, list updates
     * change loadedPois but draw nothing.
     */
    private var renderModulesCreated: Boolean = false

    /**
     * POIs owned by this content, in insertion order; the list survives destroy and re-creation.
     */
    private val loadedPois = LinkedList<PoiDescription>()

    /**
     * May hold an instance that is not in loadedPois when the selected POI was not found among
     * them.
     */
    private var selectedPoi: PoiDescription? = null

    private val internalSearchListener = InternalSearchListener()

    private var lastMapSpace: MapSpaceInfo? = null // map space used for previous POI loading
    /**
     * Set by a pinch or the start of a user interaction and reset in removeMapContent, so
     * map-space changes alone trigger no search until the user touches the map again.
     */
    private var isSearchForSpaceConfirmed: Boolean = false
    /**
     * Makes the zoom to the selected POI happen only on the first onCreateMapContent.
     */
    private var firstCreation = true

    var poisForSpaceProvider: ISearchForSpaceProvider? = null

    /**
     * Registered with observeForever, so it stays active until onDestroyMapContent removes it; a
     * non-null value selects, null deselects.
     */
    private val poiMarkObserver = Observer<PoiDescription?> {
        if (it != null) {
            onPoiSelected(it)
        } else {
            onPoiDeselected()
        }
    }

    /**
     * Assigning a list updates the map at once; the stored view models are also used by
     * onPoiClicked to map a clicked POI back to its view model.
     */
    var poiViewModels: List<ISearchPoiViewModel> = emptyList()
        set(value) {
            field = value
            onNewPoisLoaded(value)
        }

    private fun isSearchForSpaceEnabled(): Boolean {
        // Both must hold: the provider enables the feature and the user has interacted since the
        // last removeMapContent.
        return poisForSpaceProvider?.isSearchForSpaceEnabled() == true && isSearchForSpaceConfirmed
    }

    override fun onCreateMapContent(mapContext: MapContext) {
        poiImages = mapViewController.poiImageController
        poiShadows = mapViewController.poiShadowImageController

        // Gives the first change comparison a base; while lastMapSpace is null,
        // isMapSpaceChangedEnough always returns false.
        lastMapSpace = mapContext.mapSpaceController.mapSpaceInfo
        poiVisibilityController = mapContext.poiVisibilityController

        // Draws POIs that were loaded while the image groups did not exist yet.
        createPois()

        // zoom to the last selected poi on the first map start
        selectedPoi?.let {
            if (firstCreation) mapContext.mapSpaceController.setLocation(it.location, it.zoom)
        }

        firstCreation = false
        renderModulesCreated = true

        // Registered after the images exist, and LiveData delivers its current value to a new
        // observer, so an existing selection is applied to the fresh images.
        poiMarkController.poi.observeForever(poiMarkObserver)

        connectMapFragment(mapViewController)

        mapContext.mapSpaceController?.addOnMapSpaceChangedListener(internalSearchListener)
    }

    private fun createPois() {
        if (loadedPois.isNotEmpty()) {
            // Only POIs with a valid location get images and hidden icons; the others stay in
            // loadedPois undrawn.
            val poisWithLocation: List<PoiDescription> = ArrayList<PoiDescription>()
                .apply {
                    for (poi in loadedPois) {
                        if (poi.location.isValid) {
                            add(poi)
                        }
                    }
                }
            // Hiding the base-map icon keeps it from showing twice under the search marker.
            for (poi in poisWithLocation) {
                addPoiImage(poi)
                hidePoiOnMap(poi.poiId)
            }

            poiImages?.reorder()
            poiShadows?.reorder()
            // Every hidePoi or showPoi batch in this class is followed by one apply call, which
            // commits the visibility changes.
            poiVisibilityController?.apply()
        }
    }

    /**
     * A group id hides each member, recursing into nested groups; showPoiOnMap below mirrors this.
     */
    private fun hidePoiOnMap(poiId: IPoiId) {
        if (poiId is SinglePoiId) {
            poiVisibilityController?.hidePoi(poiId.binaryPoiId)
        } else if (poiId is PoiGroupId) {
            for (poi in poiId.pois) {
                hidePoiOnMap(poi.poiId)
            }
        }
    }

    private fun showPoiOnMap(poiId: IPoiId) {
        if (poiId is SinglePoiId) {
            poiVisibilityController?.showPoi(poiId.binaryPoiId)
        } else if (poiId is PoiGroupId) {
            for (poi in poiId.pois) {
                showPoiOnMap(poi.poiId)
            }
        }
    }

    private fun isPoiImageSelected(poi: PoiDescription) = PoiUtils.isSamePoi(poi, selectedPoi)

    /**
     * With no selection every image is highlighted and enabled; with a selection the selected
     * image is disabled and the rest shown normal. E.g. A, B, C with B selected gives B disabled
     * and A, C Normal; deselecting turns all three to Highlight. Images not found in the group are
     * skipped.
     */
    private fun applyPoiSelection() {

        if (loadedPois.isNotEmpty()) {
            for (poi in loadedPois) {
                val poiImage = poiImages?.getItemImage(IMAGE_SOURCE, poi) ?: continue

                if (selectedPoi == null) {
                    poiImage.setState(ImageModule.State.Highlight)
                    poiImage.enable()
                } else {
                    if (isPoiImageSelected(poi)) {
                        poiImage.disable()
                    } else {
                        poiImage.enable()
                        poiImage.setState(ImageModule.State.Normal)
                    }
                }
                hidePoiOnMap(poi.poiId)
            }
        }
        poiVisibilityController?.apply()
    }

    /**
     * Removes images only when they were created, but always unhides the base-map icons of all
     * loaded POIs; loadedPois itself is left intact.
     */
    private fun removeMapContent() {
        if (renderModulesCreated) {
            poiImages?.removeItemsWithSource(IMAGE_SOURCE)
            poiShadows?.removeItemsWithSource(IMAGE_SOURCE)
        }
        for (poi in loadedPois) {
            showPoiOnMap(poi.poiId)
        }
        poiVisibilityController?.apply()

        isSearchForSpaceConfirmed = false
    }

    /**
     * Order matters: the timer stops so no pending request fires, images are removed while
     * loadedPois still lists which icons to unhide, and only then the list is cleared.
     */
    fun clearPois() {
        stopSpaceSearchTimer()
        removeMapContent()
        loadedPois.clear()
        this.selectedPoi = null
    }

    private fun addPoiImage(poi: PoiDescription) {
        val isSelected = isPoiImageSelected(poi)
        // Same states as applyPoiSelection, except the selected POI is added as Selected and then
        // disabled.
        val state = when {
            selectedPoi == null -> ImageModule.State.Highlight
            isSelected -> ImageModule.State.Selected
            else -> ImageModule.State.Normal
        }

        // The shadow is added before the image; either is skipped when the provider returns no
        // source.
        poiTextureSourceProvider.getItemImageShadowSource(poi)?.let {
            poiShadows?.addItem(poi, poi.location, it, IMAGE_SOURCE, false, state)
        }

        poiTextureSourceProvider.getItemImageSource(poi)?.let { our ->
            poiImages?.addItem(poi, poi.location, our, IMAGE_SOURCE, false, state)?.apply {
                setOnMapModuleClickListener(this@SearchMapContent)
                // The tag lets onClick recover the PoiDescription from the clicked module.
                tag = poi
                if (isSelected) {
                    disable()
                }
            }
        }
    }

    private fun removePoiImage(poi: PoiDescription) {
        poiImages?.removeItem(poi, IMAGE_SOURCE)
        poiShadows?.removeItem(poi, IMAGE_SOURCE)
    }

    /**
     * Listeners are unregistered and the timer stopped before the images go, so no callback
     * touches removed content.
     */
    override fun onDestroyMapContent() {
        mapContext?.mapSpaceController?.removeOnMapSpaceChangedListener(internalSearchListener)
        poiMarkController.poi.removeObserver(poiMarkObserver)

        stopSpaceSearchTimer()

        disconnectMapView(mapViewController)

        removeMapContent()
        renderModulesCreated = false

        poiImages = null
        poiShadows = null
    }

    @Synchronized
    private fun onPoiSelected(selectedPoi: PoiDescription) {
        val loadedPoi = PoiUtils.findPoiInPois(selectedPoi, loadedPois)

        // already selected
        if (this.selectedPoi != null && PoiUtils.isSamePoi(loadedPoi, this.selectedPoi)) {
            return
        }

        // Storing the loaded instance, when one exists, lets later identity and equality checks
        // against loadedPois match it.
        if (loadedPoi == null) {
            this.selectedPoi = selectedPoi
        } else {
            this.selectedPoi = loadedPoi
        }
        locationController.disablePositionLock()
        applyPoiSelection()
    }

    private fun onPoiDeselected() {
        // Selection is reapplied only if something was selected; images are reordered either way.
        selectedPoi?.let {
            selectedPoi = null
            applyPoiSelection()
        }
        poiImages?.reorder()
    }

    /**
     * forceLoad skips the distance check but not the enabled check. lastMapSpace moves only when a
     * request is sent, so small moves add up: 15 px then another 10 px is compared as 25 px from
     * the last search and triggers it.
     */
    @Synchronized
    internal fun requestSearchForSpace(lastMapSpace: MapSpaceInfo, forceLoad: Boolean) {
        if (isSearchForSpaceEnabled() && (isMapSpaceChangedEnough(lastMapSpace) || forceLoad)) {
            mapContext?.let {
                // A copy is passed so later diffs do not change the list the provider holds.
                poisForSpaceProvider?.onSearchForSpace(ArrayList(loadedPois))
                this.lastMapSpace = lastMapSpace
            }
        }
    }

    // return true if current map space must force POI request
    private fun isMapSpaceChangedEnough(mapSpace: MapSpaceInfo): Boolean {
        val mapSpaceBefore: MapSpaceInfo? = lastMapSpace
        if (mapSpaceBefore == null) {
            return false
        }

        // compare displacement
        val locationBefore = AnuLocation.createLocationFromWGS(mapSpaceBefore.lat, mapSpaceBefore.lon, 0F)
        val locationNow = AnuLocation.createLocationFromWGS(mapSpace.lat, mapSpace.lon, 0F)
        val displacementMeters = locationBefore.distanceTo(locationNow) // displacement in meters
        // Meters are turned into screen pixels: 150 m at 5 m/px is 30 px, above 20, so reload; 80
        // m is 16 px and falls through to the size check.
        val displacementPixels = displacementMeters / mapSpace.metersPerPx
        if (displacementPixels > MIN_RELOAD_SPACE_DIFF) {
            return true
        }

        // compare visible area size
        val diffWidth = abs(mapSpaceBefore.mapSpace.width() - mapSpace.mapSpace.width()) / mapSpace.metersPerPx
        val diffHeight = abs(mapSpaceBefore.mapSpace.height() - mapSpace.mapSpace.height()) / mapSpace.metersPerPx

        if (diffWidth > MIN_RELOAD_SPACE_DIFF || diffHeight > MIN_RELOAD_SPACE_DIFF) {
            return true
        }

        return false
    }

    @Synchronized
    private fun onNewPoisLoaded(poiViewModels: List<ISearchPoiViewModel>) {
        val newPois = ArrayList<PoiDescription>(poiViewModels.size).apply {
            for (poi in poiViewModels) {
                add(poi.poi)
            }
        }
        val poisToRemove = LinkedList<PoiDescription>()
        val poisToAdd = LinkedList<PoiDescription>()
        // Removals run before additions, so an outdated version of a POI leaves before its new
        // version is added.
        makeExtraPoiDiff(newPois, poisToAdd, poisToRemove)
        removeExtraPois(poisToRemove)
        addExtraPois(poisToAdd)

        poiVisibilityController?.apply()
    }

    /**
     * Removes POIs from map.
     */
    private fun removeExtraPois(extraOldPois: LinkedList<PoiDescription>) {
        // Images and hidden icons are touched only while render modules exist, but loadedPois is
        // updated either way.
        for (poi in extraOldPois) {
            if (renderModulesCreated) {
                removePoiImage(poi)
                showPoiOnMap(poi.poiId)
            }
            loadedPois.remove(poi)

            if (poi === selectedPoi) {
                selectedPoi = null
            }
        }
    }

    /**
     * Adds new POI to map.
     */
    private fun addExtraPois(extraNewPois: LinkedList<PoiDescription>) {
        // filterPois may drop some new POIs; only those it returns are stored and drawn.
        for (poi in PoiUtils.filterPois(mapActivity, extraNewPois)) {
            loadedPois.add(poi) // add to loaded POIs
            if (renderModulesCreated) {
                addPoiImage(poi)
                hidePoiOnMap(poi.poiId)
            }
        }

        poiImages?.reorder()
        poiShadows?.reorder()
    }

    /**
     * Creates POI diff between previously downloaded POIs and the recently loaded ones.
     */
    private fun makeExtraPoiDiff(newPois: List<PoiDescription>, extraNewPois: MutableList<PoiDescription>, extraOldPois: MutableList<PoiDescription>) {
        // Seeding with selectedPoi keeps the selected POI on the map even when the new results
        // lack it.
        val presentOldPois = LinkedList<PoiDescription>()
        selectedPoi?.let {
            presentOldPois.add(it)
        }

        for (newPoi in newPois) {
            var isRepetitive = false
            for (oldPoi in loadedPois) {
                // A new POI counts as present if an equal POI with the same visuals is loaded, or
                // a loaded group contains it. E.g. group G holds X and new results list X alone: G
                // stays and X is not added. Same POI with changed visuals: new one added, old
                // removed.
                if ((PoiUtils.isSamePoi(newPoi, oldPoi)
                            && PoiUtils.isSamePoiVisual(newPoi, oldPoi))
                    || (oldPoi.poiId is PoiGroupId
                            && PoiUtils.containsPoi(oldPoi.poiId as PoiGroupId, newPoi))
                ) {
                    isRepetitive = true
                    presentOldPois.add(oldPoi)
                    break
                }
            }
            if (!isRepetitive) {
                extraNewPois.add(newPoi)
            }
        }
        // contains uses equals, so any loaded POI not matched above is queued for removal.
        for (oldPoi in loadedPois) {
            if (!presentOldPois.contains(oldPoi)) {
                extraOldPois.add(oldPoi)
            }
        }
    }

    fun showBoundingBox(bboxInMerc: RectD, screenPadding: RectF) {
        locationController.disablePositionLock()
        val controller = mapContext?.mapSpaceController ?: return
        val viewportSpaceBounding = bboxInMerc.asBoundingObjects()
        // Padding is passed in left, top, right, bottom order.
        controller.showPointsInViewPort(viewportSpaceBounding, screenPadding.left, screenPadding.top, screenPadding.right, screenPadding.bottom)
    }

    fun showNearestPoi(screenPadding: RectF) {
        locationController.disablePositionLock()
        val pois: List<PoiDescription> = LinkedList(loadedPois)
        if (pois.isEmpty()) {
            return
        }
        val controller = mapContext?.mapSpaceController ?: return
        val width = controller.viewportWidth
        val height = controller.viewportHeight

        // The viewport shrunk by the padding; its center is the point distances are measured from.
        val screen = RectD(0.0, 0.0, width.toDouble(), height.toDouble()).apply {
            left += screenPadding.left
            right -= screenPadding.right
            top += screenPadding.top
            bottom -= screenPadding.bottom
        }

        val sortedPois = PoiUtils.sortByPxDistanceTo(controller, pois, screen.centerX(), screen.centerY())
        // By the loop below, 1 or 2 POIs give the nearest, 3 give the second nearest, 4 or more
        // the third nearest.
        var nearest = sortedPois[0]
        // move on to at most the third nearest POI, never reaching the last one of several
        for (i in 1 until min(sortedPois.size - 1, 3)) {
            nearest = sortedPois[i]
        }
        showPoiIfNotVisible(nearest, screenPadding, zoomOnCenter = true)
    }

    /**
     * Shows given [poi]. If [poi] is already
     * visible, nothing is done. Otherwise the map is animated
     * so the [poi] is visible on the padded viewport.
     * @param zoomOnCenter [Boolean] whether the map should be zoomed keeping the window center
     */
    fun showPoiIfNotVisible(poi: PoiDescription, screenPadding: RectF, zoomOnCenter: Boolean = false) {
        locationController.disablePositionLock()

        // Marker height is added to top, left and right padding but not bottom; screenPadding is
        // changed in place, so the caller's RectF holds the enlarged values afterwards.
        val halfPoiHeight = poiTextureSourceProvider.getMarkerHieght(poi)
        screenPadding.apply {
            top += halfPoiHeight.toFloat()
            right += halfPoiHeight.toFloat()
            left += halfPoiHeight.toFloat()
        }

        val mapSpaceController = mapSpaceController ?: return
        val viewportSpaceBounding = poi.location.asBoundingObjects()
        val viewInfo = mapSpaceController.computeCurrentViewportVisibility(viewportSpaceBounding, screenPadding.left, screenPadding.top, screenPadding.right, screenPadding.bottom)

        // Nothing happens when visibility cannot be computed or the POI is already fully visible;
        // otherwise the map animates to the computed setup.
        if (viewInfo != null && !viewInfo.isAllVisible) {
            // Zoom around the window center when requested, otherwise only move the map.
            val showElementsMode = if (zoomOnCenter) ShowElementsMode.ZoomKeepWindowCenter else ShowElementsMode.Move
            val viewSetup: ShowElementsResult? = mapSpaceController.computeShowPointsInViewPort(viewportSpaceBounding, screenPadding.left, screenPadding.top,
                    screenPadding.right, screenPadding.bottom, showElementsMode)
            viewSetup?.let { mapSpaceController.animTo(it.mapViewSetup, 200) }

        }
    }

    /**
     * Only images from addPoiImage register this listener, and each carries its PoiDescription as
     * tag; returning true consumes the click.
     */
    override fun onClick(module: MapModule, x: Double, y: Double): Boolean {
        onPoiClicked((module as ImageModule).tag as PoiDescription)
        return true
    }

    /**
     * Registered both as a map interaction listener through mapViewController and as a map-space
     * listener; interaction confirms the search, every space change restarts the timer.
     */
    private inner class InternalSearchListener : BaseMapInteractionListener(), MapContext.OnMapSpaceChangedListener {

        override fun onPinchStart(cx: Double, cy: Double, mag: Double) {
            isSearchForSpaceConfirmed = true
        }

        override fun onUserMapInteractionStart() {
            isSearchForSpaceConfirmed = true
        }

        override fun onMapSpaceChanged() {
            restartSpaceSearchTimer()
        }
    }


    private fun connectMapFragment(controller: IMapViewController) {
        controller.addOnMapInteractionListener(internalSearchListener)
    }

    private fun disconnectMapView(controller: IMapViewController) {
        controller.removeOnMapInteractionListener(internalSearchListener)
    }

    /**
     * Debounces map-space changes: the previous job is cancelled and a new one starts only when
     * searching is enabled. The job waits, switches to the main thread, and skips the request if
     * cancelled meanwhile.
     */
    private fun restartSpaceSearchTimer() {
        stopSpaceSearchTimer()

        if (isSearchForSpaceEnabled()) {
            spaceSearchTimer = GlobalScope.launch {
                delay(SPACE_SEARCH_INTERVAL)
                withContext(Dispatchers.Main) {
                    if (isActive) {
                        mapSpaceController?.mapSpaceInfo?.let {
                            requestSearchForSpace(it, false)
                        }
                        // Clears the reference once the request has run, so stopSpaceSearchTimer
                        // has nothing left to cancel.
                        spaceSearchTimer = null
                    }
                }
            }
        }
    }

    /**
     * A single POI is matched to the view model with an equal poiId and forwarded; with no match
     * nothing happens. A group opens a list through flowController whose callback routes the
     * chosen member back here, so nested groups recurse.
     */
    private fun onPoiClicked(poi: PoiDescription) {
        if (poi.poiId !is PoiGroupId) {
            poiViewModels.find { it.poi.poiId == poi.poiId }?.let { searchViewActions.onMapPoiClicked(it) }
            return
        }
        flowController.showPoiGroup((poi.poiId as PoiGroupId).pois) { onPoiClicked(it) }
    }

    /**
     * Long clicks are not consumed.
     */
    override fun onLongClick(module: MapModule, x: Double, y: Double) = false

    /**
     * At most one pending job, as restartSpaceSearchTimer always cancels the previous one first.
     */
    private var spaceSearchTimer: Job? = null

    private fun stopSpaceSearchTimer() {
        spaceSearchTimer?.cancel()
        spaceSearchTimer = null
    }
}
