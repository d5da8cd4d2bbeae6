/*
 * Shows a POI image cropped to a circle of fixed size, 56 dp by default, on the theme's
 * round-photo background. The caller's modifier is chained after the size, clip and background, so
 * its effects apply inside the clipped circle.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun PoiCircleImage(
    modifier: Modifier = Modifier,
    source: IImageSource,
    size: Dp = 56.dp,
    contentDescription: String? = null,
) {
    Image(
        modifier =
            Modifier
                .size(size)
                .clip(CircleShape)
                .background(MapyTheme.colors.roundPhotoBackground)
                .then(modifier),
        source = source,
        contentDescription = contentDescription
    )
}
