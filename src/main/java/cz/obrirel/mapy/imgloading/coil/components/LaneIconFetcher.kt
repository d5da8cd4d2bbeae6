/*
 * Coil fetcher that draws a lane guidance image in memory with NLaneBitmapComposer at the
 * requested size and returns it as a ready drawable, so no decoding step runs.
 */
package cz.obrirel.mapy.imgloading.coil.components

import android.graphics.drawable.BitmapDrawable

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.size.Size

import cz.obrirel.mapapp.kexts.bitmap
import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapapp.navigation.lane.NLaneBitmapComposer
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault

class LaneIconFetcher(
    safeDir: String
) : Fetcher<LaneInfo>
{
    private val laneBitmapComposer = NLaneBitmapComposer(safeDir)

    /**
     * The cache key is LaneInfo.toString(), so cache hits depend on that string differing for
     * different lanes.
     */
    override fun key(data: LaneInfo): String = data.toString()

    override suspend fun fetch(pool: BitmapPool, data: LaneInfo, size: Size, options: Options): FetchResult {
        val width = size.widthOrDefault()
        val height = size.heightOrDefault()
        val image = laneBitmapComposer.composeLaneImage(data, 255, 120, width, height)
        // false marks the result as not sampled.
        return DrawableResult(BitmapDrawable(options.context.resources, image.bitmap), false, DataSource.MEMORY)
    }
}
