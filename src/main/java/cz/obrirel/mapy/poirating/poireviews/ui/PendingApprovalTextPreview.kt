/*
 * Renders the reviews_wating string on its own as a Text.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R

@Composable
private fun pendingApprovalTextPreview() {
    Text(
        modifier = Modifier
            .sizeIn(maxWidth = 160.dp),
        text = stringResource(R.string.reviews_wating)
    )
}
