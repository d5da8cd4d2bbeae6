/*
 * Holds the bindable state of one route part row: the constructor's text goes into observable
 * fields, and setResolvedPoi later replaces the title and subtitle with a resolved POI's values so
 * bound views update.
 */
package cz.obrirel.mapy.route.viewmodel

import androidx.databinding.ObservableField
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.poi.PoiDescription

class RoutePartViewModel(

    val routePart: RoutePart,
    val hint: String,
    title: String,
    subtitle: String,
    val reorderEnabled: Boolean = false,
    val durationDistanceInfoEnabled: Boolean = false,
    val addPoiButtonEnabled: Boolean = false,
    val isStart: Boolean,
    val isEnd: Boolean,
    val index: Int,
    imageSource: IImageSource

) : IRouteViewModel {

    val title = ObservableField<String>(title)

    val subtitle = ObservableField<String>(subtitle)

    /**
     * Computed once from the constructor arguments, so later changes to the subtitle field do not
     * change this value.
     */
    val withSubtitle = !routePart.isEmpty() && subtitle.isNotEmpty()

    var imageSource = ObservableField<IImageSource>(imageSource)

    fun setResolvedPoi(poi: PoiDescription) {

        title.set(poi.title)
        subtitle.set(poi.subtitle)
    }
}
