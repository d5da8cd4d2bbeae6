/*
 * Keeps one composable lambda that shows PublicProfileError with a bare Modifier, the
 * reviews-loading-failed string resource as its text and an empty trailing lambda.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R

object `ComposableSingletons$PublicProfileErrorKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PublicProfileError(modifier = Modifier, text = stringResource(R.string.mymaps_reviews_loading_failed)){}
    }
}
