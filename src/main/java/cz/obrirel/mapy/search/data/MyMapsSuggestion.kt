/*
 * Carries a generic My Maps item as a search suggestion. It has the same properties as
 * HomeSuggestion, minus isFixed. @Parcelize writes them to parcels. The inherited poi getter
 * converts them into an IPoi built from mark, title, subtitle and poiId.
 */
package cz.obrirel.mapy.search.data

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.IPoiId
import kotlinx.android.parcel.Parcelize

/**
 * Generic search suggestion for My Maps item.
 */
@Parcelize
class MyMapsSuggestion(override val databaseId: Long,
                       override val poiId: IPoiId,
                       override val title: String,
                       override val subtitle: String,
                       override val mark: AnuLocation,
                       override val iconRes: Int) : IMyMapsSuggestion {

    /**
     * Shares the Favourite source with HomeSuggestion.
     */
    override val suggestionSource: ISuggestion.SuggestionSource
        get() = ISuggestion.SuggestionSource.Favourite
}
