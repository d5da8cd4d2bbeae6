/*
 * Shows search-result POIs as marker and shadow images on the map and hides the matching base-map
 * POIs while they are shown. A new list in poiViewModels is diffed against loadedPois, and only
 * the differences are added or removed. onCreateMapContent builds the images for the already
 * loaded POIs and subscribes to the marked-POI LiveData, which drives selection.
 * onDestroyMapContent removes them again and restores the base POIs. While resumed, every
 * map-space change restarts a short timer. When it fires, and the user has touched the map and the
 * view moved far enough, ISearchForSpaceProvider is asked to search the visible area.
 */
package cz.obrirel.mapy.search

import android.graphics.RectF
import android.os.Bundle

import androidx.lifecycle.Observer

import cz.obrirel.di.getScope
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.PoiVisibilityController
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper
import cz.obrirel.libmapy.core.jni.helpers.ShowElementsResult
import cz.obrirel.libmapy.core.jni.helpers.VisibilityInfo
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.MapModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ItemImageGroup
import cz.obrirel.libmapy.util.BaseMapInteractionListener
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapFragment
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiGroupId
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.viewmodel.item.ISearchPoiViewModel
import cz.obrirel.mapy.utils.PoiUtils

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Marker clicks arrive through the MapModule.OnMapModuleClickListener implementation, because each
 * marker image gets this controller as its listener in addPoiImage.
 */
