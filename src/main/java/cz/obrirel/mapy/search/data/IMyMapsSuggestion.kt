package cz.obrirel.mapy.search.data

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.libmapy.poi.IPoiId
import cz.obrirel.libmapy.poi.PoiBuilder

/**
 * Search suggestion for My Maps entity.
 */
interface IMyMapsSuggestion : ISuggestion {

    /**
     * Original database entity ID.
     */
    val databaseId: Long

    /**
     * POI ID.
     */
    val poiId: IPoiId

    /**
     * Title.
     */
    val title: String

    /**
     * Item description.
     */
    val subtitle: String

    /**
     * Item location.
     */
    val mark: AnuLocation

    /**
     * Item icon resource ID.
     */
    val iconRes: Int

    /**
     * Converted to POI.
     */
    val poi: IPoi get() {
        // Builds a new POI on every access. Only mark, title, subtitle and poiId carry over;
        // databaseId and iconRes are dropped.
        return PoiBuilder(mark).setTitle(title).setSubtitle(subtitle).setId(poiId).build()
    }
}
