/*
 * Defines the read-only contract the activity screen binds to. Plain properties give formatted
 * text and images, while the LiveData members carry validity, track, header image, elevation,
 * sharer name and folder, which can change after binding.
 */
package cz.obrirel.mapy.mymaps.screen.activity.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.mymaps.data.activity.IActivitySource

interface IMyActivityViewModel : IViewModel {
    val isValid: LiveData<Boolean>
    /**
     * Implementations supply this. BaseActivityViewModel derives elevation from it, so each
     * emitted value starts a new elevation lookup.
     */
    val track: LiveData<TrackData?>
    val source: IActivitySource?
    val title: String
    val subtitle: String
    val date: String
    val distanceTimeData: DistanceTimeData
    val headerImage: LiveData<IImageSource>
    val activityIcon: ResourceImageSource
    val moodImage: IImageSource
    val note: String
    val hasMood: Boolean
    val elevation: LiveData<ElevationViewModel?>
    val isShared: Boolean
    val sharedByName: LiveData<String>
    val savedInFolder: LiveData<String>
}
