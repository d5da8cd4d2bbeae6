/*
 * Builds the toolbar of the my-reviews card by passing a title, an elevation and a drag-holder
 * flag to MyMapsToolbar, then filling its action slot. When a share action is given, refresh and
 * share both go into an overflow menu. Otherwise a single refresh control shows either a progress
 * spinner or a refresh icon, chosen by isRefreshing. The close action is always placed after
 * these.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbar
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbarCloseAction
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbarOverflow
import cz.obrirel.mapy.ui.extensions.hasScrolled
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.util.PagingScreenState

@Composable
internal fun MyReviewsToolbar(
    items: LazyPagingItems<*>,
    pagingScreenState: PagingScreenState,
    scrollState: LazyListState,
    closeAction: () -> Unit,
    refreshAction: () -> Unit,
    isRefreshing: Boolean = false,
    shareAction: (() -> Unit)? = null
) {
    // Elevation is 4dp only when the screen shows neither the empty nor the offline state and the
    // list has been scrolled; a scrolled list of reviews gets a shadow, while the empty state
    // stays flat at 0dp. The drag holder appears only when the paging items hold at least one
    // entry.
    MyMapsToolbar(
        title = stringResource(id = R.string.mymaps_reviews),
        elevation = if (!pagingScreenState.showEmpty && !pagingScreenState.showOffline && scrollState.hasScrolled) 4.dp else 0.dp,
        showDragHolder = items.itemCount > 0
    ) {
        // On the overflow path isRefreshing is not used, so no spinner is shown while a refresh
        // runs.
        if (shareAction != null) {
            MyMapsToolbarOverflow(refreshAction = refreshAction, shareAction = shareAction)
        } else {
            RefreshMenuItem(isRefreshing, refreshAction)
        }

        MyMapsToolbarCloseAction(action = closeAction)
    }
}

@Composable
private fun RefreshMenuItem(
    isRefreshing: Boolean,
    refreshAction: () -> Unit
) {
    // While refreshing, there is no clickable control, so refresh cannot be triggered again until
    // isRefreshing turns false; the 16dp spinner sits centred in a 48dp box.
    if (isRefreshing) {
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                color = MapyTheme.colors.accent,
                strokeWidth = 2.dp
            )
        }
    } else {
        IconButton(
            onClick = refreshAction,
            content = {
                Icon(
                    modifier = Modifier.padding(all = 16.dp),
                    imageVector = Icons.Outlined.Refresh,
                    contentDescription = stringResource(id = R.string.mymaps_refresh),
                    tint = MapyTheme.colors.icon
                )
            }
        )
    }
}
