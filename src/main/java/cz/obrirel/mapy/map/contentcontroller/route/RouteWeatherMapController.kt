/*
 * Shows weather forecast bubbles along a route on the map, with the lifetime tied to the map
 * context state. When the state becomes Resumed, the controller builds a
 * WeatherOnRouteMapPresenter and registers itself as its content request handler. Forecast and
 * weather-type observers then hand it the route's line strings and forecast points. In
 * onContentRequest, a background coroutine renders one bubble bitmap per request and sets it on
 * the main thread. Glide then fetches the icon and replaces that bitmap under the same content
 * hash through WeatherBubbleTarget. Any state other than Resumed cancels pending rendering,
 * removes the observers and releases the presenter.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.lifecycle.Observer

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.NStringVector
import cz.obrirel.libmapy.core.jni.datatype.Vector2f
import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.weather.RouteForecastPointVector
import cz.obrirel.mapapp.route.weather.map.RequestContentInfo
import cz.obrirel.mapapp.route.weather.map.RequestContentInfoVector
import cz.obrirel.mapapp.route.weather.map.WeatherOnRouteMapPresenter
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.R
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.start
import cz.obrirel.mapy.glide.GlideApp
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.route.image.WeatherBubble
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats.WeatherPrecipitation

import java.lang.ref.WeakReference
import java.security.MessageDigest

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RouteWeatherMapController(
    val context: Context,
    private val unitFormats: IUnitFormats,
    private val weatherViewModel: IRouteWeatherViewModel
) : MapContentController(), WeatherOnRouteMapPresenter.IContentRequestHandler {

    /**
     * The shorter screen side in pixels, so the value does not change with orientation. For
     * example, 1080 px at density 2.625 gives 411.4 dp, halved to about 205.7 where it is passed
     * to setForecast.
     */
    private val screenWidth = minOf(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
    private val densityScale = context.resources.displayMetrics.density

    /**
     * Non-null only between createWeatherPresenter and destroyWeatherPresenter.
     */
    private var weatherMapPresenter: WeatherOnRouteMapPresenter? = null
    /**
     * Holds the coroutine rendering the latest batch of requests. Each new batch cancels the
     * previous one, which stops at its next withContext suspension.
     */
    private var contentCreatorJob: Job? = null

    /**
     * Falls back to 1 while the view model has no value. createWeatherBubble treats 1 like any
     * other non-2, non-3 value and shows temperature.
     */
    private val weatherType: Int
        get() = this.weatherViewModel.weatherType.value ?: 1

    override fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
        // observeForever has no lifecycle owner, so onDestroyMapContent must remove this observer
        // itself.
        mapContext.mapContextState.observeForever(mapContextStateObserver)
    }

    override fun onDestroyMapContent() {
        clear()
        destroyWeatherPresenter()
        mapContext?.mapContextState?.removeObserver(mapContextStateObserver)
    }

    override fun onContentRequest(requests: RequestContentInfoVector) {
        this.contentCreatorJob?.cancel()
        // Requests run in order on GlobalScope. Every presenter call made from here is switched to
        // the main thread.
        this.contentCreatorJob = GlobalScope.launch {
            for (i in 0 until requests.size) {
                createWeatherBubble(requests.at(i))
            }
        }
    }

    private fun clear() {
        weatherMapPresenter?.disconnect()
    }

    private fun createMapObjects(route: MultiRoute, forecastPoints: RouteForecastPointVector) {
        val context = mapContext ?: return

        // Collects one line string per trip line, or one per route part, keeping their order.
        val lineStrings = NStringVector()
        // If the trip start or its trip is null, the vector stays empty, but the forecast is still
        // set and the presenter connected.
        if (route.isTrip) {
            route.start?.trip?.tripRouteLines?.items?.forEach {
                lineStrings.push_back(it.lineString)
            }
        } else {
            val parts = route.routeParts
            for (i in 0 until parts.size().toInt()) {
                lineStrings.push_back((parts.at(i) as RoutePart).routeLine.lineString)
            }
        }

        weatherMapPresenter?.run {
            setForecast(
                lineStrings,
                forecastPoints,
                screenWidth.toFloat() / densityScale / 2
            )
            // Called after setForecast, so the presenter already has its data when it connects to
            // the map context.
            connect(context)
        }
    }

    private suspend fun createWeatherBubble(info: RequestContentInfo) {
        // Captured in a local, so destroyWeatherPresenter clearing the field does not affect this
        // call already under way.
        val weatherMapPresenter = this.weatherMapPresenter ?: return
        val forecastPoint = info.point

        // 2 = precipitation, 3 = wind, anything else shows the temperature
        val (valueText, icon, rotationDeg, hasValidData, circleColor) = when (weatherType) {
            2 -> {
                val precipitationType = forecastPoint.precipitationType.resolvePrecipitationType()
                // With no precipitation, the text becomes a lowercased label and hasValidData is
                // false. The circle colour is opaque ARGB, while -1 in the other branches is
                // 0xFFFFFFFF, opaque white.
                WeatherBubbleData(
                    if (precipitationType == WeatherPrecipitation.None) context.getString(R.string.weather_no_precipitation).toLowerCase()
                    else unitFormats.getPrecipitation(forecastPoint.precipitation, precipitationType, true).toString(),
                    forecastPoint.precipitationIcon,
                    0,
                    precipitationType != WeatherPrecipitation.None,
                    0xFF026ED2.toInt()
                )
            }
            3 -> {
                WeatherBubbleData(
                    unitFormats.getWind(forecastPoint.wind, 1).toString(),
                    forecastPoint.windIcon,
                    forecastPoint.windDirection,
                    true,
                    -1
                )
            }
            else -> {
                WeatherBubbleData(
                    unitFormats.getTemperature(forecastPoint.temperature, 1).toString(),
                    forecastPoint.icon,
                    0,
                    true,
                    -1
                )
            }
        }

        val weatherBubble = WeatherBubble(
            context,
            valueText,
            unitFormats.formatDayWithTime(forecastPoint.timestampMs, forecastPoint.timestampRawOffsetMs, true, true),
            hasValidData,
            icon,
            circleColor
        )

        // A first bitmap without the downloaded icon is shown straight away and replaced later if
        // the icon loads.
        val bitmap = weatherBubble.createBitmap()
        withContext(CustomDispatchers.mainThread) { weatherMapPresenter.setContentData(info.hash, bitmap, densityScale) }

        // When iconUrl is null, the first bitmap stays as it is.
        weatherBubble.iconUrl?.let { iconUrl ->
            withContext(CustomDispatchers.mainThread) {
                // Memory and disk caching are both off, so each request downloads the icon again.
                // The transformation ignores the pool and output size and redraws the whole bubble
                // around the icon.
                GlideApp.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(iconUrl)
                    .transform(object : BitmapTransformation() {
                        override fun transform(
                            pool: BitmapPool,
                            toTransform: Bitmap,
                            outWidth: Int,
                            outHeight: Int
                        ): Bitmap {
                            // Passes rotationDeg, so wind icons are turned by the wind direction.
                            // All other types pass 0.
                            return weatherBubble.createBitmap(toTransform, rotationDeg)
                        }

                        override fun updateDiskCacheKey(messageDigest: MessageDigest) = Unit
                    })
                    .into(
                        WeatherBubbleTarget(
                            info.hash,
                            WeakReference(weatherMapPresenter),
                            weatherBubble.iconSize.toInt(),
                            weatherBubble.iconSize.toInt(),
                            densityScale
                        )
                    )
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun Int.resolvePrecipitationType(): WeatherPrecipitation {
        return when(this) {
            1 -> WeatherPrecipitation.Rain
            2 -> WeatherPrecipitation.Snow
            else -> WeatherPrecipitation.None
        }
    }

    private fun createWeatherPresenter() {
        // Returns early, so a repeated Resumed state does not create a second presenter.
        if (this.weatherMapPresenter != null) return

        val bubbleTexture = NTexture(context.resources.assets, "tx_weather_bubble.png")
        val bubbleFrame = FrameDescriptor(
            bubbleTexture.texturePointer,
            0f, 80.5f + 0.5f,
            0f, 75.5f + 0.5f,
            40f, 40f - 2,
            48f, 48f,
            2f
        )
        val arrowMapping = ArrowMapping(
            82f,
            116f,
            6f,
            70f,
            Vector2f(100f, 6f + 6f),
            Vector2f(100f, 64f + 6f)
        )

        this.weatherMapPresenter = WeatherOnRouteMapPresenter(
            bubbleFrame,
            arrowMapping,
            this,
            1200.toShort()
        )

        // Freed right after the presenter is built, so the controller keeps no reference to these
        // native objects.
        bubbleTexture.deallocate()
        bubbleFrame.deallocate()

        // LiveData delivers an existing value to observeForever at once, so both observers may run
        // here and each rebuilds the map objects.
        weatherViewModel.apply {
            forecast.observeForever(forecastObserver)
            weatherType.observeForever(weatherTypeObserver)
        }
    }

    private fun destroyWeatherPresenter() {
        // Keeps observer removal paired with the registration in createWeatherPresenter.
        if (this.weatherMapPresenter == null) return

        // Cancels rendering before release, so no new bubbles are created for a presenter being
        // torn down.
        this.contentCreatorJob?.cancel()
        this.contentCreatorJob = null

        weatherViewModel.apply {
            forecast.removeObserver(forecastObserver)
            weatherType.removeObserver(weatherTypeObserver)
        }

        this.weatherMapPresenter?.run {
            disconnect()
            release()
        }
        // Cleared, so the next Resumed state can build a fresh presenter.
        this.weatherMapPresenter = null
    }

    /**
     * A Glide target with no view: it delivers the finished bitmap to the presenter under the
     * request's content hash.
     */
    class WeatherBubbleTarget(
        private val contentHash: Long,
        private val weatherOnRouteMapPresenter: WeakReference<WeatherOnRouteMapPresenter>,
        private val iconWidth: Int,
        private val iconHeight: Int,
        private val density: Float) : Target<Bitmap> {

        private var req: Request? = null

        override fun setRequest(request: Request?) {
            req = request
        }

        override fun getRequest(): Request? = req

        /**
         * Reports the fixed icon size at once. Glide decodes at that size and passes it to the
         * transformation as outWidth and outHeight.
         */
        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(iconWidth, iconHeight)
        }

        override fun onStart() = Unit
        override fun onLoadStarted(placeholder: Drawable?) = Unit
        override fun onLoadFailed(errorDrawable: Drawable?) = Unit
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Does nothing if the presenter has been collected or reports isNull.
            weatherOnRouteMapPresenter.get()?.apply {
                if (!isNull) {
                    setContentData(contentHash, resource, density)
                }
            }
        }
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onStop() = Unit
        override fun onDestroy() = Unit
        override fun removeCallback(cb: SizeReadyCallback) = Unit
    }

    private data class WeatherBubbleData(
        val valueText: String = "",
        val icon: NMultiSizeUrl? = null,
        val windDirection: Int = 0,
        val hasValidData: Boolean = true,
        val circleColor: Int = -1
    )

    /**
     * Every forecast change clears the presenter's content. The map is rebuilt only when both the
     * route and the forecast are non-null, so a null forecast leaves it empty.
     */
    private val forecastObserver = Observer<RouteForecastPointVector?> { forecast ->
        clear()
        val route = weatherViewModel.route
        if (route != null && forecast != null) {
            createMapObjects(route, forecast)
        }
    }

    /**
     * The type value is not used directly. The bubbles requested after the rebuild read it through
     * the weatherType property.
     */
    private val weatherTypeObserver = Observer<Int> {
        clear()
        weatherViewModel.route?.run {
            weatherViewModel.forecast.value?.let { forecast ->
                createMapObjects(this, forecast)
            }
        }
    }

    /**
     * Every state other than Resumed tears the presenter down.
     */
    private val mapContextStateObserver = Observer<MapContext.MapContextState> { mapContextState ->
        if (mapContextState == MapContext.MapContextState.Resumed) createWeatherPresenter()
        else destroyWeatherPresenter()
    }

}
