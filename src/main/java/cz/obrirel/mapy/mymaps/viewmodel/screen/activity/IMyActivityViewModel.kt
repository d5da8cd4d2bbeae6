/*
 * Lists what an activity detail screen exposes to its views: formatted track values, observable
 * header image, validity, sharer and folder, the loaded track as LiveData, and the save and share
 * actions. BaseActivityViewModel implements every member except track, save and share, which its
 * subclasses provide.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.mymaps.data.activity.IActivitySource
import cz.obrirel.mapy.mymaps.data.activity.Track
import cz.obrirel.mapy.utils.unit.ValueUnit

interface IMyActivityViewModel : IViewModel {

    val source : IActivitySource?

    val title: String

    val subtitle: String

    val elevation: ObservableField<ElevationViewModel>

    val date: String

    val duration: ValueUnit

    val length: ValueUnit

    val averageSpeed: ValueUnit

    val maxSpeed: ValueUnit

    val averagePace: ValueUnit

    val headerImage: LiveData<IImageSource>

    val activityIcon: ResourceImageSource

    val moodImage: IImageSource

    val note: String

    val headerAction: Action

    val isValid: LiveData<Boolean>

    val sharedByName: LiveData<String>

    val savedInFolder: LiveData<String>

    /**
     * Unlike the plain formatted values, the whole Track is published here as observable data.
     */
    val track: LiveData<Track>

    val hasMood: Boolean

    fun save()

    fun share()
}
