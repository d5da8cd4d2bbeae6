/*
 * Turns clicks on saved favourites and shared items into screen changes, edit calls and share
 * requests. Most actions start a coroutine through the private launch helper, which waits until
 * the activity is resumed. They load the favourite's data from the provider when it is needed and
 * unwrap each Result with getOrThrow. open looks at the kind of the loaded data and picks one of
 * the flow controller's screens. Points and entities are first turned into a PoiDescription by
 * toPoi. Both the POI screen and the route screens get a FavouriteDescription whose parent name
 * comes from loadParentName.
 */
package cz.obrirel.mapy.mymaps

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.logW
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isMeasurement
import cz.obrirel.mapy.favourite.isPath
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.start
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.permission.Permission
import cz.obrirel.mapy.permission.PermissionController
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The fragment itself is not kept. Only its lifecycle, its ICardView role and its optional pick
 * listener are held.
 */
class MyMapsActions @Inject constructor(
    private val activity: AppCompatActivity,
    fragment: Fragment,
    private val favouritesProvider: IFavouritesProvider,
    private val favouritesEditor: IFavouritesEditor,
    private val shareService: IShareService,
    private val uiFlowController: IUiFlowController,
    private val gpxExportActions: IGpxExportActions,
    private val mapStats: IMapStats,
    private val trackerController: ITrackerController,
) : IMyMapsActions {

    /**
     * This is null when the fragment does not implement PoiPickResultListener, and setHome and
     * setWork then do nothing.
     */
    private val poiPickResultListener = fragment as? PoiPickResultListener
    /**
     * The cast is unchecked, so building this class with a fragment that is not an ICardView
     * throws ClassCastException.
     */
    private val cardView = fragment as ICardView
    /**
     * This is the fragment lifecycle, which guards closeCard and back. Coroutines wait on the
     * activity lifecycle instead.
     */
    private val lifecycle = fragment.lifecycle

    /**
     * Returns true for every source, even one that matches neither branch, so the caller treats
     * the click as handled.
     */
    override fun open(itemSource: IItemSource): Boolean {
        when (itemSource) {
            is FavouriteItemSource -> open(itemSource.account, itemSource.favourite)
            is SharedItemSource -> shareService.openSharedUrl(itemSource.dataUrl)
        }
        return true
    }

    fun open(account: IAccount, favourite: Favourite) {
        launch {
            // If loading fails, getOrThrow rethrows inside the coroutine. Null data ends the
            // coroutine without opening any screen.
            val data = favouritesProvider.loadData(favourite).getOrThrow() ?: return@launch
            // The checks run in a fixed order, so data that answers true to several checks opens
            // the first matching screen.
            if (data.isEntity || data.isPoint) {
                openFavouritePoi(favourite, data)
            } else if (data.isRoute) {
                openFavouriteRoute(favourite, data.asRoute())
            } else if (data.isMeasurement) {
                uiFlowController.showMeasurement(account, favourite.id, DataInfo(ItemOrigin.Favourite))
            } else if (data.isSet) {
                uiFlowController.showCustomPoints(account, favourite.id, DataInfo(ItemOrigin.Favourite))
            } else if (data.isTrackLink) {
                // A track link opens the id it links to, while a plain track opens the favourite's
                // own id.
                uiFlowController.showTrack(account, data.asTrackLink().linkId)
            } else if (data.isFolder) {
                uiFlowController.showFolder(FavouriteFolderSource(account, favourite))
            } else if (data.isTrack) {
                uiFlowController.showTrack(account, favourite.id)
            } else if (data.isPath) {
                uiFlowController.showPath(account, favourite.id)
            }
        }
    }

    /**
     * Returns null when the data is neither an entity nor a point. An entity also sets its POI id;
     * a point gives only its location.
     */
    private fun toPoi(favourite: Favourite, data: FavouriteData): PoiDescription? {
        val builder = when {
            data.isEntity -> {
                val entity = data.asEntity()
                val mark = entity.mark
                PoiDescriptionBuilder(mark.anuLocation()).setId(entity.poiId.asSinglePoiId())
            }
            data.isPoint -> {
                val mark = data.asPoint().mark
                PoiDescriptionBuilder(mark.anuLocation())
            }
            else -> null
        }
        // also returns the same builder after setting title and image, so build runs on the
        // configured builder. The safe call skips all of it when the builder is null.
        return builder?.also {
            // Home is checked before work, so a favourite flagged as both gets the home icon.
            val favouriteIcon =  when {
                favourite.isHome ->  R.drawable.ic_home
                favourite.isWork ->  R.drawable.ic_work
                else ->  R.drawable.ic_star_full
            }
            it.setTitle(favourite.title)
                .setPoiImage(PoiImage(favouriteIcon, null, null))
        }?.build()
    }

    private suspend fun openFavouritePoi(favourite: Favourite, data: FavouriteData) {
        // Data that is not a point or an entity returns here, before the parent name is loaded.
        val poi = toPoi(favourite, data) ?: return
        val parentName = loadParentName(favourite)
        val stats = DataInfo.Builder(ItemOrigin.Favourite).build()
        uiFlowController.showPoiDetail(poi, false, stats, FavouriteDescription(favourite.id, favourite.resolveTitle(), favourite.parentId, parentName))
    }

    /**
     * Loads the parent name and calls computeRoute(0) on the multi-route before choosing a planner
     * screen.
     */
    private suspend fun openFavouriteRoute(favourite: Favourite, data: RouteData) {
        val parentName = loadParentName(favourite)

        with(data.multiRoute) {
            val routeStart = start
            val tripSettings = routeStart?.tripSettings
            val poi = routeStart?.poi

            val stats = DataInfo.Builder(ItemOrigin.Favourite).build()
            computeRoute(0)
            // The trip planner opens only when all four conditions hold. For example, a trip whose
            // criterion is 0 falls through to the route planner.
            if (isTrip && tripSettings != null && poi != null && tripSettings.criterion != 0) {
                val descr = poi.toPoiDescription()
                uiFlowController.showTripPlanner(
                    descr,
                    tripSettings.variant,
                    tripSettings.criterion,
                    tripSettings.waypoints,
                    stats,
                    FavouriteDescription(favourite.id, favourite.resolveTitle(), favourite.parentId, parentName)
                )
            } else {
                // The whole multi-route (this, inside with) goes to the route planner.
                uiFlowController.showRoutePlanner(this, stats, FavouriteDescription(favourite.id, favourite.resolveTitle(), favourite.parentId, parentName))
            }
        }
    }

    /**
     * Only favourites are shared. Any other source is accepted and still returns true.
     */
    override fun share(itemSource: IItemSource): Boolean {
        when (itemSource) {
            is FavouriteItemSource -> share(itemSource.favourite)
        }
        return true
    }

    private fun share(favourite: Favourite) {
        val stats = DataInfo.Builder(ItemOrigin.Favourite).build()
        shareService.shareFavourite(favourite, stats)
    }

    override fun planRoute(favourite: Favourite) {
        launch {
            val data = favouritesProvider.loadData(favourite).getOrThrow() ?: return@launch
            // Nothing is requested when the data is null or is not a point or an entity.
            toPoi(favourite, data)?.also { uiFlowController.requestRouteToPoi(it) }
        }
    }

    /**
     * Like the other editor actions below, this runs in the resumed-activity coroutine, and a
     * failed Result rethrows there.
     */
    override fun duplicate(favourite: Favourite) {
        launch {
            favouritesEditor.duplicate(favourite).getOrThrow()
        }
    }

    override fun edit(favourite: Favourite) {
        launch {
            val data = favouritesProvider.loadData(favourite).getOrThrow() ?: return@launch
            favouritesEditor.edit(favourite, data).getOrThrow()
        }
    }

    override fun editPublic(itemSource: IItemSource) {
        // Sources that are not favourites are ignored.
        if (itemSource is FavouriteItemSource) editPublic(itemSource.favourite)
    }

    override fun editPublic(favourite: Favourite) {
        launch {
            favouritesEditor.editPublic(favourite).getOrThrow()
        }
    }

    override fun delete(favourite: Favourite) {
        launch {
            favouritesEditor.delete(favourite).getOrThrow()
        }
    }

    override fun move(favourite: Favourite) {
        launch {
            favouritesEditor.move(favourite).getOrThrow()
        }
    }

    override fun reset(favourite: Favourite) {
        launch {
            favouritesEditor.resetFavourite(favourite).getOrThrow()
        }
    }

    /**
     * Each listed favourite type value maps to a menu resource, and 16 and 2048 share the path
     * menu. Any other type, or a source that is not a favourite, returns 0 instead of a menu
     * resource.
     */
    override fun obtainContextMenu(source: IItemSource?): Int = when(source) {
        is FavouriteItemSource -> when (source.favourite.type) {
            16 -> R.menu.context_menu_favourite_path
            32 -> R.menu.context_menu_favourite_track
            64 -> R.menu.context_menu_favourite_folder
            128 -> R.menu.context_menu_favourite_tracklink
            2048 -> R.menu.context_menu_favourite_path
            else -> 0
        }
        else -> 0
    }

    /**
     * The listener keeps the source it was given. A null source reports the click as not handled.
     * Any other source returns true, even for item ids that match nothing.
     */
    override fun obtainContextMenuListener(source: IItemSource?): OnPopupMenuClickListener = object : OnPopupMenuClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            if (source == null) return false
            // Share is checked before the favourite-only ids for any source kind, but share itself
            // acts only on favourites.
            if (item.itemId == R.id.contextShare) {
                share(source)
            }
            if (source is FavouriteItemSource) {
                when (item.itemId) {
                    R.id.contextFavouriteEdit -> edit(source.favourite)
                    R.id.contextFavouriteDelete -> delete(source.favourite)
                    R.id.contextDuplicate -> duplicate(source.favourite)
                    R.id.contextFavouriteMultiselection -> startMultiselection(source)
                    R.id.contextFavouriteRoute -> planRoute(source.favourite)
                    R.id.contextFavouriteExport -> exportGpx(source)
                    R.id.contextLinkToFolder -> linkToFolder(source.favourite)
                }
            }
            return true
        }
    }

    override fun createFolder() {
        // This uses launchWhenResumed directly rather than the launch helper, so the coroutine
        // does not go through launchMain.
        activity.lifecycleScope.launchWhenResumed {
            favouritesEditor.createFolder().getOrThrow()
        }
    }

    override fun setHome(favourite: Favourite?) {
        // The favourite argument is not used. The picked result goes to the fragment's listener.
        poiPickResultListener?.also {
            uiFlowController.requestPoiPick("pickHome", 0, R.string.favourite_home, 4, ISearchStats.SearchPurpose.Home, it)
        }
    }

    override fun setWork(favourite: Favourite?) {
        poiPickResultListener?.also {
            uiFlowController.requestPoiPick("picWork", 0, R.string.favourite_work, 4, ISearchStats.SearchPurpose.Work, it)
        }
    }

    override fun startMultiselection(itemSource: IItemSource?): Boolean {
        // The favourite's parent id and its own id are passed on. Other sources do nothing, and
        // the result is always true.
        if (itemSource is FavouriteItemSource) {
            uiFlowController.showFavouriteMultiselectionActions(itemSource.account, itemSource.favourite.parentId, itemSource.favourite.id)
        }
        return true
    }

    override fun save(itemSource: IItemSource) {
        launch {
            favouritesEditor.save(itemSource).getOrThrow()
        }
    }

    override fun closeCard() {
        // guardAction gives back a function tied to the fragment lifecycle, and the trailing
        // parentheses call it at once.
        lifecycle.guardAction { cardView.closeCard() }()
    }

    override fun back() {
        lifecycle.guardAction { uiFlowController.back() }()
    }

    override fun saveHome(poi: PoiDescription) {
        launch {
            favouritesEditor.saveHome(poi).getOrThrow()
        }
    }

    override fun saveWork(poi: PoiDescription) {
        launch {
            favouritesEditor.saveWork(poi).getOrThrow()
        }
    }

    override fun saveOrShare(itemSource: IItemSource) {
        // Favourites are shared, with the Boolean result thrown away. Every other source is saved.
        when (itemSource) {
            is FavouriteItemSource -> share(itemSource)
            else -> save(itemSource)
        }
    }

    override fun exportGpx(itemSource: IItemSource) {
        launch {
            gpxExportActions.exportGpx(itemSource)
        }
    }

    /**
     * The steps run in this order: leave the current screen, log the click with its source label,
     * start tracking, then show the activity-recognition prompt if it is needed.
     */
    override fun startTracker(source: String) {
        uiFlowController.back()
        mapStats.logTrackerStartClickEvent(source)
        trackerController.startTracker()
        PermissionController.showPromptIfNeeded(activity, Permission.ActivityRecognition)
    }

    internal fun linkToFolder(favourite: Favourite) {
        // Favourites that are not tracks are logged as a warning and return without starting a
        // coroutine.
        if (!favourite.isTrack()) {
            logW("Only tracks can be linked to the folder!")
            return
        }
        launch {
            favouritesEditor.linkTrackToFolder(favourite).getOrThrow()
        }
    }

    private suspend fun loadParentName(favourite: Favourite): String {
        // A failed lookup becomes null through getOrLogNull instead of throwing, so a missing
        // parent never stops the screen from opening.
        val parentFolder = favouritesProvider.loadFavourite(favourite.userId, favourite.parentId)
            .getOrLogNull()
        val parentName = parentFolder?.userTitle
        // A null or empty title falls back to the generic string. For example, a parent folder
        // with the title "" shows the mymaps_placesandroutes text.
        return if (parentName.isNullOrEmpty()) activity.getString(R.string.mymaps_placesandroutes) else parentName
    }

    // Runs the block on the main dispatcher while the activity is resumed.
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        activity.lifecycleScope.launchMain("MyMapsActions", {
            // whenResumed holds the block back until the activity is resumed and pauses it while
            // the activity is not resumed. It is cancelled if the lifecycle is destroyed first.
            activity.lifecycle.whenResumed { block() }
        }) {}
    }
}
