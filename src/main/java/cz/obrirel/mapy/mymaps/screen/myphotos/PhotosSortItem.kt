/*
 * Draws the sort-by row of the photos list: a full-width box holding a dropdown, aligned top
 * centre, that offers four gallery sort orders. The selected order comes from the
 * UserPhotosViewState captured at construction, and labels are resolved through the current
 * Resources. Choosing, expanding or collapsing the dropdown is forwarded to the matching
 * IUserPhotosViewActions methods. As in the other item bodies, invoke skips drawing when the flags
 * and the composer allow it.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewState
import cz.obrirel.mapy.publicprofile.ui.SortByDropdown
import cz.obrirel.mapy.ui.widgets.resources
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class PhotosSortItem(
    private val state: UserPhotosViewState,
    private val photoActions: IUserPhotosViewActions
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip recomposition when the inputs are unchanged
        if (((i and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Resources are fetched once in composition and captured by the label lambda below, so
            // the lambda can resolve strings without a composer of its own.
            val stringResult: Resources = resources(composer, 0)
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 6.dp)
            val topStart = Alignment.TopStart
            Box(modifier = modifier, contentAlignment = topStart) {
                val modifier2 = Modifier.align(Alignment.TopCenter)
                // Only these four sort types are offered; any other GallerySortType that reaches
                // the label lambda makes it throw.
                val items = listOf(
                    GallerySortType.CreateDate,
                    GallerySortType.TakeDate,
                    GallerySortType.LikeCount,
                    GallerySortType.ViewCount
                )
                val sortType = state.sortType
                // Maps each sort type to its localized label. For example, LikeCount resolves
                // R.string.mymaps_photos_sort_like_count. Any other value throws
                // IllegalStateException with the message Unsupported type.
                val onSortTypeText = { sortType2: GallerySortType ->
                    when (sortType2) {
                        GallerySortType.CreateDate -> stringResult.getString(R.string.mymaps_photos_sort_create_date)
                        GallerySortType.TakeDate -> stringResult.getString(R.string.mymaps_photos_sort_take_date)
                        GallerySortType.LikeCount -> stringResult.getString(R.string.mymaps_photos_sort_like_count)
                        GallerySortType.ViewCount -> stringResult.getString(R.string.mymaps_photos_sort_view_count)
                        else -> throw IllegalStateException("Unsupported type".toString())
                    }
                }
                // These are bound references, so each dropdown callback goes to the photoActions
                // instance held by this item.
                val onSortByChanged = photoActions::onSortByChanged
                val onSortByExpanded = photoActions::onSortByExpanded
                val onSortByCollapsed = photoActions::onSortByCollapsed
                val menuAlignment = Alignment.BottomEnd
                SortByDropdown(
                    items = items,
                    selectedItem = sortType,
                    onSortTypeChanged = onSortByChanged,
                    modifier = modifier2,
                    onDialogShown = onSortByExpanded,
                    onDialogHide = onSortByCollapsed,
                    menuAlignment = menuAlignment,
                    onSortTypeText = onSortTypeText
                )
            }
        }
    }
}
