/*
 * Declares the state a measurement screen observes: its title, data origin, folder and sharer
 * names, formatted length, elevation, the measurement itself and its decoded line points.
 * setMeasurement fills this state and defaults its data info to one built with ItemOrigin.App.
 */
package cz.obrirel.mapy.measurement.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.measurement.data.Measurement
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.unit.ValueUnit

interface IMeasurementViewModel : IViewModel {

    val title: ObservableField<String>
    val dataInfo: ObservableField<DataInfo>
    val folderName: LiveData<String>
    val sharedByName: LiveData<String>
    val length: ObservableField<ValueUnit>
    val elevation: ObservableField<ElevationViewModel>
    val measurement: LiveData<Measurement>
    val linePoints: LiveData<ArrayList<Point>>

    /**
     * Assigning this updates the title, folder name and sharer name together. setMeasurement
     * resets it to null, so assign it after that call.
     */
    var favouriteDesc: FavouriteDescription?

    fun setMeasurement(measurement: Measurement, dataInfo: DataInfo = DataInfo.Builder(ItemOrigin.App).build())
}
