/*
 * Builds the text for a POI detail card header: an observable title and a fixed subtitle. The
 * title is only set when favouriteDescription is assigned, so it stays null until that setter
 * runs.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.databinding.ObservableField

import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * ViewModel for Detail card header - basicly just POI title and subtitle
 */
class CardHeaderViewModel(
        val poi : PoiDescription,
        val unitFormats: IUnitFormats,
        val appSettings: IAppSettings
) {
    val title = ObservableField<String>()

    var favouriteDescription : FavouriteDescription? = null
    set(value) {
        field = value
        // A user title that is non-empty and differs from the POI title is shown in quotes, e.g.
        // userTitle Home becomes „Home“. A null description, or any other case, falls back to the
        // POI title.
        title.set(
                if (value != null && value.userTitle.isNotEmpty() && value.userTitle != poi.title)
                    "„${value.userTitle}“"
                else
                    poi.title)
    }

    /**
     * Computed once at construction: a location POI with a blank subtitle shows its coordinates in
     * the app's GPS format instead.
     */
    val subtitle = if (poi.poiId.isLocation && poi.subtitle.isBlank())
        unitFormats.formatGPS(poi.location, appSettings.gpsFormat)
    else
        poi.subtitle
}
