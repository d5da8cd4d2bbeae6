package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun PublicProfileSectionHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // textAlign centres each wrapped line, while the Box's contentAlignment only centres the
        // text block as a whole within the modifier's bounds.
        Text(
            text = text,
            color = MapyTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            fontSize = 20.sp
        )
    }
}

@NightDayPreview
@Composable
private fun PublicProfileSectionHeaderPreview() {
    MapyTheme {

    }
}
