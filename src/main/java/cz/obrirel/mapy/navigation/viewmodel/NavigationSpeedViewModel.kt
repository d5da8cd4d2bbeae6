/*
 * Turns the native navigation view model's speed streams into LiveData for display, mapping the
 * raw speed and limit into formatted text and passing the speeding flag through unchanged.
 */
package cz.obrirel.mapy.navigation.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapapp.navigation.NNavigationViewModel
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.utils.unit.IUnitFormats

class NavigationSpeedViewModel(

    nativeNavigationViewModel: NNavigationViewModel,

    private val unitFormats: IUnitFormats

) {

    val rawSpeed: LiveData<Double> = nativeNavigationViewModel.CurrentSpeed().asLiveData()

    val rawSpeedLimit: LiveData<Double> = nativeNavigationViewModel.MaxAllowedSpeed().asLiveData()

    val speed = rawSpeed.map { unitFormats.getSpeed(it, 0) }

    val limit = rawSpeedLimit.map {
        // A null, NaN or zero limit yields an empty string, so no limit is shown; any other limit
        // is formatted with 0 as the second argument, the same as the speed.
        if (it == null || it.isNaN() || it == 0.0) "" else unitFormats.getSpeed(it, 0).value
    }

    val isSpeeding = nativeNavigationViewModel.SpeedOverLimit().asLiveData()

}
