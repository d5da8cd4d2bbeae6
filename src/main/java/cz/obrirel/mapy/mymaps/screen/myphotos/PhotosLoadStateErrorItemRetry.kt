/*
 * Shows an error row for a failed paging load in a lazy list, where retry asks the paged items to
 * retry.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.publicprofile.photos.ui.ErrorItem

class PhotosLoadStateErrorItemRetry(private val photos: LazyPagingItems<IBaseListViewModel>) {

    @Composable
    operator fun LazyItemScope.invoke(error: LoadState.Error) {
        // This lambda is built again on each composition, unlike the remembered one in
        // PhotosLoadStateErrorItem.
        ErrorItem(retryAction =  { photos.retry() })
    }
}
