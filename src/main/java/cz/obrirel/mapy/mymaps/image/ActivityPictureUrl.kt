/*
 * Adapts a track summary to IMyMapsPictureUrl; every URL comes straight from the summary's own
 * getPictureUrl.
 */
package cz.obrirel.mapy.mymaps.image

import cz.obrirel.mapapp.favourite.summary.TrackSummary

/**
 * Provides image URL of native activity.
 */
data class ActivityPictureUrl(private val summary: TrackSummary) : IMyMapsPictureUrl {

	/**
	 * Underscore-joined user id, data type, start time and update hash, computed once at
	 * construction.
	 */
	override val cacheId = summary.userId.toString() + "_" +
			summary.dataType + "_" +
			summary.trackInfo.startTimeInSec + "_" +
			summary.dataUpdateHash

	override fun getPictureUrl(desiredWidth: Int, desiredHeight: Int) =
			summary.getPictureUrl(desiredWidth, desiredHeight)
}
