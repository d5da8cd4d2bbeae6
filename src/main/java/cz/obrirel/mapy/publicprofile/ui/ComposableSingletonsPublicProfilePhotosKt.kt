/*
 * Keeps the fixed lazy-list item contents for the photos section: a section header titled from a
 * string resource, and three LoadingItem placeholders.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.photos.ui.LoadingItem

object `ComposableSingletons$PublicProfilePhotosKt` {
    /**
     * Horizontal padding is applied first, then top 32.dp and bottom 16.dp. The title sits 16.dp
     * in from each side, with twice as much space above it as below.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        cz.obrirel.mapy.publicprofile.ui.PublicProfileSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            title = stringResource(R.string.mymaps_photos)
        )
    }

    /**
     * This and the next two lambdas are identical, separate LoadingItem instances, each usable as
     * its own lazy item.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }
}
