/*
 * Shows a track that was shared by URL and lets the user save it among their own items. The track
 * loads only when the track LiveData gets its first active observer: the favourite passed in is
 * used, or else the URL is decoded. Once loaded, it fills the header image and the track value,
 * and then starts elevation decoding. Leaving the active state cancels both jobs, so the next
 * activation starts the load again.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.activity

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.track
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.CustomImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.mymaps.data.activity.SharedActivitySource
import cz.obrirel.mapy.mymaps.data.activity.Track
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SharedActivityViewModel(
        private val trackUrl: String,
        private var trackData: NFavourite?,
        private val favouriteDescription: FavouriteDescription?,
        private val unitFormats: IUnitFormats,
        private val favouritesProvider: IFavouritesProvider,
        private val favouritesEditor: IFavouritesEditor,
        private val urlDecoder: ISharedUrlDecoder
): BaseActivityViewModel(unitFormats) {

    override val track = TrackLiveData()
    override val headerAction: Action = Action(R.string.favourite_save, R.drawable.ic_star_line, ::save)

    init {
        setSource(SharedActivitySource(trackUrl))
        // A blank or whitespace-only owner name becomes null, the same as a missing description or
        // owner.
        sharedByName.value = favouriteDescription?.ownerName?.takeUnless { it.isNullOrBlank() }
    }

    override fun save() {
        // trackData stays null until a load succeeds unless it was passed in, so saving before
        // then does nothing.
        trackData?.let {
            favouritesEditor.saveTrackAsMeasure(it, DataInfo.Builder(ItemOrigin.SharedUrl).putString("url", trackUrl).build())
        }
    }

    override fun share() {}

    inner class TrackLiveData: MutableLiveData<Track>() {

        private var elevationDisposable: Disposable? = null
        private var loadTrackDisposable: Disposable? = null

        /**
         * Each non-null value is also handed to setTrack, while null is only stored.
         */
        override fun setValue(value: Track?) {
            super.setValue(value)

            if (value != null) {
                setTrack(value)
            }
        }

        override fun onActive() {
            super.onActive()

            // After the first successful load, trackData is set, so a later activation skips URL
            // decoding and reuses the stored favourite.
            val trackGetter: Single<NFavourite> = if (trackData == null) {
                urlDecoder.decodeSharedUrl(trackUrl).map {
                    // A URL that decodes to anything other than a track fails the Single, so
                    // onSuccess never runs.
                    if (it !is TrackSharedUrl) throw Exception("Shared url is not track!")
                    it.track
                }
            } else {
                Single.just(trackData!!)
            }

            // This map runs on the IO thread, which is why headerImage uses postValue rather than
            // setValue.
            loadTrackDisposable = trackGetter.map {
                trackData = it
                headerImage.postValue(CompositeImageSource(CustomImageSource(FavouriteImageId(it.databaseId, it.lastUpdated())), PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE))
                it.track
            }
                    .subsOnIO()
                    .obsOnUI()
                    .safeSubscribe(onSuccess = {
                        this@TrackLiveData.value = it
                        decodeElevation(it)
                    })
        }

        override fun onInactive() {
            super.onInactive()

            elevationDisposable?.dispose()
            loadTrackDisposable?.dispose()
        }

        private fun decodeElevation(track: Track) {
            // Elevation is taken from the track on the IO thread, and any failure is only logged.
            // doFinally clears the field so onInactive has nothing left to dispose.
            elevationDisposable = Observable.just(track)
                    .map { it.elevation }
                    .subsOnIO()
                    .obsOnUI()
                    .doFinally { elevationDisposable = null }
                    .safeSubscribe(onNext = {
                        elevation.set(ElevationViewModel(it, unitFormats))
                    }, onError = {
                        Crashlytics.logException(it)
                    })
        }

    }
}
