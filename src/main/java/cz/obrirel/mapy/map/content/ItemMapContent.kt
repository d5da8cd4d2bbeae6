/*
 * Shows a list of generic items as marker images, with optional shadows, on a map, keeps at most
 * one of them selected, and keeps that selection in step with an optional POI mark controller.
 * Items assigned through `items` are stored, and once the map content exists, createItems adds
 * their images on mapContentDispatcher and hides the matching base-map POIs. destroyItems removes
 * those images and shows the POIs again. Selection changes, from selectItem or the POI observers,
 * recompute each image's state and drawing order. The camera helpers run inside whenCreated and
 * move the map using locations from itemInfoProvider.
 */
package cz.obrirel.mapy.map.content

import android.graphics.RectF

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.whenResumed

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.PoiVisibilityController
import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.MapModule
import cz.obrirel.libmapy.mapmodule.PopupModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.poi.IPoiIdSource
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.PoiMarkContent

import java.util.LinkedList

import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Every image this instance adds is tagged with sourceId, so destroyItems can remove exactly this
 * content's images and shadows from the shared groups.
 */
class ItemMapContent<T>(
        private val locationController: ILocationController,
        private val sourceId: String,
        private val textureSourceProvider: IMarkerTextureSourceProvider<T>,
        internal val itemInfoProvider: IItemInfoProvider<T>,
        private val poiMarkController: PoiMarkContent? = null,
) : MapContent(), MapModule.OnMapModuleClickListener, PoiMarkContent.IPoiMarkHandler {

    /**
     * This flag is read only when createItems runs, so changing it affects the next build, not
     * markers already shown.
     */
    var hiddenMapPois = true

    /**
     * This is the live list, and methods that launch work on mapContentDispatcher copy it first so
     * the coroutine iterates a stable snapshot.
     */
    private val loadedItems = LinkedList<T>()
    /**
     * A null value means nothing is selected, and in that state images use Highlight rather than
     * Normal.
     */
    private var selectedItem: T? = null

    /**
     * This is set true only after the first createItems in onCreateMapContent and reset on the
     * dispatcher in onDestroyMapContent; the items setter builds images only while it is true.
     */
    internal var renderModulesCreated = false
    var itemClickCallback: ((T) -> Unit)? = null
    /**
     * The camera is moved to a preselected item only on the first creation, not when the content
     * is recreated.
     */
    private var firstCreation = true
    internal var images: ItemImageGroup<Any>? = null
    internal var shadows: ItemImageGroup<Any>? = null
    internal var poiVisibilityController: PoiVisibilityController? = null
    var onPoiDeselected: (() -> Unit)? = null

    // Observed distinct sources, kept so the observers can be removed again.
    private var distinctPoi: LiveData<PoiDescription>? = null
    private var distinctDisplayMode: LiveData<PoiMarkContent.DisplayMode>? = null

    /**
     * The getter returns a copy. The setter does nothing for an equal list; otherwise it restores
     * POIs, removes images and drops the selection through clear before storing the new items.
     */
    var items: List<T>
        get() = ArrayList(loadedItems)

        set(value) {
            if (value != loadedItems) {
                clear()

                loadedItems.addAll(value)
                // The currently marked POI is re-applied so that a matching item among the new
                // items becomes selected again.
                poiMarkController?.poi?.value?.let {
                    onPoiSelected(it)
                }

                if (renderModulesCreated) {
                    createItems()
                }
            }
        }

    override fun onCreateMapContent(mapContext: MapContext) {
        images = ItemImageGroup(mapContext.mapObjectController)
        shadows = ItemImageGroup(mapContext.mapObjectController)
        // This is read from the inherited mapContext property, not from the parameter.
        poiVisibilityController = this.mapContext?.poiVisibilityController

        locationController.isPositionLocked = false

        poiMarkController?.apply {
            addPoiMarkHandler(this@ItemMapContent)
            // distinctUntilChanged returns a new LiveData, so the instance is kept; removing the
            // observer from poi itself would not detach it.
            distinctPoi = poi.distinctUntilChanged().also { it.observeForever(poiMarkObserver) }
            distinctDisplayMode = displayMode.distinctUntilChanged().also { it.observeForever(poiMarkDisplayModeObserver) }
        }

        createItems()

        val selectedItem = this.selectedItem
        // Example: selectItem before the first creation stores the item, and this then centres on
        // its location once.
        if (firstCreation && selectedItem != null) {
            mapSpaceController?.setLocation(itemInfoProvider.getLocation(selectedItem))
        }

        firstCreation = false
        renderModulesCreated = true
    }

    private fun createItems() {
        // This snapshot is taken on the calling thread before the coroutine starts, so later edits
        // to loadedItems do not affect this build.
        val loadedItems = ArrayList(loadedItems)
        val selectedItem = selectedItem

        GlobalScope.launch(mapContentDispatcher) {
            if (loadedItems.isNotEmpty()) {
                loadedItems.forEach { item ->
                    if (itemInfoProvider.getLocation(item).isValid) {
                        addItemImage(item)
                        if (hiddenMapPois && (item is IPoiIdSource)) {
                            val itemPoi = item.poiId
                            if (itemPoi is SinglePoiId) {
                                poiVisibilityController?.hidePoi(itemPoi.binaryPoiId)
                            }
                        }
                    }
                }
                // The hidePoi calls are committed once after the loop instead of once per item.
                poiVisibilityController?.apply()
            }

            // This runs even with no items, so the group order is still reset.
            applySelectedItemOrder(selectedItem)
        }
    }

    private fun destroyItems() {
        // Image removal runs later on the dispatcher, but POI restoring below runs immediately on
        // the caller's thread, while loadedItems still holds the old items.
        GlobalScope.launch(mapContentDispatcher) {
            if (renderModulesCreated) {
                images?.removeItemsWithSource(sourceId)
                shadows?.removeItemsWithSource(sourceId)
            }
        }
        // showPoi is called for every POI item, including ones never hidden because of an invalid
        // location or hiddenMapPois being false.
        poiVisibilityController?.let { controller ->
            loadedItems.forEach {
                if (it is IPoiIdSource) {
                    val itemPoi = it.poiId
                    if (itemPoi is SinglePoiId) {
                        controller.showPoi(itemPoi.binaryPoiId)
                    }
                }
            }
            controller.apply()
        }
    }

    private fun isItemSelected(item: T): Boolean {
        return selectedItem?.let { itemInfoProvider.isSame(item, it) } ?: false
    }

    private fun applySelectionImages() {
        if (loadedItems.isEmpty()) {
            return
        }
        val loadedItems = ArrayList(loadedItems)
        val selectedItem = selectedItem

        GlobalScope.launch(mapContentDispatcher) {
            // The display mode is read when the coroutine runs, not when it is launched.
            val keepPoiOnMap = poiMarkController?.displayMode?.value == PoiMarkContent.DisplayMode.Geometry
            if (loadedItems.isNotEmpty()) {
                loadedItems.forEach { item ->
                    val image = images?.getItemImage(sourceId, item) ?: return@forEach

                    val itemHandle = selectedItem?.let { itemInfoProvider.isSame(item, it) } ?: false

                    // With no selection and no marked POI, all images are highlighted. With a mark
                    // but no matching item, selectedItem is null yet this fails, so every image
                    // falls through to Normal.
                    if (selectedItem == null && (poiMarkController == null || poiMarkController.isPoiMarked == false)) {
                        image.setState(ImageModule.State.Highlight)
                        image.enable()
                    } else if (selectedItem != null && itemHandle && keepPoiOnMap) {
                        image.setState(ImageModule.State.Selected)
                        image.disable()
                    } else if (selectedItem != null && itemHandle) {
                        image.setState(ImageModule.State.Selected)
                        image.enable()
                    } else {
                        image.setState(ImageModule.State.Normal)
                        image.enable()
                    }

                }
            }

            applySelectedItemOrder(selectedItem)
        }
    }

    fun clear() {
        // destroyItems must run before the list is cleared because it reads loadedItems to restore
        // POIs.
        destroyItems()
        loadedItems.clear()
        selectedItem = null
    }

    internal fun addItemImage(item: T) {
        // This follows the same rules as applySelectionImages but ignores the mark and Geometry
        // mode, which are applied on the next selection refresh.
        val state = if (selectedItem == null) {
            ImageModule.State.Highlight
        } else if (isItemSelected(item)) {
            ImageModule.State.Selected
        } else {
            ImageModule.State.Normal
        }

        val location = itemInfoProvider.getLocation(item)
        textureSourceProvider.getItemImageShadowSource(item)?.let {
            shadows?.addItem(item, location, it, sourceId, false, state)
        }
        textureSourceProvider.getItemImageSource(item)?.let {
            // Only the main image gets the click listener and the item as tag; onClick reads that
            // tag back.
            images?.addItem(item, location, it, sourceId, false, state)?.also { module ->
                module.setOnMapModuleClickListener(this@ItemMapContent)
                module.tag = item
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun onDestroyMapContent() {
        poiMarkController?.apply {
            removePoiMarkHandler(this@ItemMapContent)
            distinctPoi?.removeObserver(poiMarkObserver)
            distinctDisplayMode?.removeObserver(poiMarkDisplayModeObserver)
        }

        destroyItems()
        // The caller blocks until the dispatcher has reset these fields, so after return any later
        // coroutine finds null groups and its ?. calls do nothing.
        runBlocking {
            async(mapContentDispatcher) {
                renderModulesCreated = false
                images = null
                shadows = null
            }.await()
        }
    }

    @Synchronized
    fun selectItem(item: T) {
        // While a POI is marked, the mark drives selection: the argument is ignored and only image
        // states are refreshed.
        if (poiMarkController != null && poiMarkController.isPoiMarked) {
            //already item selected. Set just selection images
            applySelectionImages()
            return
        }

        val selected = selectedItem
        // The stored loaded instance that matches by isSame is kept; an item that is not loaded is
        // stored as given.
        val itemHandle = loadedItems.firstOrNull { itemInfoProvider.isSame(item, it) }

        // Re-selecting the same item skips the unlock and the refresh.
        if (selected != null && itemHandle != null && itemInfoProvider.isSame(selected, itemHandle)) {
            return
        }

        selectedItem = itemHandle ?: item
        locationController.isPositionLocked = false
        applySelectionImages()
    }

    /**
     * This selects the first item matching the predicate and returns it, or returns null without
     * changing the selection.
     */
    fun selectItemBy(predicate: (T) -> Boolean): T? = loadedItems.firstOrNull { predicate(it) }?.also { selectItem(it) }

    internal fun applySelectedItemOrder(selectedItem: T?) {
        // After the reset, the selected image is raised one above PopupModule.ORDER.
        images?.reorder()
        shadows?.reorder()
        selectedItem?.let {
            images?.getItemImage(sourceId, it)?.apply {
                setOrder((PopupModule.ORDER + 1).toShort())
            }
        }
    }

    suspend fun showAll(viewPortOffsets: RectF) {
        whenCreated { context ->

            val loadedItems = loadedItems
            if (loadedItems.isEmpty()) return@whenCreated

            // The offsets of the first item's image are applied to every point.
            val imageSource = textureSourceProvider.getItemImageSource(loadedItems.first())

            context.lifecycleOwner.whenResumed {
                val points = mutableListOf<Vector2d>()

                loadedItems.forEach {
                    val loc = itemInfoProvider.getLocation(it)
                    points.add(Vector2d(loc.mercatorX, loc.mercatorY))
                }

                context.mapSpaceController.showPointsInViewPort(
                        points,
                        viewPortOffsets.left + (imageSource?.offsetX ?: 0f),
                        viewPortOffsets.top + (imageSource?.offsetY ?: 0f),
                        viewPortOffsets.right + (imageSource?.offsetX ?: 0f),
                        viewPortOffsets.bottom + (imageSource?.offsetY ?: 0f)
                )
            }
        }
    }

    suspend fun showNearestItem(offsets: RectF) {
        whenCreated { context ->
            val copyItems: MutableList<T> = LinkedList(loadedItems)
            if (copyItems.isEmpty()) return@whenCreated

            val msc = context.mapSpaceController
            // Example: width 1000 with left offset 100 and right offset 300 gives the range 100 to
            // 700, centre X 400.
            val padding = RectD(0.0, 0.0, msc.viewportWidth, msc.viewportHeight)
            padding.apply {
                left += offsets.left
                right -= offsets.right
                top += offsets.top
                bottom -= offsets.bottom
            }
            val viewPortCenterX = padding.centerX()
            val viewPortCenterY = padding.centerY()

            val sorted = sortByPxDistanceTo(msc, copyItems, viewPortCenterX, viewPortCenterY)

            var item = sorted[0]
            // Example: 1 or 2 items leave the range empty and give sorted[0], 3 items give
            // sorted[1], and 4 or more give sorted[2].
            for (i in 1 until min(sorted.size - 1, 3)) { // up to the third nearest item, but never the farthest one
                item = sorted[i]
            }

            showItemIfNotVisible(item, offsets, true)
        }
    }

    suspend fun showItemIfNotVisible(item: T, offsets: RectF, byZoom: Boolean = false) {
        whenCreated { context ->

            val msc = context.mapSpaceController

            val location = itemInfoProvider.getLocation(item)
            val clusterCoords = MapSpaceController.createBoundingObjects(listOf(Vector2d(location.mercatorX, location.mercatorY)))

            val vis = msc.computeCurrentViewportVisibility(clusterCoords, offsets.left, offsets.top, offsets.right, offsets.bottom)
            // A null visibility result or a fully visible point leaves the camera untouched.
            if (vis != null && !vis.isAllVisible) {
                val result = msc.computeShowPointsInViewPort(clusterCoords, offsets.left, offsets.top, offsets.right, offsets.bottom,
                        if (byZoom) MapViewHelper.ShowElementsMode.MoveZoom else MapViewHelper.ShowElementsMode.Move)
                result?.let {
                    msc.animTo(it.mapViewSetup, 200)
                }
            }
        }
    }

    override fun onClick(mapModule: MapModule, x: Double, y: Double): Boolean {
        (mapModule as ImageModule).tag?.let {
            @Suppress("UNCHECKED_CAST")
            itemClickCallback?.invoke(it as T)
        }
        return true
    }

    override fun onLongClick(mapModule: MapModule, x: Double, y: Double): Boolean = false

    private val poiMarkObserver = Observer<PoiDescription?> { poi ->
        if (poi != null) {
            onPoiSelected(poi)
        } else {
            onPoiDeselected()
        }
    }

    private val poiMarkDisplayModeObserver = Observer<PoiMarkContent.DisplayMode> {
        // Display-mode changes matter only for the Geometry branch, which needs a selected item.
        if (selectedItem != null) {
            applySelectionImages()
        }
    }

    private fun onPoiSelected(poi: PoiDescription) {
        val poiId = poi.poiId
        // This searches a copy made by the items getter and matches by poiId equality, not isSame;
        // handle is null when no item carries this POI.
        val handle = items.firstOrNull { it is IPoiIdSource && it.poiId == poiId }
        if (selectedItem != handle) {
            selectedItem = handle
            applySelectionImages()
        } else if(selectedItem == null){
            applySelectionImages()
        }
    }

    private fun onPoiDeselected() {
        selectedItem = null
        // The external callback runs before the images are refreshed back to the unselected state.
        onPoiDeselected?.invoke()
        applySelectionImages()
    }

    private fun sortByPxDistanceTo(msc: MapSpaceController, items: MutableList<T>, xInPx: Double, yInPx: Double): List<T> {
        fun powerBy2(double: Double): Double {
            return double * double
        }

        val sortedItems = ArrayList(items)
        // Pixel positions are recomputed in every comparison, and ArrayList sorting is stable, so
        // equal distances keep their input order.
        sortedItems.sortWith(kotlin.Comparator { p0, p1 ->
            val locP0 = itemInfoProvider.getLocation(p0)
            val pxInternalP0 = msc.convertMercatorToPx(locP0.mercatorX, locP0.mercatorY)

            val locP1 = itemInfoProvider.getLocation(p1)
            val pxInternalP1 = msc.convertMercatorToPx(locP1.mercatorX, locP1.mercatorY)

            // Squared pixel distances are compared exactly. An item whose position cannot be
            // converted to pixels sorts after those with a known distance.
            val d0 = if (pxInternalP0 != null) powerBy2(xInPx - pxInternalP0[0]) + powerBy2(yInPx - pxInternalP0[1]) else Double.POSITIVE_INFINITY
            val d1 = if (pxInternalP1 != null) powerBy2(xInPx - pxInternalP1[0]) + powerBy2(yInPx - pxInternalP1[1]) else Double.POSITIVE_INFINITY
            d0.compareTo(d1)
        })
        return sortedItems
    }

    override fun hasMarkForPoi(poi: PoiDescription): Boolean {
        // This reports whether any loaded item carries the given POI id.
        return items.any { it is IPoiIdSource && it.poiId == poi.poiId }
    }

    /**
     * isSame defines item identity for selection and for matching in selectItem.
     */
    interface IItemInfoProvider<T> {
        fun getLocation(item: T): AnuLocation
        fun isSame(item1: T, item2: T): Boolean
    }
}
