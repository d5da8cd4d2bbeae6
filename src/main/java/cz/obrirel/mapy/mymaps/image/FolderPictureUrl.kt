/*
 * Adapts a folder summary to IMyMapsPictureUrl, handing every size request to the summary's
 * getPictureUrl.
 */
package cz.obrirel.mapy.mymaps.image

import cz.obrirel.mapapp.common.StringResult
import cz.obrirel.mapapp.favourite.summary.FolderSummary

/**
 * Provides image URL of native folder.
 */
data class FolderPictureUrl(private val summary: FolderSummary) : IMyMapsPictureUrl {

	/**
	 * Evaluated once at construction from user id, data type, entity id and update hash, joined by
	 * underscores.
	 */
	override val cacheId = summary.userId.toString() + "_" +
			summary.dataType + "_" +
			summary.entityId.id + "_" +
			summary.dataUpdateHash

	override fun getPictureUrl(width: Int, height: Int): StringResult =
			summary.getPictureUrl(width, height)
}
