/*
 * Keeps a FolderInfo for one favourite folder current while this live data has active observers.
 * On activation it subscribes to change and delete notifications filtered to folderId, then loads
 * once. Each change triggers another load, and a delete sets isValid to false. reload cancels the
 * previous load job and starts a new one on the main dispatcher that loads the favourite, its
 * summary and its route statistics, then publishes a FolderInfo built from them. Deactivation
 * clears the subscriptions and cancels the pending load.
 */
package cz.obrirel.mapy.mymaps.screen.folder.livedata

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.image.FolderPictureUrl
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class FavouriteFolderInfoLiveData(
	private val account: IAccount,
	private val folderId: String,
	private val favouritesProvider: IFavouritesProvider,
	private val unitFormats: IUnitFormats,
) : FolderInfoLiveData() {

	/**
	 * Job of the latest load. reload cancels it before starting another, so a superseded load is
	 * asked to stop before it publishes.
	 */
	private var loadJob: Job? = null

	/**
	 * Cleared rather than disposed in onInactive, so the same container can take new subscriptions
	 * when observers return.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()

	override fun onActive() {
		super.onActive()
		disposables +=
			favouritesProvider.favouritesNotifier.favouriteChanged
				.filter { it.isIdEqual(folderId) }
				.obsOnUI()
				.safeSubscribe(onNext = { reload() })
		disposables +=
			favouritesProvider.favouritesNotifier.favouriteDeleted
				.filter { it.isIdEqual(folderId) }
				.obsOnUI()
				.safeSubscribe(onNext = { isValid.value = false })

		// Loads right away, so a newly active observer gets data without waiting for a change
		// event.
		reload()
	}

	override fun onInactive() {
		super.onInactive()
		disposables.clear()
		loadJob?.cancel()
	}

	private fun reload() {
		loadJob?.cancel()
		loadJob =
			GlobalScope.launchMain {
				// A null favourite or summary ends the job without publishing, so observers keep
				// the previous value.
				val favourite = favouritesProvider.loadFavourite(account, folderId).getOrThrow() ?: return@launchMain
				val summary = favouritesProvider.loadSummary(favourite).getOrThrow()?.asFolder() ?: return@launchMain
				val statistics = favouritesProvider.getFolderRouteStatsResult(favourite).getOrThrow()
				this@FavouriteFolderInfoLiveData.value =
					FolderInfo(
						name = favourite.resolveTitle(),
						folderSource = FavouriteFolderSource(account, favourite),
						headerImageSource =
							CompositeImageSource(
								CustomImageSource(FolderPictureUrl(summary)),
								MyMapsIconSourceCreator.createFolderImageSource(),
							),
						shared = false,
						owned = true,
						valid = true,
						totalLength =
							if (statistics.totalLength > 0) {
								// Only positive totals are formatted. A length of 0 leaves
								// totalLength as an empty string, and totalDuration is handled the
								// same way for totalTime.
								unitFormats.getLength(statistics.totalLength.toLong()).toString()
							} else {
								""
							},
						totalDuration =
							if (statistics.totalTime > 0) {
								unitFormats.getDuration(statistics.totalTime.toLong()).toString()
							} else {
								""
							},
					)
			}
	}
}
