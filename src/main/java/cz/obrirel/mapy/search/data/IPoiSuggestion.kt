package cz.obrirel.mapy.search.data

import cz.obrirel.libmapy.location.AnuLocation

/**
 * Search suggestion for POI.
 */
interface IPoiSuggestion : ISuggestion {

    /**
     * POI title.
     */
    val title: String

    /**
     * POI spanned title.
     */
    val spannedTitle: String?

    /**
     * POI  subtitle.
     */
    val subtitle: String

    /**
     * POI location.
     */
    val location: AnuLocation

    /**
     * POI icon resource ID.
     */
    val iconRes: Int

    /**
     * Fill in the search bar when tapped.
     */
    val isFillSearchInputEnabled: Boolean
}
