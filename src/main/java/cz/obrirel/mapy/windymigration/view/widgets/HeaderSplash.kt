/*
 * Draws a top-aligned header in a column placed by the caller's modifier, with a fixed blank gap
 * above a vertical logo.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R

@Composable
fun HeaderSplash (modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pushes the logo 78dp down from the column's top edge.
        Spacer(modifier = Modifier.height(78.dp))
        // Crop scales the drawable to fill its bounds, keeping aspect ratio and clipping whatever
        // overflows the 90dp height.
        Image(
            painter = painterResource(id = R.drawable.ic_windy_maps_vertical),
            contentDescription = "",
            modifier = Modifier
                .height(90.dp),
            contentScale = ContentScale.Crop
        )
    }
}
