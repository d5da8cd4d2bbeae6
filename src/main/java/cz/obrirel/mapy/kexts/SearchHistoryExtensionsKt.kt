package cz.obrirel.mapy.kexts

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiImage

/**
 * True if it's a query item (type 1).
 */
fun SearchHistoryItem.isQuery() =
    type == 1

/**
 * True if it's a poi item (type 3).
 */
fun SearchHistoryItem.isPoi() =
    type == 3

/**
 * True if it's a category item (type 2).
 */
fun SearchHistoryItem.isCategory() =
    type == 2

/**
 * Converts [SearchHistoryItem] to [PoiDescription] with the history icon as its image.
 */
fun SearchHistoryItem.toPoiDescription(): PoiDescription =
    PoiDescriptionBuilder(AnuLocation.createLocationFromWGS(location.lat, location.lon, 0f))
        .setTitle(title)
        .setId(poiId.asSinglePoiId())
        .setPoiImage(
            PoiImage(
                R.drawable.ic_history,
                null,
                "",
            )
        )
        .build()
