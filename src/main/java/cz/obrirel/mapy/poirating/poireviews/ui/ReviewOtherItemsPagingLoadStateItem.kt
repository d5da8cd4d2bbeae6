/*
 * Draws one LoadingItem inside lazy list item scope, the same content as
 * reviewOtherItemsPagingContent.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.reviewOtherItemsPagingLoadStateItem() {
    LoadingItem()
}
