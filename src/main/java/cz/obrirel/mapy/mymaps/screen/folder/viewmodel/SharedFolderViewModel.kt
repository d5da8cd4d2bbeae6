/*
 * Presents a shared folder on the folder screen. It takes the folder from data the source already
 * holds, or else decodes the source's shared URL on the IO dispatcher. It then publishes the item
 * list, the owner name and the folder header through LiveData. Loading starts when the header
 * LiveData gains an observer and no list exists yet, and reload starts it again on request.
 * Loading and error flags change around each load, while sorting is off and saving an order does
 * nothing.
 */
package cz.obrirel.mapy.mymaps.screen.folder.viewmodel

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapapp.sharing.data.NFolderItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.SharedItemViewModel
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.FolderSharedUrl
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SharedFolderViewModel(
    override val source: SharedFolderSource,
    private val sharedUrlDecoder: ISharedUrlDecoder,
    private val unitFormats: IUnitFormats
) : ViewModel(), IMyFolderViewModel {

    override val isSortable: Boolean = false
    override val isShared: Boolean = true

    override val folderInfo = SharedFolderLiveData()
    override val items = MutableLiveData<List<IBaseListViewModel>>()
    override val isValid = ExclusiveLiveData(true)
    /**
     * Stays false while items is still unset, so a folder that has not loaded yet is not reported
     * as empty.
     */
    override val isEmpty: LiveData<Boolean> = items.map { items -> items != null && items.isEmpty() }
    override val isLoading = ExclusiveLiveData(true)
    override val isError = ExclusiveLiveData(false)
    /**
     * Starts with the owner from preloaded data, or null if the source has none, and is
     * overwritten after a successful load.
     */
    override val sharedBy = ExclusiveLiveData(source.data?.ownerName)

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun reload() = folderInfo.reload()
    override fun saveItemsOrder(items: List<IItemViewModel>) {}

    inner class SharedFolderLiveData : LiveData<FolderInfo>() {

        private var loadJob: Job? = null

        override fun onActive() {
            super.onActive()
            // The load runs only when no list exists and no job is active, so observing again
            // after a successful load does not fetch again.
            if (items.value == null && loadJob?.isActive != true) {
                reload()
            }
        }

        fun reload() {
            // finishBlock clears loadJob when the job ends, which lets onActive start a new load
            // later.
            loadJob = viewModelScope.launchMain(mainBlock = {
                isLoading.value = true
                isError.value = false
                try {
                    val folder = obtainFolderData()

                    val folderItems = folder.items
                    val list = ArrayList<IBaseListViewModel>()
                    // Wraps each folder item in one SharedItemViewModel, in the same order.
                    for (i in 0 until folderItems.size()) {
                        list.add(createFolderItemViewModel(folderItems[i]))
                    }
                    items.value = list
                    sharedBy.value = folder.ownerName
                    // The header value is set last, after the items and the owner are published.
                    value = createFolderInfo(folder)
                }
                catch (exception: Throwable) {
                    // A cancelled job does not raise isError, and in every case the finally block
                    // clears isLoading.
                    if (exception !is CancellationException) {
                        Log.e("SharedFolderViewModel", exception.toString())
                        isError.value = true
                    }
                }
                finally {
                    isLoading.value = false
                }
            }, finishBlock = { loadJob = null })
        }

        private fun createFolderInfo(folder: NFolder): FolderInfo {
            val name = folder.name
            val url = source
            // Combines the folder's image URL with a placeholder drawable.
            val image = CompositeImageSource(
                    UrlImageSource(folder.imageUrl),
                    ResourceImageSource(R.drawable.bm_folder_placeholder, ImageView.ScaleType.CENTER_CROP, 0, 0)
            )
            // A total of zero or less gives an empty string instead of a formatted zero; for
            // example, 1500 is passed to getLength as 1500L.
            val totalLength = if (folder.totalLength > 0) unitFormats.getLength(folder.totalLength.toLong()).toString() else ""
            val totalTime = if (folder.totalTime > 0) unitFormats.getDuration(folder.totalTime.toLong()).toString() else ""
            return FolderInfo(name, url, image, true, false, true, totalLength, totalTime)
        }

        private fun createFolderItemViewModel(item: NFolderItem) : SharedItemViewModel {
            return SharedItemViewModel(item)
        }

        private suspend fun obtainFolderData(): NFolder {
            // Preloaded source data is returned directly, without any decoding.
            return source.data ?: withContext(Dispatchers.IO) {
                // If the URL does not decode to a FolderSharedUrl, or its folder is null, the
                // exception goes up to reload, which sets isError.
                val url = sharedUrlDecoder.decodeSharedUrl(source.dataUrl) as? FolderSharedUrl
                url?.folder ?: throw Exception("Url is not shared folder!")
            }
        }
    }
}
