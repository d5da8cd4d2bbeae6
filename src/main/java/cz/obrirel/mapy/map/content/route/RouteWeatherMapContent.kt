/*
 * Draws weather bubbles along the current route on the map and keeps them in step with the route
 * weather view model. When the map context reaches Resumed, the presenter is created and
 * subscribed to the forecast and weather type; any other state tears it down. Each forecast or
 * type change disconnects the presenter and feeds it the route polylines plus the forecast again.
 * The presenter then calls back onContentRequest, which builds each bubble off the main thread,
 * first without its icon and then again with the icon once Coil loads it. weatherMapPresenter and
 * contentCreatorJob are the shared state that all of these paths check and replace.
 */
package cz.obrirel.mapy.map.content.route

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.Observer

import coil.Coil
import coil.bitmap.BitmapPool
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import coil.target.Target
import coil.transform.Transformation

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapContext.MapContextState
import cz.obrirel.libmapy.core.jni.NStringVector
import cz.obrirel.libmapy.core.jni.datatype.Vector2f
import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.weather.RouteForecastPointVector
import cz.obrirel.mapapp.route.weather.map.RequestContentInfo
import cz.obrirel.mapapp.route.weather.map.RequestContentInfoVector
import cz.obrirel.mapapp.route.weather.map.WeatherOnRouteMapPresenter
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.getStart
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.route.image.WeatherBubble
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats.WeatherPrecipitation

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class responsible for displaying weather bubbles along route polyline
 */
