/*
 * Adapts a native route-weather model into LiveData for the UI, turning its forecast, loading,
 * error, schedule and selected-time values into display values such as string resource ids and
 * formatted departure text. Forecasts are requested from the native model only while weather is
 * enabled and the route is planned. setRoute and setWeatherEnabled cancel native work and reset
 * the chosen departure. A connectivity collector reads the same route and departure fields and
 * requests the forecast again on each change, but only while the forecast LiveData is observed.
 */
package cz.obrirel.mapy.route.viewmodel

import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePlanner
import cz.obrirel.mapapp.route.weather.RouteForecastPointVector
import cz.obrirel.mapapp.route.weather.RouteWeatherErrorProperty
import cz.obrirel.mapapp.route.weather.RouteWeatherForecast
import cz.obrirel.mapapp.route.weather.RouteWeatherSchedule
import cz.obrirel.mapapp.route.weather.RouteWeatherViewModel
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlinx.coroutines.flow.collect

/**
 * Route weather VM wrapping the native RouteWeatherViewModel
 */
class NativeRouteWeatherViewModel(appSetup: NAppSetup, private val routePlanner: RoutePlanner, private val unitFormats: IUnitFormats,
	private val mapStats: IMapStats, private val connectivity: IConnectivityService): IRouteViewModel, IRouteWeatherViewModel {

	/** Route passed for weather forecast */
	override var route: MultiRoute? = null
		private set

	/** Currently selected departure to this route */
	private var selectedDepartureTime: Long = 0

	/** Native ViewModel */
	private val nativeViewModel = RouteWeatherViewModel(appSetup)

	/*** ### Observables ### ***/

	private val weatherForecast = nativeViewModel.forecast.asLiveData()

	override val isAvailable = ExclusiveLiveData(false)
	override val isEnabled = ExclusiveLiveData(false)
	override val isLoading = nativeViewModel.isLoading.asLiveData()

	override val isWeatherLoaded = map(weatherForecast) {
		// True only when a forecast exists, is not natively null and has at least one point; a
		// null forecast gives false.
		it?.let { !it.isNull && it.forecastPoints.size() > 0 } ?: false
	}

	/**
	 * Non-None errors are logged against routePlanner.route. The error is then mapped to a string
	 * id: None gives 0 (no error), RouteTooLong gives its own message, and any other value, null
	 * included, gives the generic message.
	 */
	private val nativeError = map(nativeViewModel.error.asLiveData()) { errorType ->
		errorType?.let {
			if(it != RouteWeatherErrorProperty.ErrorType.None) {
				mapStats.logRouteWeatherError(routePlanner.route, it)
			}
		}

		when(errorType) {
			RouteWeatherErrorProperty.ErrorType.None -> 0
			RouteWeatherErrorProperty.ErrorType.RouteTooLong -> R.string.route_weather_long_error
			else -> R.string.txt_error_something_wrong
		}
	}

	private val customError = MutableLiveData<Int>()

	/**
	 * Native and local errors share one stream, so the value posted last by either source is
	 * shown.
	 */
	override val error = MediatorLiveData<Int>().apply {
		addSource(nativeError) { postValue(it) }
		addSource(customError) { postValue(it) }

	}

	override val weatherType = MutableLiveData<Int>().apply {
		value = IRouteWeatherViewModel.WEATHER_TYPE_TEMP
	}

	override val departure = map(nativeViewModel.selectedTimeMs.asLiveData()) { param ->
		val minDeparture = getMinDepartureInMs()

		// Shows "now" when no time is set, when the time is 0, or when it equals the schedule
		// minimum. For example, with a minimum of 1000 and a selection of 1000, "now" is shown.
		if (param == null || param == minDeparture || param == 0L)
			unitFormats.getNow()
		else
			unitFormats.formatDayWithTime(param, getTimeZoneInMs())
	}

	/**
	 * Logs a forecast change only when a route is set and at least one point arrived, then emits
	 * the point vector or null.
	 */
	private var nativeForecast = map(weatherForecast) { rwf : RouteWeatherForecast? ->
		val forecastPointCount = rwf?.forecastPoints?.size() ?: 0
		this.route?.let { route ->
			if (forecastPointCount > 0)
				mapStats.logRouteWeatherChanged(route, forecastPointCount, nativeViewModel.selectedTimeMs.get())
		}

		rwf?.forecastPoints
	}

	 // Replans the weather for the route whenever connectivity changes
	 private var connectivityLiveData = liveData<RouteForecastPointVector> {
		 // Each connectivity change sends the route again, and the chosen departure if there is
		 // one. A departure of 0 means none was chosen, so the native default time is kept.
		 connectivity.connectivityChangeFlow.collect {
			 val route = this@NativeRouteWeatherViewModel.route
			 if (isEnabled.value == true && route != null && route.isPlanned) {
				 nativeViewModel.setRoute(route)
				 if(selectedDepartureTime != 0L) {
					 nativeViewModel.setTime(selectedDepartureTime)
				 }
			 }
		 }
	 }

	 override val forecast: LiveData<RouteForecastPointVector> = MediatorLiveData<RouteForecastPointVector>().apply {
		 addSource(nativeForecast) { postValue(it) }
		 // keeps the connectivity watcher active while the forecast is observed
		 addSource(connectivityLiveData) { }
	 }

	/*** ### Properties ### ***/

	override fun setRoute(route: MultiRoute?) {
		this.route = route

		// Cancelling first stops work for the previous route. Resetting the departure starts the
		// new route at the default time.
		nativeViewModel.cancel()
		selectedDepartureTime = 0

		if(isEnabled.value == true && route != null && route.isPlanned) {
			nativeViewModel.setRoute(route)
		}
	}

	override fun getMinDepartureInMs(): Long {
		return getSchedule()?.minTimestampMs ?: 0
	}

	override fun getMaxDepartureInMs(): Long {
		return getSchedule()?.maxTimestampMs ?: 0
	}

	override fun getTimeZoneInMs(): Long {
		return getSchedule()?.timestampRawOffsetMs ?: 0
	}

	override fun getDepartureStepInMs(): Long {
		// Falls back to a 30-minute step while no schedule is available.
		return getSchedule()?.stepMs ?: DateUtils.MINUTE_IN_MILLIS * 30
	}

	private fun getSchedule(): RouteWeatherSchedule? {
		return nativeViewModel.schedule.get()
	}

	/*** ### Actions ### ***/

	override fun setWeatherEnabled(enabled: Boolean) {
		// Setting the current value again does nothing, so no cancel or new request is made.
		if(isEnabled.value == enabled)
			return

		// Clears an earlier no-connection error before trying again.
		customError.value = 0
		isEnabled.value = enabled
		selectedDepartureTime = 0

		if(enabled) {
			val route = this.route
			if(connectivity.isConnected()) {
				if(route != null && route.isPlanned) {
					nativeViewModel.setRoute(route)
				}
			}
			else {
				// No request is made while offline. The connectivity collector requests the
				// forecast later if it is observed.
				customError.value = R.string.noconnection_caption
			}
		}
		else {
			nativeViewModel.cancel()
		}
	}

	override fun selectWeatherType(type: Int) {
		if(weatherType.value != type) {
			weatherType.value = type
		}
	}

	override fun setDepartureTime(selectedDepartureTime: Long) {
		this.selectedDepartureTime = selectedDepartureTime
		nativeViewModel.setTime(selectedDepartureTime)
	}

	override fun setAvailable(available: Boolean) {
		// postValue lets this be called from any thread.
		isAvailable.postValue(available)
	}
}
