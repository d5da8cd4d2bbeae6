/*
 * Exposes a saved favourite track as observable screen state: the track, header image, elevation
 * profile, a "saved in" folder label and a validity flag. The private LiveData does all its work
 * only while it has active observers. On activation it subscribes to change and delete
 * notifications for this track id and to the current account. It then loads the track, decodes its
 * elevation and looks up the folders holding it. A new load replaces any load still running, and
 * deactivation releases every subscription, job and observer so that the next activation starts
 * fresh.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.activity

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cz.obrirel.mapy.crashlytics.Crashlytics

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.track
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.CustomImageSource
import cz.obrirel.mapy.kexts.launchSafe
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.mymaps.data.activity.FavouriteActivitySource
import cz.obrirel.mapy.mymaps.data.activity.Track
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * ViewModel for Favourite track activity.
 *
 * @param androidContext Android context
 * @param trackId ID of the track
 * @param favouritesProvider Favourite provider
 * @param unitFormats Unit formats
 * @param shareService Share service
 * @param accountManager Account manager
 *
 * @see BaseActivityViewModel
 */
class FavouriteActivityViewModel(
    val androidContext: Context,
    val trackId: Long,
    val favouritesProvider: IFavouritesProvider,
    val unitFormats: IUnitFormats,
    private val shareService: IShareService,
    private val accountManager: IAccountManager
) : BaseActivityViewModel(unitFormats) {

    /**
     * Returning the private TrackLiveData means that observing the track is what starts loading,
     * through onActive.
     */
    override fun getTrack(): LiveData<Track> = this.track

    override fun save() {
        // not implemented
    }

    override fun share() {
        // Only the database id and a favourite-origin DataInfo reach the share service; the loaded
        // track is not passed.
        val dataInfo = DataInfo.Builder(ItemOrigin.Favourite).build()
        this.shareService.shareFavourite(this.trackId, dataInfo)
    }

    private val track = TrackLiveData()
    /**
     * Also acts as an Observer of the account, so that a login or logout re-runs the folder lookup
     * while the screen is active.
     */
    private inner class TrackLiveData : LiveData<Track>(), Observer<IAccount?> {

        /**
         * Disposables related to lifecycle
         */
        private val disposables = CompositeDisposable()

        /**
         * Job for saved in info load
         */
        private var folderLoadJob: Job? = null

        /**
         * Disposable for the track load operation
         */
        private var loadDisposable: Disposable? = null

        /**
         * Disposable for the elevation decoding operation
         */
        private var elevationDisposable: Disposable? = null

        override fun onActive() {
            super.onActive()

            // Any change notification for this track id reloads the track on the UI thread;
            // notifications for other ids are filtered out.
            this.disposables += this@FavouriteActivityViewModel.favouritesProvider.favouritesNotifier
                .favouriteChanged
                .filter { it.databaseId == this@FavouriteActivityViewModel.trackId }
                .obsOnUI()
                .safeSubscribe{
                    this.reload()
                }

            this.disposables += this@FavouriteActivityViewModel.favouritesProvider.favouritesNotifier
                .favouriteDeleted
                .filter { it.databaseId == this@FavouriteActivityViewModel.trackId }
                .obsOnUI()
                .safeSubscribe {
                    // Deletion does not reload; it only marks the view model invalid.
                    this@FavouriteActivityViewModel.isValid.value = false
                }

            // observeForever is needed because this class is not a lifecycle owner, and it must be
            // balanced by removeObserver in onInactive. It may deliver the current account at
            // once, so the folder lookup can start before reload also starts it; the cancel in
            // loadSavedInFolderInfo handles that overlap.
            this@FavouriteActivityViewModel.accountManager.userObservable.observeForever(this)
            this.reload()
        }

        override fun onChanged(account: IAccount?) {
            this.loadSavedInFolderInfo(account)
        }

        /**
         * Reloads track and its saved in folder info
         */
        private fun reload() {
            // Disposing the running load means that, after rapid change notifications, only the
            // last load reaches the UI.
            this.loadDisposable?.dispose()
            this.loadDisposable = this@FavouriteActivityViewModel.favouritesProvider.loadFavourite(this@FavouriteActivityViewModel.trackId)
                .doOnSuccess {
                    // subscribeOn applies upstream wherever it is placed, so this callback runs
                    // off the main thread, hence postValue for the header image.
                    this@FavouriteActivityViewModel.source = FavouriteActivitySource(it)
                    this@FavouriteActivityViewModel.headerImage.postValue(
                        CompositeImageSource(
                            CustomImageSource(FavouriteImageId(it.databaseId, it.lastUpdated())),
                            PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
                        )
                    )
                }
                .map { it.track }
                .subsOnComputation()
                .obsOnUI()
                .doFinally { this@TrackLiveData.loadDisposable = null }
                .safeSubscribe {
                    // setTrack and the LiveData value are updated before elevation decoding
                    // starts, so the track shows without waiting for its profile.
                    this@FavouriteActivityViewModel.setTrack(it)
                    this.value = it
                    this.decodeElevation(it)
                }

            this.loadSavedInFolderInfo(this@FavouriteActivityViewModel.accountManager.user)
        }

        /**
         * Loads saved in folder info
         */
        private fun loadSavedInFolderInfo(account: IAccount?) {
            // With no account, no lookup is made and savedInFolder keeps whatever value it had.
            if (account == null)
                return

            this.folderLoadJob?.cancel()
            var job: Job? = null
            // The job is kept in a local variable so the last callback can check identity and
            // clear folderLoadJob only if a newer lookup has not replaced it.
            job = launchSafe({
                val folders = this@FavouriteActivityViewModel.favouritesProvider.getFoldersForTrack(account, this@FavouriteActivityViewModel.trackId)
                // For example, three folders give the generic label, one folder gives saved_in
                // formatted with that folder's name, and zero folders give null.
                val savedInStringRes = when {
                    folders.size() > 1 -> {
                        this@FavouriteActivityViewModel.androidContext.getString(R.string.saved_in_mymaps)
                    }
                    folders.size() == 1 -> {
                        this@FavouriteActivityViewModel.androidContext.getString(R.string.saved_in, this@TrackLiveData.getFolderName(folders.at(0)))
                    }
                    else -> {
                        null
                    }
                }
                // The LiveData value is set on the main thread, as the value setter requires.
                withContext(Dispatchers.Main) {
                    this@FavouriteActivityViewModel.savedInFolder.value = savedInStringRes
                }
            }, {}, {
                if (this.folderLoadJob === job)
                    this.folderLoadJob = null
            })
            this.folderLoadJob = job
        }

        private fun getFolderName(id: Long): String {
            // The folder id is loaded as a favourite with blockingGet, so the calling coroutine's
            // thread waits for it.
            val namedFolder = this@FavouriteActivityViewModel.favouritesProvider.loadFavourite(id).blockingGet()
            return if (namedFolder.userTitle.isEmpty()) {
                //A folder without user title is shown as the places and routes folder
                this@FavouriteActivityViewModel.androidContext.getString(R.string.mymaps_placesandroutes)
            } else {
                namedFolder.userTitle
            }
        }

        /**
         * Decodes elevation track
         *
         * @param track Track
         */
        private fun decodeElevation(track: Track) {
            // Reading track.elevation runs on the IO scheduler, and the ElevationViewModel is
            // built on the UI thread.
            this.elevationDisposable = Observable.just(track)
                .map {
                    track.elevation
                }
                .subsOnIO()
                .obsOnUI()
                .doFinally { this@TrackLiveData.elevationDisposable = null }
                .safeSubscribe({
                    this@FavouriteActivityViewModel.elevation.set(ElevationViewModel(it, unitFormats))
                }, {
                    // A decoding failure is only logged, and elevation keeps its previous value.
                    Crashlytics.logException(it)
                })
        }

        override fun onInactive() {
            super.onInactive()

            this.loadDisposable?.dispose()
            this.elevationDisposable?.dispose()
            // clear rather than dispose keeps the CompositeDisposable usable for the next
            // onActive.
            this.disposables.clear()
            this.folderLoadJob?.cancel()
            this.folderLoadJob = null
            this@FavouriteActivityViewModel.accountManager.userObservable.removeObserver(this)
        }
    }
}
