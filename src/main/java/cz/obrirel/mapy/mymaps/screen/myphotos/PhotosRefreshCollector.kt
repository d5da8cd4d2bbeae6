/*
 * Collects view actions from a flow and refreshes the paged photo list whenever a Refresh action
 * arrives; it ignores every other action.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewAction
import kotlinx.coroutines.flow.FlowCollector

internal class PhotosRefreshCollector(
    private val photosDelegate: State<LazyPagingItems<IBaseListViewModel>>
) : FlowCollector<UserPhotosViewAction> {
    override suspend fun emit(value: UserPhotosViewAction) {
        if (value == UserPhotosViewAction.Refresh) {
            // The State is read at emit time, so the refresh reaches the LazyPagingItems that is
            // current then, not the one present when collection started.
            photosDelegate.value.refresh()
        }
    }
}
