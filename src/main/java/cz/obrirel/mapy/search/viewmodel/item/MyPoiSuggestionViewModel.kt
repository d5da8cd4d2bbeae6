/*
 * Wraps a saved favourite as a search suggestion row. The title, the home and work flags and the
 * icon all come from the favourite and its summary. The stats fields mark the result as a
 * favourite. The subtitle is exposed as LiveData: an entity favourite gets one built from its
 * summary, and any other favourite gets one holding the fixed subtitle passed in.
 */
package cz.obrirel.mapy.search.viewmodel.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.mymaps.data.EntityDescriptionLiveData
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.utils.unit.ValueUnit

class MyPoiSuggestionViewModel(override val poi: PoiDescription,
                               val favourite: Favourite,
                               val summary: Summary,
                               override val subtitle: String,
                               override val gpsDistance: ValueUnit,
                               val isRoutePlanningEnabled: Boolean,
                               override val index: Int) : ISearchPoiViewModel
{
    val isHome = favourite.isHome

    val isWork = favourite.isWork

    override val title: String = favourite.resolveTitle()

    val imageSource = MyMapsIconSourceCreator.createImageSource(favourite, summary)

    override val resultType = ISearchStats.ResultType.Favourite

    // Extends the id that the interface supplies by default with "_f", so favourite hits are
    // counted apart from plain POI hits that share the base id.
    override val resultStatsId = super.resultStatsId + "_f"

    val summarySubtitle: LiveData<String>

    init
    {
        // An entity favourite gets a LiveData built from its summary seen as an entity. Any other
        // favourite gets a MutableLiveData preset to the constructor subtitle.
        summarySubtitle = if (favourite.isEntity()) EntityDescriptionLiveData(summary.asEntity()) else MutableLiveData(subtitle)
    }
}
