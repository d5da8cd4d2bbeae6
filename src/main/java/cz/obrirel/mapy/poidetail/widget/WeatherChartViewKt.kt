/*
 * Forward a forecast and unit formats to the WeatherChartView, so data binding can set them.
 */
@file:JvmName("WeatherChartViewKt")

package cz.obrirel.mapy.poidetail.widget

import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapy.utils.unit.IUnitFormats

fun WeatherChartView.setWeatherValues(forecast: NWeatherForecast?) {
    this.setForecast(forecast)
}
fun WeatherChartView.setUnitFormats(formats: IUnitFormats?) {
    this.setUnitFormats(formats)
}
