/*
 * Shows a small circular progress spinner in the theme's list action color, with a preview that
 * wraps it in MapyTheme.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun PublicProfileLoading(modifier: Modifier) {
    // The fixed 20 dp size is chained after the caller's modifier, so callers supply placement
    // such as padding or alignment.
    CircularProgressIndicator(
        modifier = modifier.size(20.dp),
        color = MapyTheme.colors.listAction,
        strokeWidth = 3.dp
    )
}

@Composable
private fun PublicProfileLoadingPreview() {
    MapyTheme {
        PublicProfileLoading(Modifier)
    }
}
