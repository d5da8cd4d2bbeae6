package cz.obrirel.mapy.ui.widgets.rating

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * RatingBar is a composable that displays a rating bar with various stars representing a rating value.
 *
 * @param modifier Modifier to be applied to the RatingBar.
 * @param state State of the rating bar.
 * @param size Size of the stars.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    state: RatingBarState,
    size: Dp = 36.dp,
    onClick: (Double) -> Unit,
) = RatingView(
    modifier = modifier,
    isInteractive = true,
    filledStar = R.drawable.ic_ratingstar_big,
    emptyStar = R.drawable.ic_ratingstar_big_outline,
    state = state,
    numStars = 5,
    size = size,
    spacedBy = 16.dp,
    onClick = onClick,
)

/**
 * Remember the rating value of [RatingBar] and [RatingStars].
 *
 * @param initialRating The initial rating value.
 */
@Composable
fun rememberRatingBarState(
    initialRating: Double = 0.0,
): RatingBarState = remember { RatingBarState(initialRating) }

/**
 * RatingStars is a composable that displays a rating bar with various stars representing a rating value.
 *
 * As opposed to the [RatingBar], this composable is static and does not allow user interaction.
 *
 * @param modifier Modifier to be applied to the RatingStars.
 * @param size Size of the stars.
 */
@Composable
fun RatingStars(
    modifier: Modifier = Modifier,
    state: RatingBarState,
    size: Dp,
) = RatingView(
    modifier = modifier,
    isInteractive = false,
    filledStar = R.drawable.ic_ratingstar,
    emptyStar = R.drawable.ic_ratingstar_empty,
    state = state,
    numStars = 5,
    size = size,
    spacedBy = 4.dp,
    onClick = {},
)

@Composable
private fun RatingView(
    modifier: Modifier = Modifier,
    isInteractive: Boolean = false,
    @DrawableRes filledStar: Int,
    @DrawableRes emptyStar: Int,
    state: RatingBarState,
    numStars: Int,
    size: Dp,
    spacedBy: Dp,
    onClick: (Double) -> Unit = {},
) {
    // This stays zero until the first layout, so coerceIn clamps every touch to 0 and the rating
    // becomes 0.
    var rowSize by remember { mutableStateOf(Size.Zero) }
    val scope = rememberCoroutineScope()
    // Drag deltas are added to the start position, so this holds the current finger x within the
    // row.
    var offsetX by remember { mutableStateOf(0F) }
    val touchModifier = modifier.onSizeChanged {
        rowSize = it.toSize()
    }.pointerInput(Unit) {
        // A tap reports at once. A drag reports only after it ends.
        detectTapGestures(
            onTap = { offset ->
                state.rating = offset.x
                    .coerceIn(0F, rowSize.width)
                    .calculateStars(rowSize.width, numStars, spacedBy.toPx(), size.toPx())
                    .stepSized()
                    .coerceIn(0.0, numStars.toDouble())

                onClick(state.rating)
            },
        )
    }.pointerInput(Unit) {
        // The drag consumes each position change, so other handlers see it as already consumed.
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                offsetX = offset.x
            },
            onDragEnd = {
                if (state.rating > 0) {
                    // A rating of 0 after a drag reports nothing. The report waits 300 ms on the
                    // composition's scope, so it is cancelled if this view leaves composition
                    // first.
                    scope.launch {
                        delay(300)
                        onClick(state.rating)
                    }
                }
            },
            onHorizontalDrag = { change, dragAmount ->
                change.consumePositionChange()

                offsetX += dragAmount

                state.rating = offsetX
                    .coerceIn(0F, rowSize.width)
                    .calculateStars(rowSize.width, numStars, spacedBy.toPx(), size.toPx())
                    .stepSized()
                    .coerceAtMost(numStars.toDouble())
            },
        )
    }

    // Touch handling is attached only when interactive, so RatingStars never changes the state.
    Row(
        modifier = if (isInteractive) touchModifier else modifier,
        horizontalArrangement = Arrangement.spacedBy(spacedBy, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        repeat(numStars) { index ->
            val fraction = when {
                // Stars fully below the rating are full. Example: a rating of 2.5 gives stars 0
                // and 1 full, star 2 at 0.5 and stars 3 and 4 at 0.0.
                index + 1 <= state.rating -> 1.0

                index > state.rating -> 0.0

                else -> state.rating - state.rating.toInt()
            }

            RatingStar(
                filledStar = filledStar,
                emptyStar = emptyStar,
                fraction = fraction,
                size = size
            )
        }
    }
}

@Composable
private fun RatingStar(
    @DrawableRes filledStar: Int,
    @DrawableRes emptyStar: Int,
    fraction: Double,
    size: Dp = 36.dp,
) {
    // Both images get the same fraction and share one Box, so the filled and empty parts meet at
    // that fraction of the star.
    Box {
        FilledStar(filledStar, size, fraction)
        EmptyStar(emptyStar, size, fraction)
    }
}

@Composable
private fun EmptyStar(@DrawableRes drawable: Int, size: Dp = 16.dp, fraction: Double) {
    Image(
        painter = painterResource(id = drawable),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clip(FractionalRectangleShape(fraction, 1.0)),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun FilledStar(@DrawableRes drawable: Int, size: Dp, fraction: Double) {
    Image(
        painter = painterResource(id = drawable),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clip(FractionalRectangleShape(0.0, fraction)),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Maps an x position to a star count, with 0 always giving 0. The stars sit centred in the row, spacing apart; after
 * stepSized, from the middle of star N to the middle of the gap after it gives N, from the gap before to there N - 0.5.
 */
internal fun Float.calculateStars(width: Float, numStars: Int, spacing: Float, starSize: Float): Double = when {
    this != 0.0F -> {
        val start = (width - numStars * starSize - (numStars - 1) * spacing) / 2
        (this - start + spacing / 2) / (starSize + spacing) + 0.5
    }

    else -> 0.0
}

// Rounds the rating down to the nearest whole number or .5
internal fun Double.stepSized(): Double {
    val integer = this.toInt()

    // Keeps the whole part and adds .5 only when the remainder is at least 0.5. Example: 2.7 gives
    // 2.5 and 2.3 gives 2.0.
    return if (this - integer < 0.5) integer.toDouble() else integer + .5
}

@Composable
@Preview(name = "Day Mode")
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Night Mode OverRender", uiMode = Configuration.UI_MODE_NIGHT_YES, device = Devices.TABLET)
private fun RatingBarPreview() {
    MapyTheme {
        val state = rememberRatingBarState()

        Column(modifier = Modifier.padding(16.dp)) {
            RatingBar(state = state, size = 36.dp, onClick = {})
            RatingStars(state = state, size = 16.dp)
        }
    }
}
