/*
 * Keeps three nested composable lambdas as shared instances. lambda_1 shows the verified label,
 * lambda_2 draws VerifiedBadge, and lambda_3 places lambda_2 on a Surface.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

// Shared composable lambda instances used by the verified badge.
internal object `ComposableSingletons$VerifiedBadgeKt` {

    @JvmField
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-985533028, false) @Composable {
        // The label is read through stringResource when it is composed, so it follows the current
        // locale.
        Text(stringResource(R.string.reviews_verified_zbozi))
    } as @Composable () -> Unit

    @JvmField
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-985533190, false) @Composable {
        VerifiedBadge()
    } as @Composable () -> Unit

    @JvmField
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-985533243, false) @Composable {
        // The content is the lambda_2 field itself, not a new lambda, so the badge is drawn on the
        // theme background colour.
        Surface(color = MapyTheme.colors.background, content = lambda_2)
    } as @Composable () -> Unit
}
