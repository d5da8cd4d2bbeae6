/*
 * Adapts an entity summary to IMyMapsPictureUrl and passes URL requests through to the summary
 * unchanged.
 */
package cz.obrirel.mapy.mymaps.image

import cz.obrirel.mapapp.favourite.summary.EntitySummary

/**
 * Provides image URL of native entity.
 */
data class EntityPictureUrl(private val summary: EntitySummary) : IMyMapsPictureUrl {

    /**
     * Computed once when the object is built; a different poi id or update hash gives a different
     * id.
     */
    override val cacheId = summary.userId.toString() + "_" +
            summary.dataType + "_" +
            summary.poiId.id + "_" +
            summary.dataUpdateHash

    override fun getPictureUrl(desiredWidth: Int, desiredHeight: Int) =
            summary.getPictureUrl(desiredWidth, desiredHeight)
}
