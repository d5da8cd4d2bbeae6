/*
 * Defines two reusable composable lambdas. The first shows the contact string in the theme's body
 * style inside a row-scoped slot. The second draws the white back icon, tinted with the theme's
 * icon colour.
 */
package cz.obrirel.mapy.about.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.contact_us),
        style = MapyTheme.typography.body
    )
}

internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back_white),
        contentDescription = "",
        tint = MapyTheme.colors.icon
    )
}
