/*
 * Holds the observable state of a path detail screen and fills it from favourite and track data
 * supplied by subclasses. Subclasses call listenForFavouriteChanges to start a load coroutine and
 * subscribe to change and delete events for one favourite id. Each change cancels the running load
 * and starts a new one, while a delete marks the screen invalid. The protected setters turn track
 * parts, lengths, dates, elevation and folder names into the LiveData fields; some use setValue,
 * which must run on the main thread, and others postValue, which works from any thread.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.elevation.ElevationResult
import cz.obrirel.mapapp.favourite.data.TrackInfo
import cz.obrirel.mapapp.favourite.data.TrackPartVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.elevation
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BasePathViewModel(
		private val appContext: Application,
		private val unitFormats: IUnitFormats,
		private val favouritesProvider: IFavouritesProvider,
		private val savedState: SavedStateHandle
) : ViewModel(), IPathViewModel {

	/**
	 * Read from the saved state under the key "dataInfo" on every access; when the key is absent,
	 * an Unknown origin is returned but not stored.
	 */
	override val statsInfo: DataInfo
		get() = savedState.get("dataInfo") ?: DataInfo(ItemOrigin.Unknown)

	override val title = MutableLiveData("")
	override val subtitle = MutableLiveData("")
	override val elevation = MutableLiveData<ElevationViewModel?>()
	override val trackParts = MutableLiveData<List<TrackPart>?>()
	override val linePoints = MutableLiveData<List<Point>?>()
	override val date = MutableLiveData("")
	override val distanceTimeData = MutableLiveData(DistanceTimeData())
	override val headerImage = MutableLiveData<IImageSource?>()
	override val activityIcon = MutableLiveData(ResourceImageSource(0))
	override val sharedByName = MutableLiveData<String?>()
	override val savedInFolder = MutableLiveData<String?>()
	override var source: MutableLiveData<IItemSource?> = MutableLiveData()
	override val isValid = MutableLiveData(true)
	override val isMeasurement = MutableLiveData(false)

	private val disposables by lazy { CompositeDisposable() }
	/**
	 * The single load coroutine; reloadJob cancels it before launching another, so an older load
	 * is cancelled before a newer one starts.
	 */
	private var pathLoadJob: Job? = null

	/**
	 * Copies each native vector entry into a TrackPart, keeping the encoded track, timestamps and
	 * altitude unchanged. An empty vector gives an empty list, not null. It uses setValue, so it
	 * must be called on the main thread.
	 */
	protected fun setTrackParts(trackPartsData: TrackPartVector) {
		val newpath = mutableListOf<TrackPart>()

		(0 until trackPartsData.size()).forEach { index ->
			val trackPart = trackPartsData[index]
			newpath += TrackPart(
					encodedTrack = trackPart.track,
					encodedTimestamps = trackPart.timestamps,
					encodedAltitude = trackPart.altitude
			)
		}

		this.trackParts.value = newpath
	}

	/**
	 * Blank owner and folder names become null so they can be hidden. A blank title falls back to
	 * the measurement or generic path string, chosen by measurement. A null description behaves
	 * like one with every field blank.
	 */
	override fun setFavouriteDescription(description: FavouriteDescription?, measurement: Boolean) {
		val ownerName = description?.ownerName.orEmpty()
		val parentTitle = description?.parentName.orEmpty()
		var userTitle = description?.userTitle.orEmpty()

		sharedByName.value = ownerName.takeUnless { it.isBlank() }
		savedInFolder.value = parentTitle.takeIf { it.isNotBlank() }
				?.let { appContext.getString(R.string.saved_in, it) }

		if (userTitle.isBlank()) {
			userTitle = when {
				measurement -> appContext.getString(R.string.measurement)
				else -> appContext.getString(R.string.mymaps_path_title)
			}
		}

		this.title.value = userTitle
	}

	/**
	 * Runs the first load at once and reloads on each change event for this id. A delete event
	 * only sets isValid to false. Each call adds more subscriptions alongside earlier ones.
	 */
	protected fun listenForFavouriteChanges(favouriteId: String, reloadAction: suspend () -> Unit) {
		reloadJob(reloadAction)

		disposables += favouritesProvider.favouritesNotifier.favouriteChanged
				.filter { it.isIdEqual(favouriteId) }
				.obsOnUI()
				.safeSubscribe(onNext = {
					reloadJob(reloadAction)
				})

		disposables += favouritesProvider.favouritesNotifier.favouriteDeleted
				.filter { it.isIdEqual(favouriteId) }
				.obsOnUI()
				.safeSubscribe(onNext = {
					isValid.value = false
				})
	}

	private fun reloadJob(reloadAction: suspend () -> Unit) {
		pathLoadJob?.cancel()
		pathLoadJob = viewModelScope.launch {
			reloadAction()
		}
	}

	override fun onCleared() {
		super.onCleared()
		disposables.clear()
	}

	/**
	 * Replaces distanceTimeData with one holding only the formatted length, so any time set
	 * earlier is dropped.
	 */
	protected fun setLength(length: Long) {
		val unit = unitFormats.getLength(length)

		distanceTimeData.postValue(DistanceTimeData(length = unit))
		subtitle.postValue(unit.toString())
	}

	protected fun setTrackInfo(trackInfo: TrackInfo) {
		setLength(trackInfo.trackStats.totalLength.toLong())
		// A start time of zero counts as missing and leaves date unchanged. Seconds are multiplied
		// by 1000 for formatDate, for example 90 s becomes 90000.
		if (trackInfo.startTimeInSec != 0L) {
			date.postValue(unitFormats.formatDate(trackInfo.startTimeInSec * 1000))
		}
		activityIcon.postValue(ResourceImageSource(MyMapsIconSourceCreator.resolvePathIcon(trackInfo.trackType)))
	}

	protected suspend fun loadFolderInfo(folderId: Long, ownerId: String?) {
		// Without an ownerId nothing is loaded. A failed load or an empty folder title also falls
		// back to the generic saved-in text.
		val folder = ownerId?.let { favouritesProvider.loadFavourite(folderId, it).getOrNull() }
		savedInFolder.value = when {
			folder?.userTitle?.isNotEmpty() == true -> {
				appContext.getString(R.string.saved_in, folder.userTitle)
			}
			else -> appContext.getString(R.string.saved_in_mymaps)
		}
	}

	protected fun setElevation(result: ElevationResult) {
		// On failure the previous elevation value stays in place and only a log line is written.
		if (result.isOk) {
			val viewModel = ElevationViewModel(result.data.elevation, unitFormats)
			elevation.value = viewModel
		} else {
			Log.e(TAG, "Elevation error: ${result.exception?.what()}")
		}
	}

	private companion object {
		private val TAG = BasePathViewModel::class.simpleName
	}
}
