/*
 * Shows one LoadingItem; its LazyItemScope receiver limits calls to lazy list item content.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.reviewOtherItemsPagingContent() {
    LoadingItem()
}
