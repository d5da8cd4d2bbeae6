/*
 * Loads one saved measurement or path from the favourites provider and publishes it through the
 * screen state inherited from BasePathViewModel. Construction sets a default header image and
 * registers loadData against this measurement's favourite id. loadData fetches the favourite, then
 * its full data, then its summary, before it fills title, icon, length, folder info, elevation and
 * description. Last, it decodes the line geometry off the calling thread.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.toArray
import cz.obrirel.mapy.kexts.toMeasure
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeasurementViewModel(
        private val measurementId: String,
        appContext: Application,
        unitFormats: IUnitFormats,
        savedState: SavedStateHandle,
        private val favouritesProvider: IFavouritesProvider,
        private val account: IAccount,
        internal val lineDecoder: LineDecoder

) : BasePathViewModel(appContext, unitFormats, favouritesProvider, savedState), IMeasurementViewModel {

    override var measurement: Measurement? = null
        private set

    override var dataInfo: DataInfo? = null
        private set

    override var favouriteDescription: FavouriteDescription? = null
        private set

    override var isShared: Boolean = false
        private set


    init {
        headerImage.value = PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
        // Registers loadData as the callback for changes to the favourite with this id.
        listenForFavouriteChanges(measurementId, ::loadData)
    }

    /**
     * Keeps this class's exposed description in step with the value the base class receives.
     */
    override fun setFavouriteDescription(favouriteDescription: FavouriteDescription?, notify: Boolean) {
        super.setFavouriteDescription(favouriteDescription, notify)
        this.favouriteDescription = favouriteDescription
    }

    private suspend fun loadData() {
        try {
            // A null favourite, or full data or a summary that is not a measure, returns early and
            // leaves all state untouched; a failed result throws into the catch below.
            val favourite = favouritesProvider.loadFavourite(account, measurementId).getOrThrow() ?: return
            val fullData = favouritesProvider.loadData(favourite).getOrThrow()?.asMeasure() ?: return
            val summary = favouritesProvider.loadSummary(favourite).getOrThrow()?.asMeasure() ?: return

            source.value = FavouriteItemSource(account, favourite)
            title.value = favourite.resolveTitle()
            // A read-only summary marks a path rather than an editable measurement, and the icon
            // below follows the same flag.
            isMeasurement.value = !summary.isReadonly

            // The parent folder may be absent, and then the description gets an empty folder
            // title.
            val folder = favouritesProvider.loadFavourite(account, favourite.parentId).getOrThrow()
            favouriteDescription = FavouriteDescription(favourite.id, favourite.resolveTitle(), favourite.parentId, folder?.userTitle
                    ?: "")

            val measure = fullData.measure
            measurement = measure.toMeasure()

            activityIcon.value = if (summary.isReadonly)
                ResourceImageSource(R.drawable.ic_path)
            else
                ResourceImageSource(R.drawable.ic_measurement)
            setLength(fullData.measure.totalLength.toLong())
            loadFolderInfo(favourite.userId, favourite.parentId)
            setElevation(summary.elevation)

            // Each encoded segment of visualGeometry is decoded in order and appended to one list
            // on Dispatchers.Default, so segments of 3 and 4 points give 7 points.
            val points = withContext(Dispatchers.Default) {
                fullData.measure.visualGeometry.toArray().fold(mutableListOf<Point>()) { elements, next ->
                    elements.apply { addAll(lineDecoder.decodeLine(next)) }
                }
            }

            linePoints.value = points
        } catch (e: Exception) {
            // Any exception is wrapped and logged, and values assigned before the failure keep
            // what was set.
            Crashlytics.logException(IllegalStateException("Cannot load measurement data", e))
        }
    }

}
