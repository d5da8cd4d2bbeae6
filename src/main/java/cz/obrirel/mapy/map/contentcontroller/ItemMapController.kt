/*
 * Draws a marker, and a shadow where one exists, on the map for each loaded item with a valid
 * location, and keeps at most one selected item. It keeps marker states in step with an optional
 * POI mark, whose selected POI and display mode are observed as LiveData. Lists arrive through
 * setItems and are copied before marker work is launched on mapControllerDispatcher, while the
 * list and selection fields change on the calling thread. Markers are built only once
 * onCreateMapContent has created the image groups; before that, setItems just stores the list.
 * showAll, showNearestItem and showItemIfNotVisible move or zoom the camera so items fit inside
 * the viewport minus the given offsets.
 */
package cz.obrirel.mapy.map.contentcontroller

import android.graphics.RectF
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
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
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.IPoiIdSource
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.PoiMarkContent

import java.util.LinkedList

import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ItemMapController<T>(
    private val locationController: ILocationController,
    private val sourceId: String,
    private val textureSourceProvider: IMarkerTextureSourceProvider<T>,
    private val itemInfoProvider: IItemInfoProvider<T>,
    private val poiMarkController: PoiMarkContent? = null,
) : MapContentController(), MapModule.OnMapModuleClickListener, PoiMarkContent.IPoiMarkHandler {
    /**
     * Callers only get copies through getItems, and each background task works on its own copy, so
     * later changes to this list do not reach a running task.
     */
    private val loadedItems: LinkedList<T> = LinkedList()

    /**
     * Both groups exist only between onCreateMapContent and onDestroyMapContent; every use goes
     * through a safe call, so calls outside that window do nothing.
     */
    private var images: ItemImageGroup<Any?>? = null
    private var shadows: ItemImageGroup<Any?>? = null
    /**
     * While false, setItems only stores items, and onCreateMapContent draws them later.
     */
    private var renderModulesCreated = false
    /**
     * Holds the loaded instance matched by isSame when there is one, so image lookups by item use
     * the object the marker was added with.
     */
    private var selectedItem: T? = null
    private var firstCreation = true // prvotni nastaveni polohy mapy provadet jenom hned po prvni inicializaci
    private var poiVisibilityController: PoiVisibilityController? = null
    /**
     * These are the exact distinctUntilChanged instances that were observed; the observers must be
     * removed from these, not from the original getPoi or getDisplayMode LiveData.
     */
    private var observedPoi: LiveData<*>? = null
    private var observedDisplayMode: LiveData<*>? = null

    var itemClickCallback: ((T) -> Unit)? = null
    var onPoiDeselected: (() -> Unit)? = null
    /**
     * Read when markers are created: when true, each item's binary POI id is hidden on the base
     * map. clear shows those POIs again whatever this flag holds.
     */
    var hiddenMapPois = true

    fun getItems(): List<T> = ArrayList(loadedItems)

    fun setItems(value: List<T>) {
        // List equality compares elements in order, so passing the same contents again leaves the
        // markers and selection untouched.
        if (value == loadedItems) return
        // clear removes the old markers, shows the hidden POIs and resets the selection, so the
        // selection is rebuilt below.
        clear()
        loadedItems.addAll(value)

        // If a POI is still marked, its matching new item becomes selected again; with no match
        // the selection stays empty.
        poiMarkController?.getPoi()?.value?.let {
            onPoiSelected(it)
        }

        if (renderModulesCreated) {
            createItems()
        }

    }

    override fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
        images = ItemImageGroup<Any?>(mapContext.getMapObjectController())
        shadows = ItemImageGroup<Any?>(mapContext.getMapObjectController())
        poiVisibilityController = this.mapContext?.getPoiVisibilityController()

        locationController.setPositionLocked(false)

        // observeForever keeps both observers active regardless of lifecycle until
        // onDestroyMapContent removes them.
        poiMarkController?.let {
            it.addPoiMarkHandler(this)

            observedPoi = it.getPoi().distinctUntilChanged().also { d -> d.observeForever(poiMarkObserver) }
            observedDisplayMode = it.getDisplayMode().distinctUntilChanged().also { d -> d.observeForever(poiMarkDisplayModeObserver) }
        }

        // Launched before renderModulesCreated becomes true, so items set by earlier setItems
        // calls are drawn here.
        createItems()
        val currentItem = selectedItem

        // On a fresh start the map is centered on an item selected before the first creation;
        // recreations never recenter because firstCreation stays false.
        if (savedInstanceState == null) {
            if (firstCreation && currentItem != null) {
                val loc = itemInfoProvider.getLocation(currentItem)
                mapSpaceController?.setLocation(loc)
            }
        } else {
            // When state is restored, the marker of the already selected item is removed after
            // creation.
            if (currentItem != null) {
                removeItemImage(currentItem)
            }
        }

        firstCreation = false
        renderModulesCreated = true
    }

    private fun createItems() {
        // vytvareni markeru na mape
        val loaded = ArrayList(loadedItems)
        val currentItem = selectedItem

        // Items whose location is not valid get no marker and keep their base-map POI visible.
        GlobalScope.launch(mapControllerDispatcher) {
            if (loaded.isNotEmpty()) {
                loaded.forEach {
                    if (itemInfoProvider.getLocation(it).isValid()) {
                        addItemImage(it)

                        (it as? IPoiIdSource)?.getPoiId()?.let { poiId ->
                            if (hiddenMapPois && poiId is BinaryPoiId) {
                                poiVisibilityController?.hidePoi(poiId.getId())
                            }
                        }
                    }
                }

                // Visibility changes are applied once, after the whole loop.
                poiVisibilityController?.apply()
            }
            // Runs even with no items, so the groups are still reordered and the selected marker
            // raised.
            applySelectedItemOrder(currentItem)
        }
    }

    private fun isItemSelected(item: T): Boolean {
        val selected = (selectedItem != null)
        return if (selected) itemInfoProvider.isSame(item, selectedItem!!) else false
    }


    /**
     * Recomputes every drawn marker's state from the selection captured now; nothing happens when
     * no items are loaded.
     */
    private fun applyItemSelection() {
        val currentItem = selectedItem
        val loaded = ArrayList(loadedItems)

        if (loaded.isEmpty()) return

        GlobalScope.launch(mapControllerDispatcher) {
            val displayMode = poiMarkController?.getDisplayMode()?.value
            val markerGeometryDisplayMode = (displayMode == PoiMarkContent.DisplayMode.Geometry)

            if (loaded.isNotEmpty()) {
                loaded.forEach { item ->
                    images?.getItemImage(sourceId, item)?.let { image ->
                        val isSameItems = currentItem?.let { itemInfoProvider.isSame(item, it) } ?: false
                        // Checked in order. With no selection and no marked POI, every marker is
                        // highlighted; the selected marker is Selected, and disabled only in
                        // geometry mode; everything else is Normal. So with no selection while a
                        // POI is marked, all markers become Normal.
                        when {
                            currentItem == null && poiMarkController?.isPoiMarked != true -> {
                                image.setState(ImageModule.State.Highlight)
                                image.enable()
                            }
                            // v rezimu zobrazeni geometrie je vybrany marker neaktivni
                            currentItem != null && isSameItems && markerGeometryDisplayMode -> {
                                image.setState(ImageModule.State.Selected)
                                image.disable()
                            }
                            currentItem != null && isSameItems -> {
                                image.setState(ImageModule.State.Selected)
                                image.enable()
                            }
                            else -> {
                                image.setState(ImageModule.State.Normal)
                                image.enable()
                            }
                        }
                    }
                }
            }
            applySelectedItemOrder(currentItem)
        }
    }

    /**
     * Marker removal runs later on the dispatcher, but the POIs are shown and the list and
     * selection are cleared at once on the calling thread.
     */
    fun clear() {
        GlobalScope.launch(mapControllerDispatcher) {
            if (renderModulesCreated) {
                images?.removeItemsWithSource(sourceId)
                shadows?.removeItemsWithSource(sourceId)
            }
        }

        // Every binary POI id of the loaded items is shown, whether or not it was hidden, then
        // applied once.
        poiVisibilityController?.let {
            loadedItems.forEach { item ->
                (item as? IPoiIdSource)?.getPoiId()?.let { poiId ->
                    if (poiId is BinaryPoiId) {
                        it.showPoi(poiId.getId())
                    }
                }
            }

            it.apply()
        }

        loadedItems.clear()
        selectedItem = null
    }

    /**
     * The state follows selectedItem as read when this runs: no selection highlights every marker,
     * otherwise only the matching item is Selected. Unlike applyItemSelection, the POI mark and
     * display mode play no part here.
     */
    private fun addItemImage(item: T) {
        val state = when {
            selectedItem == null -> ImageModule.State.Highlight
            isItemSelected(item) -> ImageModule.State.Selected
            else -> ImageModule.State.Normal
        }

        val location = itemInfoProvider.getLocation(item)

        // Stin markeru
        textureSourceProvider.getItemImageShadowSource(item)?.let { source ->
            shadows?.addItem(item, location, source, sourceId, false, state)
        }

        // Marker
        textureSourceProvider.getItemImageSource(item)?.let { source ->
            images?.let { group ->
                group.addItem(item, location, source, sourceId, false, state)?.apply {
                    // Only the marker gets the click listener and the item as tag, which onClick
                    // reads back; shadows get neither.
                    setOnMapModuleClickListener(this@ItemMapController)
                    tag = item
                }
            }
        }
    }


    private fun removeItemImage(item: T) {
        GlobalScope.launch(mapControllerDispatcher) {
            images?.removeItem(item, sourceId)
            shadows?.removeItem(item, sourceId)
        }
    }


    override fun onDestroyMapContent() {
        poiMarkController?.let {
            it.removePoiMarkHandler(this)

            observedPoi?.removeObserver(poiMarkObserver)
            observedDisplayMode?.removeObserver(poiMarkDisplayModeObserver)
            observedPoi = null
            observedDisplayMode = null
        }

        clear()
        // runBlocking waits until the reset coroutine has run on the dispatcher, so when this
        // returns the groups and mapContext are null and renderModulesCreated is false.
        runBlocking {
            async(mapControllerDispatcher) {
                renderModulesCreated = false
                mapContext = null
                images = null
                shadows = null
            }.await()
        }
    }

    /**
     * Locks on this controller instance; no other method here takes this lock.
     */
    @Synchronized
    fun selectItem(item: T) {
        // The requested item is not stored as selected while a POI is marked.
        if (poiMarkController?.isPoiMarked == true) {
            // While a POI is marked, only the item states are refreshed
            applyItemSelection()
            return
        }


        val previouslySelected = selectedItem
        // A match among the loaded items is stored instead of the argument; an item that is not
        // loaded is stored as given.
        val loadedItem = loadedItems.firstOrNull { itemInfoProvider.isSame(item, it) }

        // Reselecting the already selected loaded item returns without touching the position lock
        // or the marker states.
        if (previouslySelected != null && loadedItem != null && itemInfoProvider.isSame(
                previouslySelected,
                loadedItem
            )
        ) {
            return
        } else {
            selectedItem = loadedItem ?: item
        }

        locationController.setPositionLocked(false)
        applyItemSelection()
    }

    /**
     * Returns the first matching loaded item after selecting it, or null without changing the
     * selection.
     */
    fun selectItemBy(condition: (T) -> Boolean): T? {
        return loadedItems.firstOrNull(condition)?.also { selectItem(it) }
    }

    /**
     * The parameter is the selection captured when the task was launched, not the current field;
     * its marker is set to one above PopupModule.ORDER after both groups are reordered.
     */
    private fun applySelectedItemOrder(selectedItem: T?) {
        images?.reorder()
        shadows?.reorder()
        selectedItem?.let {
            images?.getItemImage(sourceId, it)?.setOrder((PopupModule.ORDER + 1).toShort())
        }
    }

    /**
     * Every point gets the same extra offsets, taken from the first item's marker source, or zero
     * when it has none.
     */
    fun showAll(viewPortOffsets: RectF) {
        val loaded = ArrayList(loadedItems)
        if (loaded.isEmpty()) return

        mapContext?.let { mapContext ->
            val sample = textureSourceProvider.getItemImageSource(loaded.first())
            // lifecycleScope cancels this when the owner is destroyed, and whenResumed holds the
            // camera move until the owner is resumed.
            mapContext.getLifecycleOwner().lifecycleScope.launch(mapControllerDispatcher) {
                mapContext.getLifecycleOwner().whenResumed {
                    val points = loaded.map {
                        itemInfoProvider.getLocation(it).let { location ->
                            Vector2d(location.mercatorX, location.mercatorY)
                        }
                    }
                    mapContext.getMapSpaceController().showPointsInViewPort(points,
                            viewPortOffsets.left + (sample?.offsetX ?: 0f),
                            viewPortOffsets.top + (sample?.offsetY ?: 0f),
                            viewPortOffsets.right + (sample?.offsetX ?: 0f),
                            viewPortOffsets.bottom + (sample?.offsetY ?: 0f))
                }
            }
        }
    }

    fun showNearestItem(viewportOffset: RectF) {
        // zachovat platnost loaded items
        val items: List<T> = LinkedList(loadedItems)

        if (items.isEmpty()) return
        mapSpaceController?.let { mapSpaceContext ->
            val viewportSizeX = mapSpaceContext.getViewportWidth()
            val viewportSizeY = mapSpaceContext.getViewportHeight()
            // The usable area is the viewport shrunk by the offsets: a 1080 by 1920 viewport with
            // top offset 200 and bottom offset 600 gives bounds 0,200 to 1080,1320 and center
            // 540,760, from which pixel distances are measured.
            val viewportBounds = RectD(0.0, 0.0, viewportSizeX, viewportSizeY)
            viewportBounds.left += viewportOffset.left.toDouble()
            viewportBounds.right -= viewportOffset.right.toDouble()
            viewportBounds.top += viewportOffset.top.toDouble()
            viewportBounds.bottom -= viewportOffset.bottom.toDouble()
            val sortedItems: List<T> =
                sortByPxDistanceTo(mapSpaceContext, items, viewportBounds.centerX(), viewportBounds.centerY())
            var closestItemNearCenter = sortedItems[0]

            for (i in 1 until min(sortedItems.size - 1, 3)) {
                closestItemNearCenter = sortedItems[i]
            }

            // zoomIn true makes a needed camera change use MoveZoom instead of Move.
            showItemIfNotVisible(closestItemNearCenter, viewportOffset, true)
        }
    }

    /**
     * The camera moves only when a visibility result exists and reports the single point as not
     * fully visible inside the viewport minus the offsets.
     */
    fun showItemIfNotVisible(item: T, viewportOffset: RectF, zoomIn: Boolean = false) {
        mapSpaceController?.let { mapSpaceContext ->
            val location = itemInfoProvider.getLocation(item)
            val boundingObjects =
                MapSpaceController.createBoundingObjects(listOf(Vector2d(location.mercatorX, location.mercatorY)))

            val visibilityResult =
                mapSpaceContext.computeCurrentViewportVisibility(boundingObjects,
                    viewportOffset.left,
                    viewportOffset.top,
                    viewportOffset.right,
                    viewportOffset.bottom)

            if (visibilityResult != null && !visibilityResult.isAllVisible) {
                // marker se nevejde se zadanym oknem
                val mapSetup = mapSpaceContext.computeShowPointsInViewPort(boundingObjects,
                    viewportOffset.left,
                    viewportOffset.top,
                    viewportOffset.right,
                    viewportOffset.bottom,
                    if (zoomIn) MapViewHelper.ShowElementsMode.MoveZoom else MapViewHelper.ShowElementsMode.Move)

                mapSetup?.let {
                    mapSpaceContext.animTo(it.getMapViewSetup(), 200)
                }

            }
        }
    }

    /**
     * The tag is the item stored in addItemImage; the click is reported as consumed even when
     * there is no tag or no callback.
     */
    override fun onClick(mapModule: MapModule, xPx: Double, yPx: Double): Boolean {
        (mapModule as ImageModule).tag?.let {
            itemClickCallback?.invoke(it as T)
        }
        return true
    }

    /**
     * Kept in a field so the same instance can be passed to removeObserver; a non-null description
     * selects the matching item, null deselects.
     */
    private val poiMarkObserver: Observer<PoiDescription?> = Observer { info ->
        when {
            info != null -> this.onPoiSelected(info)
            else -> this.onPoiDeselected()
        }
    }

    /**
     * Only the selected marker's state depends on the display mode, so the refresh is skipped when
     * nothing is selected.
     */
    private val poiMarkDisplayModeObserver: Observer<PoiMarkContent.DisplayMode?> = Observer {
        if (selectedItem != null) {
            applyItemSelection()
        }
    }

    /**
     * Returns false, so long clicks on markers are reported as not handled.
     */
    override fun onLongClick(mapModule: MapModule, xPx: Double, yPx: Double): Boolean {
        return false
    }

    /**
     * Selects the loaded item belonging to the given POI, or clears the selection when there is none.
     */
    private fun onPoiSelected(poiDescription: PoiDescription) {
        // Matching uses POI id equality, not isSame, and items without a POI id never match. With
        // selection A and no matching item, the selection becomes null and markers refresh; with
        // both null, the refresh still runs; with the same item, nothing happens.
        val currentItem = selectedItem
        val item = getItems().firstOrNull { (it as? IPoiIdSource)?.getPoiId() == poiDescription.getPoiId() }

        if (currentItem != item) {
            selectedItem = item
            applyItemSelection()
        } else if (currentItem == null) {
            applyItemSelection()
        }
    }

    private fun onPoiDeselected() {
        selectedItem = null
        // The callback runs after the selection is cleared but before the marker refresh is
        // launched.
        onPoiDeselected?.invoke()

        applyItemSelection()
    }

    private fun sortByPxDistanceTo(
        mapSpaceContext: MapSpaceController, items: List<T>, xPx: Double, yPx: Double
    ): List<T> {
        // The copy is sorted stably, and each comparison converts both locations to pixels again.
        val result = ArrayList(items)
        result.sortWith { item1: T, item2: T ->
            val location1 = itemInfoProvider.getLocation(item1)
            val location2 = itemInfoProvider.getLocation(item2)
            val px1 = mapSpaceContext.convertMercatorToPx(location1.mercatorX, location1.mercatorY)
            val px2 = mapSpaceContext.convertMercatorToPx(location2.mercatorX, location2.mercatorY)
            // Squared pixel distances are compared exactly; an item without pixels sorts last.
            val distance1 = if (px1 != null) powerBy2(xPx - px1[0]) + powerBy2(yPx - px1[1]) else Double.POSITIVE_INFINITY
            val distance2 = if (px2 != null) powerBy2(xPx - px2[0]) + powerBy2(yPx - px2[1]) else Double.POSITIVE_INFINITY
            distance1.compareTo(distance2)
        }
        return result
    }

    override fun hasMarkForPoi(poi: PoiDescription): Boolean {
        // True when any loaded item reports a POI id equal to the given POI's id.
        return getItems().firstOrNull { (it as? IPoiIdSource)?.getPoiId() == poi.getPoiId() } != null
    }

    private fun powerBy2(value: Double): Double {
        return value * value
    }

    /**
     * getLocation supplies the mercator coordinates and the validity check used for drawing;
     * isSame, not equals, decides item identity for selection.
     */
    interface IItemInfoProvider<T> {
        fun getLocation(item: T): AnuLocation
        fun isSame(item1: T, item2: T): Boolean
    }
}
