package cz.obrirel.mapy.route.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.weather.RouteForecastPointVector

/**
 * ViewModel pro počasí na trase.
 */
interface IRouteWeatherViewModel: IRouteViewModel {
    /**
     * Konstanty typů počasí.
     */
    companion object {
        /**
         * Weather types are plain Int values. selectWeatherType takes them and weatherType emits
         * them. Nothing in the Int type limits the range, so only these three constants name a
         * valid type.
         */
        const val WEATHER_TYPE_TEMP = 1 //!<Teplota
        /**
         * Values must stay distinct, because a single Int tells which weather layer is shown.
         */
        const val WEATHER_TYPE_PRECIP = 2 //!<Srážky
        /**
         * A new weather type needs its own constant here with an unused value.
         */
        const val WEATHER_TYPE_WIND = 3 //!<Vítr
    }

    /**
     * Trasa, pro kterou se zobrazuje počasí.
     */
    val route: MultiRoute?
    /**
     * Aktivní typ počasí.
     */
    val weatherType: LiveData<Int>
    /**
     * Informace o načtení počasí.
     */
    val isWeatherLoaded: LiveData<Boolean>
    /**
     * Informace o zapnutí počasí.
     */
    val isEnabled: LiveData<Boolean>
    /**
     * Načtená předpověď počasí na trase.
     */
    val forecast: LiveData<RouteForecastPointVector>
    /**
     * Zobrazovaný čas odjezdu.
     */
    val departure: LiveData<String>
    /**
     * Probíhá načítání dat.
     */
    val isLoading: LiveData<Boolean>
    /**
     * Při načítání dat došlo k chybě.
     */
    val error: LiveData<Int>
    /**
     * Dostupnost počasí na trase.
     */
    val isAvailable: LiveData<Boolean>

    /**
     * Nastaví trasu.
     */
    fun setRoute(route: MultiRoute?)
    /**
     * Nastaví čas odjezdu.
     */
    fun setDepartureTime(newDepart: Long)
    /**
     * Provede výběr zobrazení jednotlivých typů počasí.
     */
    fun selectWeatherType(type: Int)
    /**
     * Provede zapnutí/vypnutí informací o počasí.
     */
    fun setWeatherEnabled(enable: Boolean)
    /**
     * Nastaví dostupnost počasí.
     */
    fun setAvailable(available: Boolean)

    /**
     * Informace o časové zóně.
     */
    fun getTimeZoneInMs(): Long
    /**
     * Minimální čas odjezdu.
     */
    fun getMinDepartureInMs(): Long
    /**
     * Maximální čas odjezdu.
     */
    fun getMaxDepartureInMs(): Long
    /**
     * Krok výběru času odjezdu.
     */
    fun getDepartureStepInMs(): Long
}
