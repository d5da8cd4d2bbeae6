/*
 * Scrolls a lazy list back to the top in the given coroutine scope and starts a refresh.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAndScrollToTopAction(
    private val scope: CoroutineScope,
    private val refreshAction: () -> Unit,
    private val scrollState: LazyListState
) {

    operator fun invoke() {
        // launch returns at once, so refreshAction runs before the scroll ends; at index 9 the
        // list animates, at 10 it jumps.
        scope.launch {
            // Animate only when close to the top, otherwise jump straight there.
            if(scrollState.firstVisibleItemIndex < 10) {
                scrollState.animateScrollToItem(0)
            } else {
                scrollState.scrollToItem(0)
            }
        }
        refreshAction()
    }
}
