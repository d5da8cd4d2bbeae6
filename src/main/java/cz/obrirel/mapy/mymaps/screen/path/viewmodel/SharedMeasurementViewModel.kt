/*
 * Shows a measurement or path shared by URL, taking it either already parsed or by decoding the
 * URL string off the main thread. The init block starts the load in viewModelScope, and setData
 * then fills the BasePathViewModel fields step by step. Any exception during the load is logged
 * wrapped in an IllegalArgumentException, and fields already set before the failure keep their
 * values. The two private fields back the overridden measurement and favouriteDescription getters.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for displaying shared measurements from a shared URL.
 */
class SharedMeasurementViewModel(
    private val measureUrl: String,
    private val measure: MeasureSharedUrl?,
    appContext: Application,
    unitFormats: IUnitFormats,
    favouritesProvider: IFavouritesProvider,
    savedState: SavedStateHandle,
    private val lineDecoder: LineDecoder,
    private val urlDecoder: ISharedUrlDecoder,
    private val elevationProvider: ElevationProvider
) : BasePathViewModel(appContext, unitFormats, favouritesProvider, savedState), IMeasurementViewModel {

    /**
     * Stays null until setData reaches it in the launched coroutine, so reads made before or
     * during loading get null.
     */
    private var currentMeasurement: Measurement? = null
    private var currentFavouriteDescription: FavouriteDescription? = null

    override val isShared: Boolean = true

    init {
        viewModelScope.launch {
            try {
                val measure = getMeasure()
                setData(measure)
            } catch (ex: Exception) {
                // Also catches the ClassCastException from getMeasure when the decoded URL is not
                // a MeasureSharedUrl.
                Crashlytics.logException(
                    IllegalArgumentException(
                        "Cannot get measure from provided arguments",
                        ex
                    )
                )
            }
        }
    }

    /**
     * Shared items supply no data info, so this is always null.
     */
    override val dataInfo: DataInfo? = null

    override val measurement: Measurement?
        get() = currentMeasurement

    override val favouriteDescription: FavouriteDescription?
        get() {
            return currentFavouriteDescription
        }

    override fun setFavouriteDescription(
        favouriteDescription: FavouriteDescription?,
        notifyDescriptionChanged: Boolean
    ) {
        // The base class is updated first, then the value is kept here so the overriding getter
        // returns it.
        super.setFavouriteDescription(favouriteDescription, notifyDescriptionChanged)
        currentFavouriteDescription = favouriteDescription
    }

    private suspend fun getMeasure(): MeasureSharedUrl {
        // A pre-parsed measure skips URL decoding entirely.
        return if (measure != null) {
            measure
        } else {
            // Decoding runs on the IO dispatcher, and the cast throws if the decoder yields
            // another shared-URL type.
            withContext(Dispatchers.IO) {
                urlDecoder.decodeSharedUrl(measureUrl)
            } as MeasureSharedUrl
        }
    }

    /**
     * Steps run in order on the caller's context: source, description, measurement, length, icon
     * and flag, then the line, and elevation last because it needs further IO work.
     */
    private suspend fun setData(measure: MeasureSharedUrl) {
        // set source, title
        source.value = SharedItemSource(measureUrl, 16, measure.favouriteDesc?.userTitle ?: "")

        // set favourite description
        setFavouriteDescription(measure.favouriteDesc, true)
        // current favourite description is set in setFavouriteDescription, but in this case we have it already
        // but we will set just to be sure, that it is the same
        currentFavouriteDescription = measure.favouriteDesc

        // set measurement
        currentMeasurement = measure.measurement
        // set length
        setLength(measure.measurement.length.toLong())

        // set measurement icon
        activityIcon.value = if (measure.measurement.isReadOnly)
            // A read-only measurement is shown as a path and any other as a measurement, and
            // isMeasurement below keeps the opposite of isReadOnly.
            ResourceImageSource(cz.obrirel.mapy.R.drawable.ic_path)
        else
            ResourceImageSource(cz.obrirel.mapy.R.drawable.ic_measurement)

        // set path or measurement
        isMeasurement.value = !measure.measurement.isReadOnly

        // get lines from share segments
        val lines = withContext(Dispatchers.IO) {
            // Segments are decoded in order and joined into one list, so segments of 3 and 4
            // points give 7 points, and empty geometry gives an empty list.
            val points = mutableListOf<Point>()
            measure.measurement.visualGeometry.forEach {
                points.addAll(lineDecoder.decodeLine(it))
            }
            points
        }

        // set line to map
        linePoints.postValue(lines)

        // set measurement elevation
        val elevation = withContext(Dispatchers.IO) {
            // The native form of the measurement is resolved on IO after the line has been posted,
            // so the line is posted first even if elevation throws.
            elevationProvider.resolveElevation(measure.measurement.toNative())
        }
        setElevation(elevation)
    }
}
