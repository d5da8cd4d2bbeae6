/*
 * Draws like buttons, a heart with a count, for reviews and gallery photos. Both public buttons
 * choose a tint and delegate to one private composable. That composable remembers the last seen
 * voted state and a scale animation across recompositions, and pulses the heart over one second
 * when the button turns from not voted to voted. The whole row is the click target.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * The like button of a review: a heart and the number of likes, in the accent colour once liked and grey when
 * liking is not possible. Becoming liked makes the heart pulse, unless [isAnimVisible] is off.
 */
@Composable
fun ReviewLikeButton(
    count: Int,
    isVoted: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isAnimVisible: Boolean = true,
    onClick: () -> Unit,
) {
    // Disabled outranks voted: a disabled, voted button gets the tertiary text colour, not the
    // accent.
    val color = when {
        !enabled -> MapyTheme.colors.tertiaryText
        isVoted -> MapyTheme.colors.accent
        else -> MapyTheme.colors.secondaryText
    }
    LikeButton(count, isVoted, color, modifier, enabled, isAnimVisible, onClick)
}

/**
 * The like button over a photo of the gallery: a white heart and count, the heart in the accent colour once liked.
 */
@Composable
fun GalleryLikeButton(
    count: Int,
    isVoted: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The gallery button is always enabled and always animates.
    LikeButton(count, isVoted, if (isVoted) MapyTheme.colors.accent else Color.White, modifier, true, true, onClick)
}

@Composable
private fun LikeButton(
    count: Int,
    isVoted: Boolean,
    color: Color,
    modifier: Modifier,
    enabled: Boolean,
    isAnimVisible: Boolean,
    onClick: () -> Unit,
) {
    val scale = remember { Animatable(1f) }
    // Starts equal to isVoted, so a button first shown as already voted does not pulse.
    val wasVoted = remember { mutableStateOf(isVoted) }
    // Keyed on isVoted: a change restarts this block and cancels a pulse still running.
    LaunchedEffect(isVoted) {
        val becameVoted = isVoted && !wasVoted.value
        wasVoted.value = isVoted
        if (becameVoted && isAnimVisible) {
            // With PULSE_DURATION_MS at 1000, the heart grows from its current scale to 1.5 at 250
            // ms, eases to 1.3 at 500 ms, grows to 1.5 at 750 ms and settles at 1 at 1000 ms.
            scale.animateTo(1f, keyframes {
                durationMillis = PULSE_DURATION_MS
                1.5f at PULSE_DURATION_MS / 4
                1.3f at PULSE_DURATION_MS / 2
                1.5f at PULSE_DURATION_MS * 3 / 4
            })
        }
    }
    Row(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(if (isVoted) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline),
            contentDescription = null,
            tint = color,
            modifier = Modifier.scale(scale.value),
        )
        Spacer(4.dp)
        Text(text = count.toString(), color = color, fontSize = 14.sp)
    }
}

private const val PULSE_DURATION_MS = 1000
