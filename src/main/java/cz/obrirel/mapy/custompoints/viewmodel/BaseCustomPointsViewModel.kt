/*
 * Holds the observable state of a custom points card and fills it from either a list of POI
 * descriptions or a native point vector. The stats info and favourite description live in the
 * SavedStateHandle, so each access reads them back from it. Setting the description also derives
 * the title, owner and folder texts from it. Subclasses call setPoints to publish the points,
 * numbered from 1.
 */
package cz.obrirel.mapy.custompoints.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cz.obrirel.mapapp.favourite.data.SetPointVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin

abstract class BaseCustomPointsViewModel(
    private val appContext: Application,
    private val savedState: SavedStateHandle
) : ViewModel(), ICustomPointsViewModel {
    
    override val title = MutableLiveData<String>()
    override val points = MutableLiveData<List<PointViewModel>>()
    override val savedInFolder = MutableLiveData<String>()
    override val sharedByName = MutableLiveData<String>()
    override val source = MutableLiveData<IItemSource>()

    /**
     * Falls back to an unknown origin when nothing is stored under "dataInfo".
     */
    override val statsInfo: DataInfo
        get() = savedState.get<DataInfo>("dataInfo") ?: DataInfo(ItemOrigin.Unknown)

    override var favouriteDescription: FavouriteDescription?
        get() = savedState.get<FavouriteDescription>(KEY_FAVOURITES)
        set(value) {
            // Stored first so the getter returns the new value; null clears it and resets the
            // derived texts.
            savedState[KEY_FAVOURITES] = value

            val ownerName = value?.ownerName ?: ""
            val savedIn = value?.parentName ?: ""
            val title = value?.userTitle ?: ""

            // A blank owner name becomes null, so observers show no sharer.
            sharedByName.value = ownerName.ifBlank { null }
            // Folder text is the formatted saved-in string, or null when there is no parent name.
            savedInFolder.value = savedIn.takeIf { it.isNotBlank() }?.let {
                appContext.getString(R.string.saved_in, it)
            }

            // A blank or missing user title falls back to the generic custom points string.
            this.title.value = title.ifBlank { appContext.getString(R.string.custom_points) }
        }

    companion object {

        private const val KEY_FAVOURITES = "keyFavourites"
        
    }

    protected fun setPoints(pointsList: List<PoiDescription>) {
        // Labels are 1-based, so the third point gets "3".
        points.value = pointsList.mapIndexed { index, item ->
            PointViewModel("${index + 1}", item)
        }
    }

    /**
     * Builds a POI description from each entry's mark location, title and description; an empty
     * vector publishes an empty list.
     */
    protected fun setPoints(vector: SetPointVector) {
        val items = ArrayList<PoiDescription>()
        for (i in 0 until vector.size()) {
            val item = vector.get(i)
            val location = item.mark.anuLocation()
            items.add(
                PoiDescriptionBuilder(location)
                    .setTitle(item.title)
                    .setSubtitle(item.description)
                    .build()
            )
        }

        // Numbering and publishing are left to the list overload.
        setPoints(items)
    }
    
}
