/*
 * Holds the observable state for one displayed measurement and fills it in two stages.
 * setMeasurement publishes the measurement, its formatted length and its data info at once, clears
 * the favourite details, and then starts a background load. That load decodes the visual geometry
 * into line points and afterwards resolves elevation. Only the newest load is kept in job: each
 * new call cancels the previous one, and a finished load clears job only if no newer load has
 * replaced it. Elevation failures are logged and leave the already published line points in place.
 */
package cz.obrirel.mapy.measurement.viewmodel

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.kexts.elevation
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.measurement.data.Measurement
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MeasurementViewModel(context: Context,
                           val unitFormats: IUnitFormats,
                           private val favouriteEditor: IFavouritesEditor,
                           private val shareService: IShareService,
                           val elevationProvider: ElevationProvider,
                           val lineDecoder: LineDecoder = LineDecoder()
) : IMeasurementViewModel {

    /**
     * Handle of the newest points-and-elevation load; it is null before the first load and after
     * the newest one clears it.
     */
    private var job: Job? = null

    private val defaultTitle = context.getString(R.string.measurement)

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    /**
     * The setter derives the title, folder name and sharer name, with fallbacks for blank values.
     * For example, a userTitle of "  " gives the measurement string as the title, and an empty
     * parentName yields a null folder name.
     */
    override var favouriteDesc: FavouriteDescription? = null
        set(value) {
            field = value

            if (value != null) {
                title.set(if (value.userTitle.isNotBlank()) value.userTitle else defaultTitle)
                folderName.value = if (value.parentName.isNotBlank()) value.parentName else null
                sharedByName.value = if (value.ownerName.isNotBlank()) value.ownerName else null
            } else {
                title.set(defaultTitle)
                folderName.value = null
                sharedByName.value = null
            }
        }

    override val title = ObservableField<String>()

    override val folderName: MutableLiveData<String> = MutableLiveData()

    override val sharedByName: MutableLiveData<String> = MutableLiveData()

    override val length = ObservableField<ValueUnit>()

    override val elevation = ObservableField<ElevationViewModel>()

    override val measurement: MutableLiveData<Measurement> = MutableLiveData()

    override val linePoints: MutableLiveData<ArrayList<Point>> = MutableLiveData()

    override val dataInfo = ObservableField<DataInfo>()

    /**
     * The favourite is reset after the measurement is stored, so a caller that knows the favourite
     * must assign favouriteDesc after this returns.
     */
    override fun setMeasurement(measurement: Measurement, dataInfo: DataInfo) {
        this.measurement.value = measurement
        length.set(unitFormats.getLength(measurement.length.toLong()))
        this.dataInfo.set(dataInfo)

        // reset favourite
        favouriteDesc = null

        // load line points
        loadPoints(measurement)
    }

    private fun loadPoints(measurement: Measurement) {
        // Cancelling first keeps an older, slower load from overwriting the points or elevation of
        // this measurement.
        job?.cancel()

        // Declared before the assignment so the second lambda can compare job against this exact
        // launch once launched holds it.
        var launched: Job? = null
        launched = GlobalScope.launchMain(TAG, {
            val points = arrayListOf<Point>()

            // prepare decoded lines
            withContext(Dispatchers.IO) {
                // Points from all geometry lines are concatenated in order into one list.
                for (line in measurement.visualGeometry) {
                    points.addAll(lineDecoder.decodeLine(line))
                }
            }

            // Published before the elevation request so the line can show even when elevation
            // fails or is slow.
            linePoints.value = points

            // load elevations for measurement
            try {
                val nativeElevation = withContext(Dispatchers.IO) {
                    elevationProvider.resolveElevation(measurement.toNative()).requireData()
                }
                elevation.set(ElevationViewModel(nativeElevation.elevation, unitFormats))
            } catch (e: Throwable) {
                // Cancellation caused by a newer load is expected and is not logged.
                if (e !is CancellationException) {
                    Crashlytics.logException(e)
                    Log.e("TryCancellable", e.toString())
                }
            }

        }, {
            // Identity check: a newer load may already own job, and its handle must not be
            // cleared.
            if (job === launched) job = null
        })
        job = launched
    }

    companion object {
        private const val TAG = "MeasurementViewModel"
    }
}
