/*
 * Weather state exposed as LiveData: loading and error flags, a forecast and a formatted current
 * temperature, plus unit formats.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapy.utils.unit.IUnitFormats

interface IWeatherViewModel {
    val loading: LiveData<Boolean>
    val error: LiveData<Boolean>

    val forecast: LiveData<NWeatherForecast>
    val currentTemperature: LiveData<String>

    val unitFormats: IUnitFormats
}
