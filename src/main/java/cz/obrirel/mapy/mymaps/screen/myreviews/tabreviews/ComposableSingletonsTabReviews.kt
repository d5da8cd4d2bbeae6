/*
 * Holds two reusable composable row contents that show the localized edit and delete labels at
 * 14sp, created once when the object is first used rather than on each recomposition.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabreviews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

internal object ComposableSingletonsTabReviewsKt {
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.rating_context_menu_edit), fontSize = 14.sp)
    }

    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.rating_context_menu_delete), fontSize = 14.sp)
    }
}
