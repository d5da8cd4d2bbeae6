/*
 * Presents a shared activity whose track arrives either already decoded or encoded in a shared
 * URL. The constructor seeds a SharedActivitySource with the URL and any decoded track, then hands
 * it to the base view model. The track LiveData resolves the track when it becomes active. It uses
 * the ready track directly, or decodes the URL off the main thread. Either way it pushes the
 * title, track data and default header image into the shared state and back into the source.
 */
package cz.obrirel.mapy.mymaps.screen.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.activity.SharedActivitySource
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.TrackSharedUrl
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Vm zobrazující podrobnosti o sdílené aktivitě.
 *
 * @param trackUrl URL obsahující data aktivity
 * @param sharedTrack Objekt obsahující data aktivity, pokud je už k dispozici.
 * @param description Popis aktivity
 * @param unitFormats Konverzní jednotky
 */
class SharedActivityViewModel(
    private val trackUrl: String,
    sharedTrack: TrackSharedUrl?,
    description: FavouriteDescription?,
    unitFormats: IUnitFormats,
    private val urlDecoder: ISharedUrlDecoder,
    elevationProvider: ElevationProvider
) : BaseActivityViewModel(unitFormats, elevationProvider) {

    override val isShared: Boolean = true

    /**
     * Set only from the constructor; while it is null, every activation of the track LiveData
     * falls back to decoding trackUrl.
     */
    private var sharedTrack: TrackSharedUrl? = sharedTrack

    override val track = TrackLiveData()

    init {
        val source = SharedActivitySource(trackUrl)
        // When this is null, the source has no track data until a decode succeeds in setTrack.
        source.sharedTrackData = sharedTrack
        this.source = source

        // jméno sdílejícího se zobrazí jen tehdy, pokud není prázdné
        sharedByName.value = description?.ownerName?.let { if (it.isNotBlank()) it else null }
    }

    inner class TrackLiveData : MutableLiveData<TrackData?>() {
        private var loadTrackJob: Job? = null

        override fun onActive() {
            super.onActive()

            // A pre-decoded track is published at once; otherwise decoding starts, and no value is
            // emitted until it finishes.
            sharedTrack
                    ?.let {
                        value = it.trackData
                        setTrack(it)
                    }
                    ?: loadTrack()
        }

        override fun onInactive() {
            super.onInactive()
            // Stops a decode that is still running once nothing observes the data; the next
            // activation starts it again.
            loadTrackJob?.cancel()
        }

        private fun loadTrack()  {
            // Cancelling first keeps at most one decode running at a time.
            loadTrackJob?.cancel()
            // Decoding runs on the IO dispatcher; a result that is not a TrackSharedUrl is dropped
            // and leaves the value unchanged, and the finish block resets the job field.
            loadTrackJob = viewModelScope.launchMain(
                    mainBlock = {
                        val url = withContext(Dispatchers.IO) { urlDecoder.decodeSharedUrl(trackUrl) }
                        if (url is TrackSharedUrl) setTrack(url)
                    },
                    finishBlock = { loadTrackJob = null })
        }

        /**
         * Updates the outer view model's title and track first, then this LiveData, then the
         * source, so later readers of the source see the decoded track.
         */
        private fun setTrack(track: TrackSharedUrl) {
            this@SharedActivityViewModel.setTrack(track.favouriteDesc.userTitle, track.trackData)
            headerImage.value = PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
            value = track.trackData
            (source as SharedActivitySource).sharedTrackData = track
        }
    }
}
