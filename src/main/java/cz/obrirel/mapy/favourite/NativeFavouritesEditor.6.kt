package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.data.activity.SharedActivitySource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.DetailSharedUrl
import cz.obrirel.mapy.share.url.FolderSharedUrl
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.share.url.RouteSharedUrl
import cz.obrirel.mapy.share.url.SharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeFavouritesEditor(
    private val favouritesProvider: IFavouritesProvider,
    private val mapStats: IMapStats,
    private val urlDecoder: ISharedUrlDecoder,
) : IFavouritesEditor {
    override suspend fun save(source: IItemSource): Result<Unit> {
        // Every failure, including ones rethrown by the inner getOrThrow calls, comes back as a
        // failed Result instead of propagating.
        return try {
            when (source) {
                is SharedActivitySource -> {
                    // Missing track data becomes a failed Result rather than an empty save.
                    val data = source.sharedTrackData?.trackData ?: throw RuntimeException("Track data is null")
                    val info = DataInfo.Builder(ItemOrigin.SharedUrl)
                        .putString("url", source.sourcedUrl)
                        .build()
                    saveTrack(data, info).getOrThrow()
                }
                is FavouriteItemSource -> {
                    duplicate(source.favourite).getOrThrow()
                }
                is SharedItemSource -> {
                    saveSharedItem(source)
                }
                is SharedFolderSource -> {
                    val data = source.data ?: throw Exception("Unsupported item source: $source")
                    val info = DataInfo.Builder(ItemOrigin.SharedUrl)
                        .putString("url", source.dataUrl)
                        .build()
                    saveSharedFolder(data, info).getOrThrow()
                }
                else -> {
                    // Unknown source types fail explicitly, so success is never reported when
                    // nothing was saved.
                    throw Exception("Unsupported item source: $source")
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Save shared item to favourites.
     */
    private suspend fun saveSharedItem(source: SharedItemSource) {
        val url = urlDecoder.decodeSharedUrl(source.dataUrl)
        saveSharedUrl(url, source.userTitle)
    }

    /**
     * Save shared url to favourites.
     */
    private suspend fun saveSharedUrl(url: SharedUrl, userTitle: String) {
        val info = DataInfo.Builder(ItemOrigin.SharedUrl)
            .putString("url", url.url)
            .build()

        when (url) {
            is DetailSharedUrl -> save(url.poi, info, userTitle = userTitle).getOrThrow()
            is RouteSharedUrl -> save(url.route, info, folder = "favouriteFolder", userTitle = userTitle).getOrThrow()
            is PointsSharedUrl -> save(url.points, info, userTitle = userTitle).getOrThrow()
            is MeasureSharedUrl -> save(url.measurement, info, userTitle = userTitle).getOrThrow()
            is TrackSharedUrl -> saveTrack(url.trackData, info, favouriteName = userTitle).getOrThrow()
            is FolderSharedUrl -> saveSharedFolder(url.folder, info).getOrThrow()
            is PathSharedUrl -> save(url.path, info, userTitle = userTitle).getOrThrow()
            else -> throw Exception("Unsupported shared url: $url")
        }
    }

    override suspend fun saveTrack(track: TrackData, dataInfo: DataInfo, favouriteName: String?): Result<Favourite> {
        // Dialogs and notifications run on the main dispatcher, and the immediate variant skips a
        // redispatch when the caller is already on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            val account = requestAccount()
            val saveInfo = showSaveDialog(account, favouriteName, R.string.mymaps_save_as_measurement, R.string.dialog_save)
            // Both events are logged once the dialog returns and before saving, so they are
            // recorded even if the save then fails.
            mapStats.logSaveTrackAsMeasureEvent()
            mapStats.logSaveTrackClickEvent(dataInfo)
            val favourite = saveInfo.requireFolder()
            // The notification is shown only after the save returns; if it throws, no notification
            // appears.
            favouritesProvider.saveTrackAsMeasure(account, track, favourite, saveInfo.name, "").also {
                showSavedNotification(saveInfo.folderName)
            }
        }
    }
}
