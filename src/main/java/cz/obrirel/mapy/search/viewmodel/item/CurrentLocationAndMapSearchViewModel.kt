/*
 * Pairs the optional current-location and map-pick suggestions in one row; the flags record which
 * of them were present at construction.
 */
package cz.obrirel.mapy.search.viewmodel.item

data class CurrentLocationAndMapSearchViewModel(
    val currentLocationViewModel: CurrentLocationSuggestionViewModel?,
    val locationPickViewModel: LocationPickSuggestionViewModel?
) : ISearchItemViewModel {
    val isCurrentLocationSet = currentLocationViewModel != null

    val isLocationPickSet = locationPickViewModel != null
}