class SearchMapController(
    private val mapActivity: MapActivity,
    private val poiTextureSourceProvider: IMarkerTextureSourceProvider<PoiDescription>,
    private val poiMarkController: PoiMarkContent,
    private val searchViewActions: ISearchViewActions,
    private val flowController: IUiFlowController
): MapContentController(), MapModule.OnMapModuleClickListener {

    companion object {
        /** Identifikátor zdroje obrázků pro modul, který drží markery s POI k zobrazení. */
        private const val IMAGE_SOURCE = "poisMapController"

        /**
         * Debounce delay passed to delay() in restartSpaceSearchTimer; each further map-space
         * change within it postpones the search.
         */
        private const val SPACE_SEARCH_INTERVAL = 300L

        /**
         * Minimální změna pohledu mapy v pixelech, která vyvolá nové hledání.
         */
        private const val MIN_RELOAD_SPACE_DIFF = 20

    }

    /**
     * Image groups borrowed from the MapFragment in onCreateMapContent; they are null before that
     * and after onDestroyMapContent, so every use is null-safe.
     */
    private var poiImages: ItemImageGroup<Any>? = null
    private var poiShadows: ItemImageGroup<Any>? = null

    /**
     * When null, isSearchForSpaceEnabled returns false, so no area search or timer is started.
     */
    var poisForSpaceProvider: ISearchForSpaceProvider? = null

    /**
     * Baseline for isMapSpaceChangedEnough; it is updated only when a search actually fires, so
     * small moves add up until they pass the threshold.
     */
    private var lastMapSpace: MapSpaceInfo? = null

    private var poiVisibilityController: PoiVisibilityController? = null

    /**
     * View modely POI zobrazených na mapě.
     */
    var poiViewModels: List<ISearchPoiViewModel> = emptyList()
        set(value) {
        field = value
        // Assigning the list is the only entry point for new results; the diff runs even while the
        // render modules do not exist, in which case only loadedPois is updated.
        onNewPoisLoaded(value)
    }

    /**
     * POI aktuálně zobrazená v mapě.
     */
    private val loadedPois: MutableList<PoiDescription> = LinkedList()

    /**
     * Identifikuje, zdali jsou vytvořeny moduly pro vykreslení POI v mapě.
     */
    private var renderModulesCreated = false

    /**
     * Posluchač změn pohledu mapy a interakcí uživatele s mapou.
     */
    private val internalSearchListener = InternalSearchListener()
    /**
     * Lets the map be centred on the selected POI only on the first creation without saved state,
     * not on later re-creations.
     */
    private var firstCreation: Boolean = true

    /**
     * May hold a POI that is not in loadedPois, when the marked POI had no loaded match in
     * onPoiSelected.
     */
    private var selectedPoi: PoiDescription? = null

    private val locationController = mapActivity.getScope()?.obtain(LocationController::class.java)

    override fun onCreateMapContent(
        mapContext: MapContext,
        instanceState: Bundle?
    ) {
        // Without a MapFragment in scope nothing is set up: renderModulesCreated stays false and
        // no observer or listener is registered.
        val mapFragment = mapActivity.getScope()?.obtain(MapFragment::class.java) ?: return

        poiImages = mapFragment.poiImageController
        poiShadows = mapFragment.poiShadowImageController

        val mapSpaceController = mapContext.mapSpaceController
        // Seeds the baseline so the first map-space change is compared against the view at
        // creation time.
        lastMapSpace = mapSpaceController.mapSpaceInfo

        poiVisibilityController = mapContext.poiVisibilityController

        createPois()

        // On a fresh start the map jumps to an already selected POI. On restore from saved state,
        // the selected POI's marker is removed instead.
        if (instanceState == null) {
            val selectedPoi = this.selectedPoi
            if (firstCreation && selectedPoi != null) {
                mapContext.mapSpaceController.setLocation(selectedPoi.location, selectedPoi.zoom)
            }
        } else {
            val selectedPoi = selectedPoi
            if (selectedPoi != null) {
                removePoiImage(selectedPoi)
            }
        }

        firstCreation = false

        // Set only after createPois, so later diffs in onNewPoisLoaded know they may create and
        // remove images directly.
        renderModulesCreated = true

        // observeForever is not tied to a lifecycle, so onDestroyMapContent must remove this
        // observer.
        poiMarkController.poi.observeForever(poiMarkObserver)

        connectMapFragment(mapFragment)
    }

    override fun onDestroyMapContent() {
        // Order matters: clearPois runs while renderModulesCreated is still true, so
        // removeItemsWithSource is still reached before the flag is cleared and the groups are
        // dropped.
        poiMarkController.poi.removeObserver(poiMarkObserver)

        mapActivity.getScope()?.obtain(MapFragment::class.java)?.let {
            disconnectMapView(it)
        }
        clearPois()

        renderModulesCreated = false

        poiImages = null
        poiShadows = null

        setMapContext(null)
    }

    /**
     * Elvis binds tighter than &&, so this reads as (provider enabled, null counting as false) &&
     * user has interacted.
     */
    private fun isSearchForSpaceEnabled(): Boolean = poisForSpaceProvider?.isSearchForSpaceEnabled()
        ?: false && isSearchForSpaceConfirmed

    /**
     * Metoda pro vytvoření POI zobrazených na mapě
     */
    private fun createPois() {
        if (loadedPois.isNotEmpty()) {
            // POIs with an invalid location get no marker and keep their base-map POI visible.
            val pois = loadedPois.filter { it.location.isValid }
            pois.forEach { poi ->
                addPoiImage(poi)
                hidePoiOnMap(poi.poiId)
            }

            poiImages?.reorder()
            poiShadows?.reorder()
            // hidePoi calls only queue changes; apply() makes the queued visibility take effect,
            // and the later apply() calls in this class do the same.
            poiVisibilityController?.apply()
        }
    }

    /**
     * Metoda pro skrytí POI na mapě
     */
    private fun hidePoiOnMap(poiId: IPoiId) {
        when (poiId) {
            is BinaryPoiId -> {
                poiVisibilityController?.hidePoi(poiId.id)
            }
            is PoiGroupId -> {
                poiId.pois.forEach { hidePoiOnMap(it.poiId) }
            }
        }
    }

    /**
     * Metoda pro zobrazení POI na mapě
     */
    private fun showPoiOnMap(poiId: IPoiId) {
        when (poiId) {
            is BinaryPoiId -> {
                poiVisibilityController?.showPoi(poiId.id)
            }
            is PoiGroupId -> {
                poiId.pois.forEach { showPoiOnMap(it.poiId) }
            }
        }
    }

    /**
     * Zdali je POI vybrané.
     */
    private fun isPoiImageSelected(poi: PoiDescription): Boolean {
        return PoiUtils.isSamePoi(poi, selectedPoi)
    }

    /**
     * Projde POI a nastaví jejich markery podle výběru: bez výběru zvýrazněné, vybrané POI skryté,
     * ostatní v normálním stavu.
     */
    private fun applyPoiSelection() {
        // Selected marker is disabled, the others go to Normal. With no selection, all go to
        // Highlight and are enabled.
        if (loadedPois.isNotEmpty()) {
            for (poiObj in loadedPois) {
                // A loaded POI with no image is skipped, and the remaining POIs are still updated.
                val item = poiImages?.getItemImage(IMAGE_SOURCE, poiObj) ?: continue

                if (selectedPoi == null) {
                    // Není výběr, basic POI
                    item.state = ImageModule.State.Highlight
                    item.enable()
                } else {
                    // Je nějaký výběr.
                    if (isPoiImageSelected(poiObj)) {
                        // Marker vybraného POI se skryje
                        item.disable()
                    } else {
                        item.enable()
                        // normální zobrazení
                        item.state = ImageModule.State.Normal
                    }
                }

                // Re-hides the base POI for every loaded entry, so base POIs stay hidden
                // regardless of the selection.
                hidePoiOnMap(poiObj.poiId)
            }
        }

        // Runs even when loadedPois is empty.
        poiVisibilityController?.apply()
    }

    fun clearPois() {
        // A pending area search must not fire after the results are cleared.
        stopSpaceSearchTimer()

        if (renderModulesCreated) {
            poiImages?.removeItemsWithSource(IMAGE_SOURCE)
            poiShadows?.removeItemsWithSource(IMAGE_SOURCE)
        }

        // Vrátit POI zpět do mapy
        loadedPois.forEach { poi ->
            showPoiOnMap(poi.poiId)
        }
        // Base POIs were queued to show again just above; this makes them visible before the list
        // is emptied.
        poiVisibilityController?.apply()

        loadedPois.clear()

        // Requires a new user interaction before the next area search, and drops the selection.
        isSearchForSpaceConfirmed = false
        selectedPoi = null
    }

    private fun addPoiImage(poi: PoiDescription) {
        // Matches applyPoiSelection: Highlight with no selection, Selected for the chosen POI,
        // Normal for the rest.
        val state = when {
            selectedPoi == null -> ImageModule.State.Highlight
            isPoiImageSelected(poi) -> ImageModule.State.Selected
            else -> ImageModule.State.Normal
        }

        val shadow = poiTextureSourceProvider.getItemImageShadowSource(poi)
        shadow?.let {
            // Shadow is added before the image. Only the image item receives the click listener
            // and the tag, which onClick relies on.
            poiShadows?.addItem(poi, poi.location, it, IMAGE_SOURCE, false, state)
        }

        val image = poiTextureSourceProvider.getItemImageSource(poi)
        val item = image?.let {
            poiImages?.addItem(poi, poi.location, it, IMAGE_SOURCE, false, state)
        }
        item?.setOnMapModuleClickListener(this)
        item?.tag = poi
    }

    private fun removePoiImage(poi: PoiDescription) {
        poiImages?.removeItem(poi, IMAGE_SOURCE)
        poiShadows?.removeItem(poi, IMAGE_SOURCE)
    }

    @Synchronized
    private fun onPoiSelected(poi: PoiDescription) {
        // The given POI may be a different instance or a member of a loaded group; findPoiInPois
        // maps it to the loaded entry when possible.
        val foundPoi = PoiUtils.findPoiInPois(poi, loadedPois)
        // Re-selecting the same POI returns early, so the position lock and the markers are left
        // untouched.
        if (selectedPoi != null && PoiUtils.isSamePoi(foundPoi, selectedPoi!!))
            return

        if (foundPoi == null) {
            selectedPoi = poi
        } else {
            selectedPoi = foundPoi
        }

        // Odpojit position lock
        mapActivity.activityComponent?.locationController?.disablePositionLock()
        applyPoiSelection()
    }

    private fun onPoiDeselected() {
        if (selectedPoi != null) {
            selectedPoi = null

            applyPoiSelection()
        }

        poiImages?.reorder()
    }

    /** Příznak, zdali uživatel s mapou interagoval (a je možné hledat v pohledu). */
    private var isSearchForSpaceConfirmed: Boolean = false


    /**
     * Spustí vyhledávání POI v zobrazeném okně.
     *
     * @param mapSpace nový stav mapy.
     * @param forceLoad načítat POI i při malé změně mapSpace
     */
    @Synchronized
    private fun requestSearchForSpace(mapSpace: MapSpaceInfo, forceLoad: Boolean) {
        // All three conditions are needed. forceLoad skips only the distance check, not the
        // enabled and confirmed flags or the context check.
        if (isSearchForSpaceEnabled()
            && (isMapSpaceChangedEnough(mapSpace) || forceLoad)
            && mapContext != null
        ) {
            // A copy is passed, so later changes to loadedPois do not affect the list the provider
            // receives.
            poisForSpaceProvider?.onSearchForSpace(
                ArrayList(loadedPois)
            )

            lastMapSpace = mapSpace
        }
    }

    private fun isMapSpaceChangedEnough(mapSpace: MapSpaceInfo): Boolean {
        // With no baseline the change never counts as enough, and only forceLoad can trigger a
        // search.
        val lastMapSpace = lastMapSpace ?: return false
        /*
        Porovnává se posun středu mapy a změna šířky a výšky okna vůči původnímu stavu,
        vše převedené na pixely.
         */

        var diffPocket =
            AnuLocation.createLocationFromWGS(lastMapSpace.lat, lastMapSpace.lon, 0.0f).distanceTo(
                AnuLocation.createLocationFromWGS(
                    mapSpace.lat,
                    mapSpace.lon,
                    0.0f
                )
            ) / mapSpace.metersPerPx > MIN_RELOAD_SPACE_DIFF

        // Width and height changes of mapSpace are scaled by the new view's metersPerPx like the
        // centre shift. Example: metersPerPx 2 and a width change of 50 gives 25 > 20, which
        // triggers a search.
        diffPocket = diffPocket || Math.abs(lastMapSpace.mapSpace.width() - mapSpace.mapSpace.width()) / mapSpace.metersPerPx > MIN_RELOAD_SPACE_DIFF
        diffPocket =
            diffPocket || Math.abs(lastMapSpace.mapSpace.height() - mapSpace.mapSpace.height()) / mapSpace.metersPerPx > MIN_RELOAD_SPACE_DIFF

        return diffPocket
    }

    override fun onResume() {
        // The map-space listener is active only between onResume and onPause.
        mapContext?.mapSpaceController?.addOnMapSpaceChangedListener(internalSearchListener)
    }

    override fun onPause() {
        mapContext?.mapSpaceController?.removeOnMapSpaceChangedListener(internalSearchListener)

        // A timer started just before pausing would otherwise still fire.
        stopSpaceSearchTimer()
    }

    @Synchronized
    private fun onNewPoisLoaded(poiViewModels: List<ISearchPoiViewModel>) {
        val pois = poiViewModels.map { it.poi }
        val removePois: MutableList<PoiDescription> = LinkedList()
        val addPois: MutableList<PoiDescription> = LinkedList()
        // Fills addPois with results not yet shown and removePois with shown POIs that are no
        // longer needed; see makeExtraPoiDiff.
        makeExtraPoiDiff(pois, addPois, removePois)

        //Smazat extra POI
        removeExtraPois(removePois)

        addExtraPois(addPois)

        poiVisibilityController?.apply()
    }

    private fun removeExtraPois(removePois: List<PoiDescription>) {
        for (poiObj in removePois) {
            // Without render modules there are no images or hidden base POIs to undo, so only the
            // list is updated.
            if (renderModulesCreated) {
                removePoiImage(poiObj)
                // Vrátit POI zpět do mapy
                showPoiOnMap(poiObj.poiId)
            }
            loadedPois.remove(poiObj)
            // Identity comparison; makeExtraPoiDiff never puts the selected POI in the remove
            // list.
            if (poiObj === selectedPoi) {
                selectedPoi = null
            }
        }
    }

    private fun addExtraPois(addPois: List<PoiDescription>) {
        // Only POIs passing PoiUtils.filterPois are added. Without render modules they get images
        // later in createPois.
        for (poiObj in PoiUtils.filterPois(mapActivity, addPois)) {
            loadedPois.add(poiObj)

            if (renderModulesCreated) {
                addPoiImage(poiObj)
                hidePoiOnMap(poiObj.poiId)
            }
        }
        poiImages?.reorder()
        poiShadows?.reorder()
    }

    /**
     * Vypočítá rozdíl POI mezi novými POI z modelu a POI z mapy, čímž síta POI podle toho, zdali jsou
     * platné (buďto nové, nebo extra na mapě).
     *
     * @param actualPois nové POI z modelu.
     * @param extraNestedPois POI z actualPois, které ještě nejsou načtené, proto by měly být přidány.
     * @param extraPois načtené POI, které nejsou v actualPois, a taktéž nejsou vybrané.
     */
    private fun makeExtraPoiDiff(
        actualPois: List<PoiDescription>,
        extraNestedPois: MutableList<PoiDescription>,
        extraPois: MutableList<PoiDescription>
    ) {
        val validPois: MutableList<PoiDescription> = LinkedList()
        // The selected POI counts as valid, so it is never removed even if the new results lack
        // it.
        val selected = selectedPoi
        if (selected != null) {
            // selected uvažuje jako vždy validní
            validPois.add(selected)
        }

        for (poiObj in actualPois) {
            var extra = true
            for (oldPoi in loadedPois) {
                // A new POI matches a loaded one when it is the same POI or a member of a loaded
                // group. Example: loaded [A, G{B,C}] and new [B, D] give valid G, add D and remove
                // A.
                if (PoiUtils.isSamePoi(poiObj, oldPoi)
                    || (oldPoi.poiId is PoiGroupId
                            && PoiUtils.containsPoi(oldPoi.poiId as PoiGroupId, poiObj))
                ) {
                    validPois.add(oldPoi)
                    extra = false
                    break
                }
            }
            if (extra) {
                extraNestedPois.add(poiObj)
            }
        }
        // contains uses equals; every loaded POI not matched above, and not the selection, ends up
        // in the remove list.
        for (oldPoi in loadedPois) {
            if (!validPois.contains(oldPoi)) {
                extraPois.add(oldPoi)
            }
        }
    }

    /**
     * Zobrazí zadaný bounding box v mapě.
     */
    fun showBoundingBox(bboxInMerc: RectD, offsets: RectF) {
        locationController?.disablePositionLock()

        mapContext?.mapSpaceController?.showPointsInViewPort(
            bboxInMerc.asBoundingObjects(), offsets.left, offsets.top,
            offsets.right,
            offsets.bottom
        )

    }

    /**
     * Zobrazí POI blízko středu mapy
     *
     * @param offsets vzdálenost okraje od mapy.
     */
    fun showNearestPoi(offsets: RectF) {
        locationController?.disablePositionLock()

        // Works on a snapshot, so changes to loadedPois during the computation do not affect it.
        val pois = LinkedList(loadedPois)

        if (pois.isEmpty()) return

        mapContext?.mapSpaceController?.let { mapSpaceController ->
            val viewportWidth = mapSpaceController.viewportWidth.toDouble()
            val viewportHeight = mapSpaceController.viewportHeight.toDouble()

            // Střed okna mapy
            val mapWindow = RectD(0.0, 0.0, viewportWidth, viewportHeight)
            // Shrinks the viewport by the offsets so the centre is that of the uncovered part of
            // the map.
            mapWindow.left += offsets.left.toDouble()
            mapWindow.right -= offsets.right.toDouble()
            mapWindow.top += offsets.top.toDouble()
            mapWindow.bottom -= offsets.bottom.toDouble()

            val centerX = mapWindow.centerX()
            val centerY = mapWindow.centerY()
            val distances: List<PoiDescription> = PoiUtils.sortByPxDistanceTo(
                mapSpaceController,
                pois,
                centerX,
                centerY
            )
            var minimalDistPoi = distances[0]

            var i = 1
            // The loop leaves the index at min(2, size − 2) for two or more POIs, and at 0 for
            // one. With 5 sorted POIs it picks distances[2], with 3 it picks distances[1], and
            // with 1 or 2 it picks distances[0].
            while (i < distances.size - 1 && i < 3) {
                minimalDistPoi = distances[i]
                i++
            }


            // keepWindowCenter true makes the map zoom around the window centre instead of only
            // panning.
            showPoiIfNotVisible(minimalDistPoi, offsets, true)
        }
    }

    /**
     * Pokud není bod celý viditelný, posune na něj mapu
     *
     * @param poi POI, které se má zobrazit.
     * @param offsets posun okraje mapy zleva, zprava, shora, zezdola.
     * @param keepWindowCenter zdali chceme udržet střed mapy.
     */
    fun showPoiIfNotVisible(
        poi: PoiDescription,
        offsets: RectF,
        keepWindowCenter: Boolean = false
    ) {
        locationController?.disablePositionLock()

        // The marker height is added to the top, left and right offsets of the passed RectF in
        // place, so the caller's object keeps the enlarged values. Bottom is left unchanged.
        var halfWidth = poiTextureSourceProvider.getMarkerHieght(poi).toFloat()
        offsets.top += halfWidth
        offsets.right += halfWidth
        offsets.left += halfWidth

        mapSpaceController?.let { mapSpaceController ->
            val locationStruct = poi.location.asBoundingObjects()
            val visibilityInfo: VisibilityInfo? = mapSpaceController
                .computeCurrentViewportVisibility(
                    locationStruct, offsets.left, offsets.top,
                    offsets.right, offsets.bottom
                )

            // Nothing moves when visibility cannot be computed or the whole point is already
            // inside the inset viewport.
            if (visibilityInfo == null || visibilityInfo.isAllVisible()) {
                return
            }

            // Move only pans to the point; ZoomKeepWindowCenter keeps the window centre and fits
            // the point by zooming.
            val ar: ShowElementsResult? = mapSpaceController.computeShowPointsInViewPort(
                locationStruct,
                offsets.left,
                offsets.top,
                offsets.right,
                offsets.bottom,
                if (keepWindowCenter)
                    MapViewHelper.ShowElementsMode.ZoomKeepWindowCenter
                else
                    MapViewHelper.ShowElementsMode.Move
            )

            ar?.let {
                val mapViewSetup = ar.mapViewSetup
                mapSpaceController.animTo(mapViewSetup, 200)
            }
        }
    }

    interface ISearchForSpaceProvider {

        /**
         * @return zdali hledání v pohledu je povoleno.
         */
        fun isSearchForSpaceEnabled(): Boolean

        /**
         * Event, kdy došlo ke změně okna mapy.
         */
        fun onSearchForSpace(currentPois: List<PoiDescription>)

    }

    private fun connectMapFragment(mapFragment: MapFragment) {
        mapFragment.addOnMapInteractionListener(internalSearchListener)
    }

    private fun disconnectMapView(mapFragment: MapFragment) {
        mapFragment.removeOnMapInteractionListener(internalSearchListener)
    }

    /**
     * Metoda pro znovu nastavení časovače pro znovu hledání POI v nových souřadnicích
     */
    private fun restartSpaceSearchTimer() {
        stopSpaceSearchTimer()

        if (isSearchForSpaceEnabled()) {
            // Debounce: each map-space change cancels the previous job, so a search runs only
            // after SPACE_SEARCH_INTERVAL passes with no further change.
            spaceSearchTimer = GlobalScope.launch {
                delay(SPACE_SEARCH_INTERVAL)

                withContext(Dispatchers.Main) {
                    // After switching to the main thread, the job may already have been cancelled
                    // by stopSpaceSearchTimer; then it neither searches nor clears the field.
                    if (isActive) {
                        mapSpaceController?.mapSpaceInfo?.let {
                            requestSearchForSpace(it, false)
                        }

                        // Clears the reference only when the job has run to completion.
                        spaceSearchTimer = null
                    }
                }
            }
        }
    }

    /**
     * Metoda rozkliknutí POI na mapě. Pokud je POI monoPOI, potom se předá do
     * [ISearchViewActions.onMapPoiClicked]. Jinak se spustí flow na MultiPOI.
     */
    private fun onPoiClicked(poi: PoiDescription) {
        val poiId = poi.poiId

        if (poiId !is PoiGroupId) {
            // A single POI is handled only if one of the current view models has an equal poiId;
            // otherwise the click is ignored.
            val model = poiViewModels.firstOrNull { it.poi.poiId == poi.poiId } ?: return

            searchViewActions.onMapPoiClicked(model)
        } else {
            // A group opens a picker flow, and the member chosen there goes back through
            // onPoiClicked.
            flowController.showPoiGroup(poiId.pois) {
                onPoiClicked(it)
            }
        }
    }

    private var spaceSearchTimer: Job? = null

    /**
     * Zrušit čekající dotazovací časovač.
     */
    private fun stopSpaceSearchTimer() {
        spaceSearchTimer?.cancel()

        spaceSearchTimer = null
    }

    override fun onClick(mapModule: MapModule, x: Double, y: Double): Boolean {
        // The cast relies on the tag set in addPoiImage; only POI marker images register this
        // listener.
        val poi = (mapModule as ImageModule).tag as PoiDescription

        onPoiClicked(poi)
        // Returning true reports the click as handled.
        return true
    }

    override fun onLongClick(mapModule: MapModule, x: Double, y: Double): Boolean {
        return false
    }


    private inner class InternalSearchListener : BaseMapInteractionListener(),
        MapContext.OnMapSpaceChangedListener {

        /**
         * Each map-space change restarts the debounce timer instead of searching at once.
         */
        override fun onMapSpaceChanged() {
            restartSpaceSearchTimer()
        }

        override fun onPinchStart(x: Double, y: Double, scale: Double) {
            // A pinch or the start of a touch interaction marks the map as user-moved, so area
            // searches become possible. Map moves made by code before that do not trigger a
            // search.
            isSearchForSpaceConfirmed = true
        }

        override fun onUserMapInteractionStart() {
            isSearchForSpaceConfirmed = true
        }
    }

    /**
     * Při změně POI na mapě se zavolá metoda [onPoiSelected], která se snaží najít POI v sadě POI,
     * jinak se vybere přímo zadané POI.
     */
    private val poiMarkObserver = object : Observer<PoiDescription?> {
        // A non-null value selects that POI and null clears the selection, which updates the
        // markers in both cases.
        override fun onChanged(poiDescription: PoiDescription?) {
            poiDescription?.let {
                this@SearchMapController.onPoiSelected(it)
            } ?: run {
                this@SearchMapController.onPoiDeselected()
            }
        }
    }
}
