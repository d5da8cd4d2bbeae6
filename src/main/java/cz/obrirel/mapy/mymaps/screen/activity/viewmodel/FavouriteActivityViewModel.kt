/*
 * Backs a screen for one saved track, identified by trackId, for the given account. The track
 * LiveData loads the favourite, its track data and its summary through the favourites provider,
 * then publishes the title, track, data source, header image and a "saved in" label. While
 * observed, it reloads when this favourite changes and marks the screen invalid when it is
 * deleted. Subscriptions are dropped when the last observer leaves.
 */
package cz.obrirel.mapy.mymaps.screen.activity.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.kexts.getOrLogElse
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.data.activity.FavouriteActivitySource
import cz.obrirel.mapy.mymaps.image.ActivityPictureUrl
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class FavouriteActivityViewModel(
	private val appContext: Application,
	private val trackId: String,
	private val favouritesProvider: IFavouritesProvider,
	private val account: IAccount,
	unitFormats: IUnitFormats,
	elevationProvider: ElevationProvider
) : BaseActivityViewModel(unitFormats, elevationProvider) {

	companion object {

		private const val TAG = "FavouriteActivityVM"
	}

	override val isShared = false

	override val track: LiveData<TrackData?> = TrackLiveData()

	/**
	 * Nothing is fetched until the first observer arrives, because loading starts only in
	 * onActive.
	 */
	private inner class TrackLiveData : LiveData<TrackData?>() {

		private val disposables = CompositeDisposable()
		private var trackLoadJob: Job? = null
		var favourite: Favourite? = null

		// Each activation reloads, so returning to the screen refreshes the data even if change
		// events were missed while inactive.
		override fun onActive() {
			super.onActive()
			disposables += favouritesProvider.favouritesNotifier.favouriteChanged
				.filter { it.isIdEqual(trackId) }
				.obsOnUI()
				.safeSubscribe(onNext = {
					reload()
				})

			disposables += favouritesProvider.favouritesNotifier.favouriteDeleted
				.filter { it.isIdEqual(trackId) }
				.obsOnUI()
				.safeSubscribe(onNext = {
					isValid.value = false
				})

			reload()
		}

		override fun onInactive() {
			super.onInactive()
			// clear() rather than dispose() leaves the composite usable, so the next onActive can
			// add new subscriptions.
			disposables.clear()
		}

		fun reload() {
			// Cancelling the previous load keeps an older, slower load from overwriting a newer
			// result.
			trackLoadJob?.cancel()

			var job: Job? = null
			// If any of the three loads yields null, the block returns early and publishes
			// nothing, so earlier values stay in place.
			job = viewModelScope.launchMain(TAG, mainBlock = {
				val favourite = favouritesProvider.loadFavourite(account, trackId).getOrThrow()
					?: return@launchMain

				val activity = favouritesProvider.loadData(favourite).getOrThrow()?.asTrack()
					?: return@launchMain

				val summary = favouritesProvider.loadSummary(favourite).getOrThrow()?.asTrack()
					?: return@launchMain

				withContext(Dispatchers.Main) {
					setTrack(favourite.resolveTitle(), activity)

					this@TrackLiveData.favourite = favourite

					source = FavouriteActivitySource(account, favourite)
					value = activity
					headerImage.value = CompositeImageSource(CustomImageSource(ActivityPictureUrl(summary)), PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE)
				}

				loadSavedInFolderInfo(account, favourite)
			}, finishBlock = {
				if (trackLoadJob === job) {
					// The identity check stops a replaced job's finish from clearing the reference
					// to the newer job.
					trackLoadJob = null
				}
			})
			trackLoadJob = job
		}

		// Runs only after the track is published, so a folder lookup failure, which is logged and
		// treated as an empty list, never holds back the track.
		suspend fun loadSavedInFolderInfo(account: IAccount, favourite: Favourite) {
			val folders = favouritesProvider.getFoldersForTrack(account, favourite).getOrLogElse { emptyList() }

			// Two or more folders give the generic saved_in_mymaps text, exactly one gives
			// saved_in with that folder's name, and none sets the label to null.
			val savedInInfo = when {
				folders.size > 1 -> appContext.getString(R.string.saved_in_mymaps)
				folders.size == 1 -> appContext.getString(R.string.saved_in, getFolderName(folders[0]))
				else -> null
			}

			withContext(Dispatchers.Main) {
				savedInFolder.value = savedInInfo
			}
		}

		// A folder with an empty userTitle is shown under the mymaps_placesandroutes string
		// instead.
		private fun getFolderName(favourite: Favourite): String {
			return if (favourite.userTitle.isEmpty()) {
				appContext.getString(R.string.mymaps_placesandroutes)
			} else {
				favourite.userTitle
			}
		}
	}
}
