/*
 * Search link whose map view comes from search.getMap().
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapapp.sharing.data.SharedSearch
import cz.obrirel.mapy.kexts.getMap

class SearchSharedUrl(
    url: String,
    search: SharedSearch,
) : SharedUrl(url, search.getMap()) {

    /**
     * The search object itself is not stored; only the query and filters are kept, read once from
     * search.item at construction.
     */
    val query: String = search.item.query
    val filters: SearchFilterVector = search.item.activeFilters

    override fun toString(): String {
        return "SearchSharedUrl{query='${query}'}"
    }
}
