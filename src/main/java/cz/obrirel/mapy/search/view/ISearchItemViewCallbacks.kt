/*
 * Callbacks a search result row uses to report web, booking, phone, route or whole-row clicks,
 * each passing the row's SearchResultItem.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.search.data.SearchResultItem

interface ISearchItemViewCallbacks {
    fun onWebClicked(item: SearchResultItem)
    fun onBookingReserveClicked(item: SearchResultItem)
    fun onPhoneClicked(item: SearchResultItem)
    fun onSearchItemClicked(item: SearchResultItem)
    fun onRouteClicked(item: SearchResultItem)
}
