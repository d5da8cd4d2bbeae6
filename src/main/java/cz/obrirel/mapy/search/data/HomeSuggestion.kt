/*
 * Holds a My Maps home-address entry as a search suggestion, with an extra isFixed flag.
 * @Parcelize generates its parcel code from the constructor properties. The inherited poi getter
 * builds an IPoi from mark, title, subtitle and poiId.
 */
package cz.obrirel.mapy.search.data

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.IPoiId
import kotlinx.android.parcel.Parcelize

/**
 * Search suggestion for home address.
 */
@Parcelize
class HomeSuggestion(
        override val databaseId: Long,
        override val poiId: IPoiId,
        override val title: String,
        override val subtitle: String,
        override val mark: AnuLocation,
        override val iconRes: Int,
        val isFixed: Boolean
) : IMyMapsSuggestion {

    /**
     * Reports Favourite, the same as MyMapsSuggestion, so the source alone does not tell the two
     * apart.
     */
    override val suggestionSource: ISuggestion.SuggestionSource
        get() = ISuggestion.SuggestionSource.Favourite
}
