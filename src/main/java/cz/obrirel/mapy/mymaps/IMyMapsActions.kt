package cz.obrirel.mapy.mymaps

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.mvvm.IScreenViewActions
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

/**
 * Actions behind the My Maps screen. The Boolean results of share, startMultiselection and open
 * come from the implementation.
 */
interface IMyMapsActions : IViewActions, IScreenViewActions {

    /**
     * Creates a new folder in LocalFavourites module.
     */
    fun createFolder()

    /**
     * Edits item in LocalFavourites module.
     */
    fun edit(item: Favourite)

    /**
     * Edits item in LocalFavourites module and starts WebFavourites sync.
     */
    fun editPublic(item: Favourite)

    /**
     * Edits bundle of elements in LocalFavourites module and starts WebFavourites sync.
     */
    fun editPublic(item: IItemSource)

    /**
     * Returns [OnPopupMenuClickListener] associated with provided [IItemSource] or null if not implemented.
     */
    fun obtainContextMenuListener(item: IItemSource?): OnPopupMenuClickListener?

    /**
     * Returns context menu resource or 0 if none is present.
     */
    fun obtainContextMenu(item: IItemSource?): Int

    /**
     * Removes favourite from LocalFavourites module.
     */
    fun delete(item: Favourite)

    /**
     * Duplicates favourite into some location in LocalFavourites module.
     */
    fun duplicate(item: Favourite)

    /**
     * Starts to share item/bundle.
     */
    fun share(item: IItemSource): Boolean

    /**
     * Starts to multiselect multiple elements within item/bundle.
     */
    fun startMultiselection(item: IItemSource?): Boolean

    /**
     * Opens external application to share item/bundle.
     */
    fun saveOrShare(item: IItemSource)

    /**
     * Exports (shares) item into gpx.
     */
    fun exportGpx(item: IItemSource)

    /**
     * Opens item/bundle and redirects to suitable module to show it.
     */
    fun open(item: IItemSource): Boolean

    /**
     * Moves source folder [item] into target to be chosen.
     */
    fun move(item: Favourite)

    /**
     * Starts route planning from source [item] to be chosen.
     */
    fun planRoute(item: Favourite)

    /**
     * Closes currently opened card (if there is one).
     */
    fun closeCard()

    /**
     * Sets [item] as work favourite.
     */
    fun setWork(item: Favourite?)

    /**
     * Sets [item] as home favourite.
     */
    fun setHome(item: Favourite?)

    /**
     * Saves picked [item] as home favourite.
     */
    fun saveHome(item: PoiDescription)

    /**
     * Saves picked [item] as work favourite.
     */
    fun saveWork(item: PoiDescription)

    /**
     * Starts track recording.
     *
     * @param trackName suggested name of track.
     */
    fun startTracker(trackName: String)

    /**
     * Saves myMaps item.
     */
    fun save(item: IItemSource)

    /**
     * Resets [item] to its original state.
     */
    fun reset(item: Favourite)

    /**
     * These values tag picks from the poi picker. MyMapsFragment compares only against
     * ACTION_PICK_HOME and handles every other action as a work pick. Renaming ACTION_PICK_HOME
     * needs both sides updated, while the ACTION_PICK_WORK value is never compared there.
     */
    companion object {

        /**
         * Action from the poi picker screen when picking for home favourite.
         */
        const val ACTION_PICK_HOME = "pickHome"

        /**
         * Action from the poi picker screen when picking for work favourite.
         */
        const val ACTION_PICK_WORK = "picWork"
    }
}
