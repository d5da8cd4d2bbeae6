/*
 * Supplies the body of the list item shown when a page of photos fails to load, giving it a retry
 * that acts on the same LazyPagingItems the item was built with.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.publicprofile.photos.ui.ErrorItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class PhotosLoadErrorItem(
    private val photos: LazyPagingItems<IBaseListViewModel>
) : Lambda<Unit>(4), Function4<LazyItemScope, LoadState.Error, Composer, Int, Unit> {
    override fun invoke(
        pagingLoadStateItem: LazyItemScope,
        loadState: LoadState.Error,
        composer: Composer,
        i: Int
    ) {
        // Only the retry callback is passed, so the row looks the same whichever load failed, and
        // tapping retry re-runs failed page loads on the held photos.
        ErrorItem(
            photos::retry,
            composer,
            0
        )
    }
}
