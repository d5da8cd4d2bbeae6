/*
 * Renders the ic_clock drawable as a standalone Icon tinted with MapyTheme's icon colour, with the
 * reviews_wating string as its content description for accessibility services.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
private fun pendingApprovalIconPreview() {
    Icon(
        painter = painterResource(R.drawable.ic_clock),
        contentDescription = stringResource(R.string.reviews_wating),
        tint = MapyTheme.colors.icon,
    )
}
