/*
 * Keeps one favourite folder's display info current while the LiveData is observed. On activation
 * it subscribes to change and delete notifications filtered to this folder id and starts a load.
 * Each load zips the folder with its route stats on the IO scheduler, then maps them on the UI
 * thread into a FolderInfo that becomes the value. A delete notification only sets isValid to
 * false. Deactivation drops the subscriptions and cancels any pending load.
 */
package cz.obrirel.mapy.mymaps.livedata

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.favourite.data.NFolderMultirouteStats
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.CustomImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Basic livedata cloud folders represented with active info of NFavourite notifier
 *
 * @param folderId folder id
 */
class FavouriteFolderInfoLiveData(private val folderId: Long,
                                  private val favouritesProvider: IFavouritesProvider,
                                  private val unitFormats: IUnitFormats) : FolderInfoLiveData() {

    /**
     * Holds the notifier subscriptions; onInactive clears it rather than disposing it, so it still
     * accepts new subscriptions on the next activation.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks only the current load, so each reload can cancel the previous one.
     */
    private var loadDisposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        disposables += favouritesProvider.favouritesNotifier.favouriteChanged.filter { it.databaseId == folderId }.obsOnUI().safeSubscribe { reload() }
        disposables += favouritesProvider.favouritesNotifier.favouriteDeleted.filter { it.databaseId == folderId }.obsOnUI().safeSubscribe { isValid.value = false}
        reload()
    }

    override fun onInactive() {
        super.onInactive()
        disposables.clear()
        loadDisposable?.dispose()
    }

    private fun reload() {
        // Cancels a load still in flight, so an older result cannot overwrite a newer one.
        loadDisposable?.dispose()
        loadDisposable = Single
                .zip<NFavourite, NFolderMultirouteStats, Pair<NFavourite, NFolderMultirouteStats>>(favouritesProvider.loadFavourite(folderId), favouritesProvider.getFolderStats(folderId),
                        BiFunction { folder, stats -> folder to stats }).subsOnIO().obsOnUI().map { (folder, stats) ->
                    val title = folder.resolveTitle()
                    val favouriteId = FavouriteFolderSource(folder)
                    val id = FavouriteImageId(folder.databaseId, folder.lastUpdated())
                    val source = CompositeImageSource(CustomImageSource(id), MyMapsIconSourceCreator.createFolderImageSource())
                    // A total of zero or less gives an empty string instead of a formatted length,
                    // so a folder without routes shows nothing.
                    val distance = if (stats.totalLength > 0) unitFormats.getLength(stats.totalLength.toLong()).toString() else ""
                    val time = if (stats.totalTime > 0) unitFormats.getDuration(stats.totalTime.toLong()).toString() else ""
                    FolderInfo(title, favouriteId, source, isEnabledOverride = false, isDeletableOverride = true, isCheckedOverride = true, distance = distance, time = time)
                }.doFinally { loadDisposable = null }.safeSubscribe {
                    value = it
                }
    }

}
