/*
 * Shows photo, view and like counts side by side, each with a locale-formatted number over a
 * plural title, and keeps the row invisible until the numbers fit. The views box sits centered at
 * its natural width, and the photos and likes boxes stretch across the space left on either side
 * of it. Only the two outer boxes report their text layout. Each overflow they report makes the
 * shared number style 10% smaller, which recomposes all three boxes, until a layout fits and the
 * row becomes opaque.
 */
package cz.obrirel.mapy.publicprofile.photos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.quantityStringResource
import java.text.NumberFormat
import java.util.Locale

@Composable
fun UserPhotosStats(
    modifier: Modifier,
    photoCount: Int,
    viewCount: Int,
    likeCount: Int
) {
    // Created once per composition with the locale current at that moment, so 12345 shows as
    // "12,345" in an English locale.
    val numberFormat = remember {
        NumberFormat.getInstance(Locale.getDefault())
    }

    // Recomputed on every recomposition but only seeds the remembered state below, so later theme
    // changes do not reset a style that has already shrunk.
    val initialTextStyle = LocalTextStyle.current.merge(
        TextStyle(
            color = MapyTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500
        )
    )

    // One style shared by all three boxes keeps their numbers the same size.
    var numberTextStyle = remember {
        mutableStateOf(initialTextStyle)
    }

    var readyToDraw = remember {
        mutableStateOf(false)
    }

    // Shrinks the number text until it fits, then lets the stats become visible.
    val onTextLayout = remember(key1 = numberTextStyle, key2 = readyToDraw) {
        { result: TextLayoutResult ->
            if (result.hasVisualOverflow) {
                // Starting from 24sp, successive overflows give 21.6sp, then 19.44sp, and so on;
                // each new size triggers another layout and callback.
                numberTextStyle.value = numberTextStyle.value.copy(fontSize = numberTextStyle.value.fontSize * 0.9f)
            } else {
                readyToDraw.value = true
            }
        }
    }

    // Alpha 0 only hides drawing, so measuring and the text layout callbacks still run while the
    // row is invisible.
    ConstraintLayout(
        modifier.alpha(if (readyToDraw.value) 1f else 0f)
    ) {
        val (photos, views, likes) = createRefs()
        UserPhotosStatsBox(
            modifier = Modifier
                .constrainAs(photos) {
                    // The box spans from the parent start to the views box with 8dp margins on
                    // both sides, and fillToConstraints limits it to that width.
                    linkTo(
                        parent.start,
                        views.start,
                        startMargin = 8.dp,
                        endMargin = 8.dp
                    )
                    width = Dimension.fillToConstraints
                },
            count = numberFormat.format(photoCount),
            title = quantityStringResource(R.plurals.mymaps_photos_photos_count, photoCount),
            numberTextStyle.value,
            onTextLayout
        )
        UserPhotosStatsBox(
            modifier = Modifier
                .constrainAs(views) {
                    centerHorizontallyTo(parent)
                    // The box is measured at its natural width and passes no callback, so its
                    // overflow never shrinks the text.
                    width = Dimension.wrapContent
                },
            count = numberFormat.format(viewCount),
            title = quantityStringResource(R.plurals.mymaps_photos_views_count, viewCount),
            numberTextStyle.value
        )
        UserPhotosStatsBox(
            modifier = Modifier
                .constrainAs(likes) {
                    linkTo(
                        views.end,
                        parent.end,
                        startMargin = 8.dp,
                        endMargin = 8.dp
                    )
                    width = Dimension.fillToConstraints
                },
            count = numberFormat.format(likeCount),
            title = quantityStringResource(R.plurals.mymaps_photos_likes_count, likeCount),
            numberTextStyle.value,
            onTextLayout
        )
    }
}

@Composable
private fun UserPhotosStatsBox(
    modifier: Modifier,
    count: String,
    title: String,
    numberTextStyle: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit) = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With maxLines = 1 a long number overflows instead of wrapping, which sets
        // hasVisualOverflow.
        Text(
            text = count,
            maxLines = 1,
            onTextLayout = onTextLayout,
            style = numberTextStyle,
        )
        Text(
            text = title,
            color = MapyTheme.colors.anotherText,
            fontSize = 12.sp,
            maxLines = 1,
        )
    }
}
