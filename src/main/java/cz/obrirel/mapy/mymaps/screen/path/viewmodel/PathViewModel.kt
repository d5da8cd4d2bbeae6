/*
 * Loads one saved path and pushes it into the screen state held by BasePathViewModel. The
 * constructor passes reload with the path id to listenForFavouriteChanges. reload fetches the
 * favourite, then its data, then its summary, and only then fills source, header image, title,
 * track, folder info and, last, elevation. Failures are logged, not thrown.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.image.PathPictureUrl
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathViewModel(
    private val pathId: String,
    appContext: Application,
    unitFormats: IUnitFormats,
    savedState: SavedStateHandle,
    private val favouritesProvider: IFavouritesProvider,
    private val account: IAccount,
    private val elevationProvider: ElevationProvider
) : BasePathViewModel(appContext, unitFormats, favouritesProvider, savedState)
{

    private var shared: Boolean = false

    init {
        listenForFavouriteChanges(pathId, ::reload)
    }

    override val isShared get() = shared

    private suspend fun reload() {
        try {
            // Each load returns early when its result or its asPath conversion is null, so no
            // state is written; a failed result throws from getOrThrow and is caught below.
            val favourite = favouritesProvider.loadFavourite(account, pathId).getOrThrow() ?: return
            val data = favouritesProvider.loadData(favourite).getOrThrow()?.asPath() ?: return
            val summary = favouritesProvider.loadSummary(favourite).getOrThrow()?.asPath() ?: return

            source.value = FavouriteItemSource(account, favourite)
            // Pairs the picture URL built from the summary with the default POI image source.
            headerImage.value = CompositeImageSource(
                CustomImageSource(PathPictureUrl(summary)),
                PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
            )
            title.value = favourite.resolveTitle()
            setTrackParts(data.trackParts)
            setTrackInfo(data.trackInfo)

            loadFolderInfo(favourite.userId, favourite.parentId)
            // Elevation is resolved off the main thread, then applied here
            val elevationResult = withContext(Dispatchers.IO) {
                elevationProvider.resolveElevation(data)
            }
            // Runs back on the caller's context after the IO work, so elevation is applied after
            // every other field.
            setElevation(elevationResult)
        } catch (e: Exception) {
            // The original exception is kept as the cause, and whatever state was already set
            // stays as it is.
            Crashlytics.logException(IllegalStateException("Cannot load path data", e))
        }
    }
}
