/*
 * Shows points that arrive through a shared link instead of a saved favourite. On creation, a
 * coroutine uses the already decoded cachedUrl when it is present and otherwise decodes pointsUrl
 * on the IO dispatcher. It then fills the base view model's source, points and favourite
 * description. Any failure is logged and leaves that state unset.
 */
package cz.obrirel.mapy.custompoints.viewmodel

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.PointsSharedUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedCustomPointsViewModel(
    appContext: Application,
    savedState: SavedStateHandle,
    private val pointsUrl: String,
    private val cachedUrl: PointsSharedUrl?,
    private val urlDecoder: ISharedUrlDecoder
) : BaseCustomPointsViewModel(appContext, savedState) {

    init {
        viewModelScope.launch {
            try {
                val pointsSharedUrl = getPoints()

                setData(pointsSharedUrl)
            } catch (e: Exception) {
                Crashlytics.logException(
                    IllegalArgumentException(
                        "Cannot get points from provided arguments",
                        e
                    )
                )
            }
        }
    }

    private suspend fun getPoints(): PointsSharedUrl {
        // The cast applies only to the decoder's result, so a link that decodes to another type
        // throws here and is logged by the catch in init.
        return cachedUrl ?: withContext(Dispatchers.IO) {
            urlDecoder.decodeSharedUrl(pointsUrl)
        } as PointsSharedUrl
    }

    private fun setData(points: PointsSharedUrl) {

        source.value = SharedItemSource(pointsUrl, 8, points.favouriteDesc?.userTitle ?: "")
        setPoints(points.points)
        favouriteDescription = points.favouriteDesc
    }

}
