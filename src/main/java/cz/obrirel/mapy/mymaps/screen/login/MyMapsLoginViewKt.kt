/*
 * Draws one bullet row: a filled star icon, a fixed 12 dp gap, then the text, with icon and text
 * sharing the theme's icon colour and centred vertically.
 */
package cz.obrirel.mapy.mymaps.screen.login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
internal fun BulletPoint(modifier: Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the text
        // is read.
        Icon(
            painter = painterResource(R.drawable.ic_star_filled),
            contentDescription = null,
            tint = MapyTheme.colors.icon,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text all the width left after the icon and spacer, so long text
        // wraps inside the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MapyTheme.colors.icon,
            fontSize = 14.sp,
        )
    }
}
