package cz.obrirel.mapy.poidetail.viewmodel.item

import android.text.Spanned

import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.MultiSizeUrlSource

/**
 * Raw forecast data with prepared strings and ready-to-use layout images.
 */
data class ForecastData(
    val raw: NWeatherForecast,
    val currentTemperature: String,
    val currentIcon: MultiSizeUrlSource,
    val dateTimeTimezone: Spanned,
    val sunrise: String,
    val sunriseIcon: IImageSource,
    val sunset: String,
    val sunsetIcon: IImageSource,
) {
    /**
     * Current temperature icon in separate color tint.
     */
    val currentIconTinted = currentIcon.copy(tintColorRes = R.color.color_detail_header_link)
}
