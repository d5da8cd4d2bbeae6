/*
 * Adapts a path summary to the picture-URL interface: URL requests go straight to the summary, and
 * the cache key joins user, type, start time and update hash.
 */
package cz.obrirel.mapy.mymaps.image

import cz.obrirel.mapapp.common.StringResult
import cz.obrirel.mapapp.favourite.summary.PathSummary

data class PathPictureUrl(
    private val summary: PathSummary
) : IMyMapsPictureUrl {

    override val cacheId: String =
        "${summary.userId}_${summary.dataType}_${summary.trackInfo.startTimeInSec}_${summary.dataUpdateHash}"

    override fun getPictureUrl(width: Int, height: Int): StringResult =
        summary.getPictureUrl(width, height)
}
