/*
 * Lays out a horizontally scrolling list that snaps items to its start edge like pages.
 * rememberMyMapsPagerState builds and remembers the list state, snap layout info and fling
 * behavior. MyMapsPager passes that one state object's list state and fling behavior to a LazyRow,
 * so a single object drives both scrolling and snapping.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

/**
 * Used both as the row's horizontal content padding and in the snap layout info, so snapping and
 * layout agree on it.
 */
private val MyMapsPagerContentPadding = 8.dp
private val MyMapsPagerContentSpacing = 8.dp

@Composable
fun rememberMyMapsPagerState(): MyMapsPagerState {
    val lazyListState = rememberLazyListState()
    val snapperLayoutInfo = rememberLazyListSnapperLayoutInfo(
        lazyListState,
        SnapOffsets.Start,
        MyMapsPagerContentPadding
    )
    // Caps a fling at the span between the layout's start and end scroll offsets; for example,
    // offsets 0 and 1200 allow a fling of up to 1200 px.
    val flingBehavior = rememberSnapperFlingBehavior(
        snapperLayoutInfo,
        maximumFlingDistance = {
            with(it) {
                (endScrollOffset - startScrollOffset).toFloat()
            }
        }
    )

    // Keyed on all three parts, so a new state object is made only when one of them changes.
    return remember(lazyListState, snapperLayoutInfo, flingBehavior) {
        MyMapsPagerState(
            listState = lazyListState,
            snapperLayoutInfo = snapperLayoutInfo,
            flingBehavior = flingBehavior
        )
    }
}

@Composable
fun MyMapsPager(
    modifier: Modifier,
    state: MyMapsPagerState,
    content: LazyListScope.() -> Unit
) {
    // Items get 8 dp padding at both row ends and 8 dp gaps between them.
    LazyRow(
        modifier = modifier,
        state = state.listState,
        contentPadding = PaddingValues(horizontal = MyMapsPagerContentPadding),
        horizontalArrangement = Arrangement.spacedBy(MyMapsPagerContentSpacing),
        flingBehavior = state.flingBehavior,
        content = content
    )
}
