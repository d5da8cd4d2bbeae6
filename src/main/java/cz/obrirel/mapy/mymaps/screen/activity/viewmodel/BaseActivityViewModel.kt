/*
 * Holds the display state for one recorded activity screen. Subclasses call setTrack with a
 * TrackData, which formats its stats into DistanceTimeData and fills the subtitle, date, icons and
 * mood note. The elevation LiveData is built lazily from the track LiveData that subclasses
 * supply. Each new track value first emits null, then resolves elevation on the IO dispatcher and
 * either emits an ElevationViewModel or logs the error and stays null. isValid starts true, while
 * sharedByName and savedInFolder start with no value.
 */
package cz.obrirel.mapy.mymaps.screen.activity.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.getElevation
import cz.obrirel.mapy.mymaps.data.activity.IActivitySource
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseActivityViewModel(
    protected val unitFormats: IUnitFormats,
    private val elevationProvider: ElevationProvider,
) : ViewModel(), IMyActivityViewModel {
    override var source: IActivitySource? = null
        protected set
    override var title: String = ""
        protected set
    override var subtitle: String = ""
        protected set
    override var date: String = ""
        protected set
    override var distanceTimeData: DistanceTimeData = DistanceTimeData()
        protected set
    /**
     * Starts with the default POI image, so observers get an image before any subclass replaces
     * it.
     */
    override var headerImage: MutableLiveData<IImageSource> = MutableLiveData<IImageSource>().apply {
        value = PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
    }
        protected set
    override var activityIcon: ResourceImageSource = ResourceImageSource(0)
        protected set
    override var moodImage: IImageSource = ResourceImageSource(0)
        protected set
    override var note: String = ""
        protected set

    // Clears the previous elevation first, then resolves the new one off the main thread.
    override val elevation: LiveData<ElevationViewModel?> by lazy {
        // switchMap drops the inner liveData of the previous track when a new one arrives, so a
        // result for an older track is not delivered.
        track.switchMap {
            liveData {
                emit(null)

                withContext(Dispatchers.IO) {
                    // A null track emits only the initial null.
                    if (it != null) {
                        val elevationResult = elevationProvider.resolveElevation(it)

                        // On failure nothing more is emitted, so observers keep the null from the
                        // first emit.
                        if (elevationResult.isOk) {
                            emit(ElevationViewModel(elevationResult.data.getElevation(),
                                unitFormats
                            ))
                        } else Log.e("RoutePlannerPresenter", "Elevation error: ${elevationResult.exception?.what()}")
                    }
                }
            }
        }
    }

    override val hasMood: Boolean
        get() = !moodImage.isEmpty || note.isNotEmpty()

    override val isValid: MutableLiveData<Boolean> = MutableLiveData()
    override val sharedByName: MutableLiveData<String> = MutableLiveData()
    override val savedInFolder: MutableLiveData<String> = MutableLiveData()

    /**
     * Observers see a valid screen until a subclass posts false.
     */
    init {
        isValid.value = true
    }

    /**
     * Overwrites the plain display properties, which are not observable, so the view must be
     * rebound after this call. It does not touch the track LiveData, which is what drives
     * elevation.
     */
    protected fun setTrack(title: String, track: TrackData) {
        val trackInfo = track.trackInfo
        val trackStats = trackInfo.trackStats

        // paceAvg is multiplied by 60 to get seconds for getDuration; for example, 5.5 becomes
        // 330, and toLong drops any fractional second.
        distanceTimeData = DistanceTimeData(
            unitFormats.getLength(trackStats.totalLength.toLong()),
            unitFormats.getDuration(trackStats.totalTimeInSec.toLong()),
            unitFormats.getSpeed(trackStats.speedAvg, 1),
            unitFormats.getSpeed(trackStats.speedMax),
            unitFormats.getDuration((trackStats.paceAvg * 60).toLong())
        )

        this.title = title
        // Uses the formatted length and duration just computed, so it must run after
        // distanceTimeData is assigned.
        this.subtitle = "${distanceTimeData.length} · ${distanceTimeData.duration}"
        // Converts seconds to the milliseconds formatDate receives; for example, 1,700 s becomes
        // 1,700,000 ms.
        this.date = unitFormats.formatDate(trackInfo.startTimeInSec * 1000)
        this.activityIcon = ResourceImageSource(MyMapsIconSourceCreator.resolveActivityIcon(track.trackInfo.trackType))
        this.moodImage = MyMapsIconSourceCreator.createMoodIcon(track.mood)
        this.note = track.moodDescription
    }
}
