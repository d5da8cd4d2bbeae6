/*
 * Shows a folder that was shared by link. The folder comes either from data already attached to
 * the source or from decoding the source URL. Each entry becomes a list row, and the folder header
 * is published through the inner LiveData, together with loading, error and empty flags. Loading
 * starts when the header gains an active observer and no rows exist yet. Save stores the most
 * recently loaded folder as a favourite, with the URL recorded as its origin. Sorting, sharing and
 * saving the order do nothing.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.folder

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.widget.ImageView

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.rx.isNotDisposed
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapapp.sharing.data.NFolderItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.ResourceImageSource
import cz.obrirel.mapy.glide.UrlImageSource
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.poi.LocationPoiId
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.FolderSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SharedFolderViewModel(
        override val source: SharedFolderSource,
        private val favouritesEditor: IFavouritesEditor,
        private val sharedUrlDecoder: ISharedUrlDecoder,
        private val unitFormats: IUnitFormats
) : IMyFolderViewModel {

    /**
     * Starts as the preloaded folder, which may be null, and is replaced after each successful
     * load. Save does nothing while it is null.
     */
    private var folder = source.data
    override val isSortable = false
    override val folderInfo = SharedFolderLiveData()

    override val items = MutableLiveData<List<IBaseListViewModel>>()
    override val isValid = ExclusiveLiveData(true)
    override val isEmpty = ObservableBoolean(true)
    override val action = Action(R.string.favourite_save, R.drawable.ic_star_line, ::save)
    override val isLoading = ExclusiveLiveData(true)
    override val isError = ExclusiveLiveData(false)
    /**
     * Null until a load succeeds if the source carried no preloaded folder.
     */
    override val sharedBy = ExclusiveLiveData(source.data?.ownerName)

    override fun save() {
        folder?.run {
            // The shared URL is kept in the origin info, so the saved favourite records where it
            // came from.
            val info = DataInfo.Builder(ItemOrigin.SharedUrl)
                    .putString("url", source.dataUrl)
                    .build()
            favouritesEditor.saveSharedFolder(this, info)
        }
    }

    override fun share() {
        //nothing to share
    }
    
    override fun reload() = folderInfo.reload()
    /**
     * Nothing is persisted because isSortable is false.
     */
    override fun saveItemsOrder(items: List<IBaseListViewModel>) = Unit

    inner class SharedFolderLiveData : LiveData<FolderInfo>() {
        private var disposable: Disposable? = null

        override fun onActive() {
            super.onActive()
            // A load runs only while no rows have been published. After a failure or a cancelled
            // load the rows stay null, so the next activation tries again.
            if (items.value == null) {
                reload()
            }
        }
        
        override fun onInactive() {
            super.onInactive()
            // Cancels a load still in progress. doFinally still runs on dispose, which clears the
            // guard and the loading flag.
            disposable?.dispose()
        }

        fun reload() {
            // A load already in progress blocks a second one, so repeated calls do not start
            // parallel requests.
            if (disposable?.isNotDisposed() == true) return

            // The work runs on the IO thread and results are observed on the UI thread, so
            // doOnSuccess, map and the LiveData updates all run on the main thread.
            disposable = obtainFolderData()
                    .subsOnIO()
                    .obsOnUI()
                    .doOnSubscribe {
                        isLoading.value = true
                        isError.value = false
                    }
                    .doOnSuccess {
                        val items = mutableListOf<IBaseListViewModel>()
                        val folderItems = it.items
                        for (i in 0 until folderItems.size()) {
                            val item: NFolderItem = folderItems.get(i)
                            val mark = item.mark()
                            val title = item.title()
                            val userTitle = item.userTitle()
                            // A blank user title such as " " falls back to the entry's own title.
                            val name = if (!userTitle.isNullOrBlank()) userTitle else title
                            val poiId = LocationPoiId(mark.lat, mark.lon)
                            val subtitle = item.subtitle()
                            val icon = MyMapsIconSourceCreator.createImageSource(item)
                            val loc = mark.anuLocation()
                            // Each row carries its entry's own URL and item type, so the entry can
                            // be opened on its own.
                            val folderSrc = SharedItemSource(item.dataUrl(), item.itemType())
                            items.add(ItemViewModel(poiId, name, subtitle, loc, icon, 0, folderSrc, false, false, false, 0L))
                        }
                        this@SharedFolderViewModel.items.value = items
                        // Derived from the list that was just set. Zero entries makes it true.
                        isEmpty.set(this@SharedFolderViewModel.items.value?.isEmpty() ?: true)
                        sharedBy.value = it.ownerName
                        // Keeps the freshly loaded folder, so save stores what is currently shown.
                        folder = it
                    }
                    .map {
                        FolderInfo(
                                it.name,
                                this@SharedFolderViewModel.source,
                                CompositeImageSource(
                                        UrlImageSource(it.imageUrl),
                                        ResourceImageSource(R.drawable.bm_folder_placeholder, ImageView.ScaleType.CENTER_CROP, 0, 0)
                                ),
                                true,
                                false,
                                true,
                                if (it.totalLength > 0) "${unitFormats.getLength(it.totalLength.toLong())}" else "",
                                if (it.totalTime > 0) "${unitFormats.getDuration(it.totalTime.toLong())}" else ""
                        )
                    }
                    .doFinally {
                        // Runs after success, error or dispose, and re-enables reload.
                        disposable = null
                        isLoading.value = false
                    }
                    .safeSubscribe({
                        this@SharedFolderLiveData.value = it
                    }, {
                        logE(it.toString())
                        // Previously published rows and header are left unchanged.
                        isError.value = true
                    })
        }

        private fun obtainFolderData(): Single<NFolder> {
            // Preloaded data skips decoding the URL.
            return if (source.data != null) {
                Single.just(source.data)
            } else {
                sharedUrlDecoder.decodeSharedUrl(source.dataUrl).map {
                    // Any other kind of shared URL fails the Single, which reaches the error
                    // handler and sets isError.
                    if (it !is FolderSharedUrl) throw Exception("Url is not shared folder!") else it.folder
                }
            }
        }
    }
}
