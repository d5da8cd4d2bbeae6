/*
 * Keeps fixed contents for the reviews section. One is a lazy-list section header padded the same
 * way as the photos header. The other three are 14.sp text labels for edit, delete and report
 * actions, each with a RowScope receiver so it can be placed as row content.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

object `ComposableSingletons$PublicProfileReviewsKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        cz.obrirel.mapy.publicprofile.ui.PublicProfileSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            title = stringResource(R.string.mymaps_reviews)
        )
    }

    /**
     * Each label reads its text from a string resource, so it follows the app's current locale,
     * and the fixed 14.sp size keeps all three labels the same size.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.rating_context_menu_edit), fontSize = 14.sp)
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.rating_context_menu_delete), fontSize = 14.sp)
    }

    /**
     * The report label reads from a different resource group than edit and delete, but is styled
     * the same way.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.reviews_report_review), fontSize = 14.sp)
    }
}
