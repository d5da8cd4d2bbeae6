/*
 * A view model for a path opened from a shared link. On creation it sets a default header image,
 * then launches a coroutine that gets a PathSharedUrl and loads it into the base model's state.
 * Source, favourite description, track parts and track info are set first, and elevation is set
 * last. Any exception while decoding or loading stops the remaining steps and is only logged.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedPathViewModel(
    private val pathUrl: String,
    private val path: PathSharedUrl?,
    appContext: Application,
    unitFormats: IUnitFormats,
    favouritesProvider: IFavouritesProvider,
    savedState: SavedStateHandle,
    private val elevationProvider: ElevationProvider,
    private val urlDecoder: ISharedUrlDecoder,
) : BasePathViewModel(
    appContext = appContext,
    unitFormats = unitFormats,
    favouritesProvider = favouritesProvider,
    savedState = savedState
) {

    override val isShared: Boolean = true

    init {
        // Set outside the coroutine, so a header image is in place before loading finishes.
        headerImage.value = PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
        viewModelScope.launch {
            try {
                val url = getPath()
                setData(url)
            } catch (e: Exception) {
                Crashlytics.logException(
                    IllegalArgumentException("Cannot get path from provided arguments", e)
                )
            }
        }
    }

    // Uses the already decoded path if present, otherwise decodes the shared url.
    private suspend fun getPath() = path
        ?: withContext(Dispatchers.IO) {
            // The cast covers only the decoded result; a non-path result throws
            // ClassCastException, which the init block catches.
            urlDecoder.decodeSharedUrl(pathUrl)
        } as PathSharedUrl

    private suspend fun setData(url: PathSharedUrl) {
        // The title is empty when there is no favourite description or no user title.
        source.value = SharedItemSource(
            pathUrl,
            2048,
            url.favouriteDesc?.userTitle.orEmpty()
        )
        setFavouriteDescription(url.favouriteDesc, false)
        setTrackParts(url.path.trackParts)
        setTrackInfo(url.path.trackInfo)

        // Elevation is resolved on the IO dispatcher after the track data is already set.
        val elevation = withContext(Dispatchers.IO) {
            elevationProvider.resolveElevation(url.path)
        }
        setElevation(elevation)
    }
}