class RouteWeatherMapContent(
    private val context: Context,
    private val unitFormats: IUnitFormats,
    private val weatherViewModel: IRouteWeatherViewModel) : MapContent(), WeatherOnRouteMapPresenter.IContentRequestHandler {
	//
	// FIELDS
	//

    private val screenWidth = min(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
    /**
     * Used to turn screenWidth from pixels into dp for setForecast, and passed along with every
     * bubble bitmap.
     */
    internal val densityScale = context.resources.displayMetrics.density

    /**
     * Non-null only between createWeatherPresenter and destroyWeatherPresenter, so every user
     * null-checks it.
     */
    private var weatherMapPresenter: WeatherOnRouteMapPresenter? = null
    /**
     * Holds only the latest bubble-building job, so a new content request cancels the one still
     * running.
     */
    private var contentCreatorJob: Job? = null

	//
	// OBSERVERS
	//

    private val forecastObserver = Observer<RouteForecastPointVector?> { forecast ->
        clear()
        // clear() runs before the route check, so old bubbles disappear even when there is no
        // route or the forecast is null.
        val route = weatherViewModel.route ?: return@Observer
        forecast?.let { createMapObjects(route, it) }
    }

    /**
     * A type change reuses the forecast already held by the view model; nothing is redrawn until
     * both route and forecast exist.
     */
    private val weatherTypeObserver = Observer<Int> {
        clear()
        val route = weatherViewModel.route ?: return@Observer
        val forecast = weatherViewModel.forecast.value ?: return@Observer
        createMapObjects(route, forecast)
    }

    /**
     * Any state other than Resumed releases the presenter, and a later Resumed builds a new one.
     */
    private val mapContextStateObserver = androidx.lifecycle.Observer<MapContextState> { state ->
        if (state == MapContextState.Resumed) {
            createWeatherPresenter()
        } else {
            destroyWeatherPresenter()
        }
    }

	//
	// PROPERTIES
	//

    // 1 = temperature (default), 2 = precipitation, 3 = wind
    private val weatherType: Int
		get() = weatherViewModel.weatherType.value ?: 1

	//
	// LIFE-CYCLE
	//

    override fun onCreateMapContent(mapContext: MapContext) {
        // observeForever is not bound to a lifecycle, so onDestroyMapContent has to remove this
        // observer by hand.
        mapContext.mapContextState.observeForever(mapContextStateObserver)
    }

    override fun onDestroyMapContent() {
        // Bubbles are disconnected first, then the presenter and job are released, and only then
        // does the state observer stop.
        clear()
        destroyWeatherPresenter()
        this.mapContext?.let { mapContext -> mapContext.mapContextState?.removeObserver(mapContextStateObserver) }
    }

	//
	// METHODS
	//

    /**
     * Reset all created objects
     */
    private fun clear() {
        // Only disconnects; the presenter is kept so createMapObjects can reconnect it with new
        // data.
        weatherMapPresenter?.disconnect()
    }

    /**
     * Passes route polylines and forecast to the presenter and connects it to the map
     * @param route route display info
     * @param forecast forecast points along the route
     */
    private fun createMapObjects(route: MultiRoute, forecast: RouteForecastPointVector) {
        // Without an attached map context nothing is set or connected.
        val mapContext = mapContext ?: return
		val routeLines = NStringVector()

        // trip
        if (route.isTrip) {
            // For a trip, only the start's trip route lines are used; if the start or trip is
            // null, an empty vector is still passed on.
            val trip = route.getStart()?.trip
            val routeLineVector = trip?.tripRouteLines

			// route polyline
            routeLineVector?.let {
                it.getItems()?.forEach { routeInfo -> routeLines.push_back(routeInfo.lineString) }
            }
        }
        // route
        else {
			val routeParts = route.routeParts

            // One line string per route part, in the order of the parts.
            for (i in 0 until routeParts.size()) {
				routeLines.push_back(routeParts.at(i).routeLine.lineString)
            }
        }

        // create and connect presenter
        weatherMapPresenter?.let {
            // The last argument is half the shorter screen side in dp, e.g. 1080 px at density
            // 2.75 gives 1080/2.75/2 ≈ 196.4.
            it.setForecast(routeLines,  forecast, (screenWidth/densityScale)/2)
            it.connect(mapContext)
        }
    }

    /**
     * See [WeatherOnRouteMapPresenter.IContentRequestHandler]
     */
    override fun onContentRequest(requests: RequestContentInfoVector) {
        // Cancellation is cooperative, so the old job stops only at a suspension point such as the
        // withContext in createWeatherBubble.
        contentCreatorJob?.cancel()
        contentCreatorJob = GlobalScope.launch {

            // Requests are built one after another, each waiting for its first bitmap to be handed
            // to the presenter before the next one starts.
            for (i in 0 until requests.size()) {
                requests.at(i).apply { createWeatherBubble(this) }
            }
        }
    }

    /**
     * Create bubble bitmap with setup properties and set them to be displayed in map presenter
     */
    internal suspend fun createWeatherBubble(info: RequestContentInfo) {

        // The presenter is read once here, and the rest of this call uses that reference.
        val presenter = weatherMapPresenter ?: return

        val point = info.point
        val valueText: String
        val hasValue: Boolean
        val icon: NMultiSizeUrl
        val color: Int
        var arrowAngle = 0
        // Weather type 3 shows wind with a direction arrow, 2 shows precipitation, and anything
        // else shows temperature with no arrow (angle 0).
        when (weatherType) {
            3 -> {
                valueText = unitFormats.getWind(point.wind, 1).toString()
                icon = point.windIcon
                arrowAngle = point.windDirection
                hasValue = true
                // -1 as an ARGB int is opaque white.
                color = -1
            }
            2 -> {
				val weatherPrecipitation = resolvePrecipitationType(point.precipitationType)
                // Rain and Snow get a formatted amount; None shows the localized no-precipitation
                // text, lowercased with the root locale and marked as having no value.
                if (weatherPrecipitation != WeatherPrecipitation.None) {
					valueText = unitFormats.getPrecipitation(point.precipitation, weatherPrecipitation, true).toString()
                    hasValue = true
				}
                else {
                    valueText = context.getString(R.string.weather_no_precipitation).lowercase(Locale.ROOT)
                    hasValue = false
				}
                icon = point.precipitationIcon
                color = -16617774
            }
            else -> {
                valueText = unitFormats.getTemperature(point.temperature, 1).toString()
                icon = point.icon
                hasValue = true
                color = -1
			}
        }

        // The day and time are formatted from the point's timestamp together with its raw offset.
        val dateText = unitFormats.formatDayWithTime(point.timestampMs, point.timestampRawOffsetMs, true, true)
        val bubble = WeatherBubble(context, valueText, dateText, hasValue, icon, color)

        // initial bubble bitmap (without icon)
        val bgBitmap = bubble.createBitmap()
        // setContentData is called on the main thread, and the icon-less bubble is shown right
        // away so something appears before the icon loads.
        withContext(Dispatchers.Main) { presenter.setContentData(info.hash, bgBitmap, densityScale) }

        // now call image loader and update bubble bitmap with loaded icon
        bubble.iconUrl?.let { url ->

            val presenterRef = WeakReference(presenter)

            // The disk cache is disabled; the transformation turns the loaded icon into the whole
            // bubble bitmap, rotated by arrowAngle where needed.
            val request = ImageRequest.Builder(context)
                .data(url)
                .diskCachePolicy(CachePolicy.DISABLED)
                .transformations(object : Transformation {
                    override fun key(): String {
                        // The cache key joins the bubble's string form with the arrow angle, so
                        // bubbles with different angles are not confused.
                        return ""+bubble+arrowAngle
                    }

                    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
                        // The result is the full bubble with the icon, which replaces the
                        // icon-less bitmap stored under the same hash.
                        return bubble.createBitmap(input, arrowAngle)
                    }

                })
                .size(bubble.iconSize.toInt(), bubble.iconSize.toInt())
                .target(object : Target{
                    override fun onStart(drawable: Drawable?) {

                    }

                    // On failure the icon-less bubble set earlier stays on the map.
                    override fun onError(drawable: Drawable?) {

                    }

                    override fun onSuccess(result: Drawable) {
                        // The weak reference lets the presenter be collected while a load is
                        // pending; the update is skipped if it is gone, reports isNull, or the
                        // result is not a BitmapDrawable.
                        val weatherPresenter = presenterRef.get()
                        val bitmap = (result as? BitmapDrawable)?.bitmap
                        if (weatherPresenter != null && !weatherPresenter.isNull && bitmap != null) {
                            weatherPresenter.setContentData(info.hash, bitmap, densityScale)
                        }
                    }
                })
                .build()

            // start loading
            Coil.imageLoader(request.context).enqueue(request)
        }
    }

    /**
     * 1 maps to Rain and 2 to Snow; every other code falls to None, which shows the
     * no-precipitation text.
     */
    @SuppressLint("SwitchIntDef")
    private fun resolvePrecipitationType(precipitationType: Int): WeatherPrecipitation {
        return when(precipitationType) {
            1 -> WeatherPrecipitation.Rain
            2 -> WeatherPrecipitation.Snow
            else -> WeatherPrecipitation.None
        }
    }

    /**
     * Create weather presenter and start observing forecast and weather type
     */
    private fun createWeatherPresenter() {

        // Repeated Resumed states do nothing while a presenter exists.
        if (weatherMapPresenter != null) return

        // setup background bubble frame
        val bubbleTexture = NTexture(context.resources.assets, "tx_weather_bubble.png")
        val descriptor = FrameDescriptor(
                bubbleTexture.texturePointer, 0f, 81f, 0f, 76f, 40f, 38f ,48f, 48f, 2f)

        // setup arrow mapping
        val arrowMapping = ArrowMapping(
                82f,
                116f,
                6f,
                70f,
                Vector2f(100f, 12f),
                Vector2f(100f, 70f)
        )

        // presenter
        weatherMapPresenter = WeatherOnRouteMapPresenter(descriptor, arrowMapping, this, 1200.toShort())

        // release native texture and descriptor handles
        bubbleTexture.deallocate()
        // Both native handles are released only after the presenter constructor has received them.
        descriptor.deallocate()

        // Subscribing happens after the presenter exists; LiveData delivers any current value at
        // once, and the observers need a non-null presenter to draw.
        weatherViewModel.forecast.observeForever(forecastObserver)
        weatherViewModel.weatherType.observeForever(weatherTypeObserver)

    }

    /**
     * Stop observing forecast and release presenter
     */
    private fun destroyWeatherPresenter() {
        // Makes repeated teardown calls harmless.
        if (weatherMapPresenter == null) return

        // Stops any in-flight bubble building before the presenter it writes to is released.
        contentCreatorJob?.cancel()
        contentCreatorJob = null

        weatherViewModel.forecast.removeObserver(forecastObserver)
        weatherViewModel.weatherType.removeObserver(weatherTypeObserver)

        // The presenter is disconnected before release and then nulled, so later null checks skip
        // all work.
        weatherMapPresenter?.disconnect()
        weatherMapPresenter?.release()

        weatherMapPresenter = null
    }
}
