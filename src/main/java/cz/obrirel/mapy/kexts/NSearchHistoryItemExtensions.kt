package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.search.NSearchHistoryItem
import cz.obrirel.mapy.search.data.SearchHistoryItem

/**
 * Type codes are 1 query, 2 category, 3 POI; other values match none.
 */
val NSearchHistoryItem.isQuery: Boolean
    get() = type == 1

val NSearchHistoryItem.isPoi: Boolean
    get() = type == 3

val NSearchHistoryItem.isCategory: Boolean
    get() = type == 2

/**
 * The history entry at the given position of a list.
 */
fun NSearchHistoryItem.toSearchHistoryItem(index: Int) =
    SearchHistoryItem(index, itemId, query, type, poiId, title, location.anuLocation())
