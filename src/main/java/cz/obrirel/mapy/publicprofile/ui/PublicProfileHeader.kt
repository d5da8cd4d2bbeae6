/*
 * Draws a collapsing public-profile header with a cropped placeholder backdrop, an optional drag
 * holder, share and close buttons, a circular avatar inside a white ring and a one-line user name.
 * A single animated progress value, from 0 when expanded to 1 when collapsed, drives every size,
 * offset and font size by linear interpolation. That progress follows the collapsing app bar state
 * unless the card's scroll percentage forces it to 1. The header state supplies the avatar painter
 * and user name, and the collapsing state uses the same 94 dp and 64 dp heights that the header
 * interpolates between.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.LocalImageLoader
import com.google.accompanist.insets.LocalWindowInsets
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.appbar.CollapsingAppBarState
import cz.obrirel.mapy.ui.appbar.rememberCollapsingAppBarState
import cz.obrirel.mapy.ui.extensions.CardViewState
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.CardDragHolder

@Composable
fun rememberPublicProfileHeaderState(): PublicProfileHeaderState {
    // The state is keyed only on the coroutine scope, so the image loader and context are captured
    // at first composition and a later change to them does not rebuild the state.
    val coroutineScope = rememberCoroutineScope()
    val imageLoader = LocalImageLoader.current
    val context = LocalContext.current
    return remember(coroutineScope) { PublicProfileHeaderState(coroutineScope, imageLoader, context) }
}

/**
 * The caller owns both states. If cardViewState is null, only collapsingState decides how far the
 * header is collapsed.
 */
@Composable
fun PublicProfileHeader(
    collapsingState: CollapsingAppBarState,
    state: PublicProfileHeaderState,
    showDragHolder: Boolean,
    shareAction: () -> Unit,
    closeAction: () -> Unit,
    cardViewState: CardViewState? = null
) {
    Box(
        modifier = Modifier.zIndex(10f),
        contentAlignment = Alignment.TopStart
    ) {
        // While the card is scrolled below 70 %, the header is shown fully collapsed
        val collapsed = when (val scroll = cardViewState?.scrollPercentage) {
            // With no card, the header is never forced shut. For example, a scroll of 0.5 forces
            // the header collapsed, while 0.7 or more leaves it to the app bar progress.
            null -> false
            else -> scroll < 0.7f
        }

        // The animation smooths the jump when the card scroll crosses 0.7. Progress eases to 1
        // instead of snapping there.
        val progress by animateFloatAsState(targetValue = if (collapsed) 1f else collapsingState.collapseProgress)
        // At progress 0.5 these give an image of 50 dp, a ring of 57 dp, an avatar offset of 13.5
        // dp, a text area of 79 dp, a font of 22 sp, a start inset of 90 dp, a bottom inset of 12
        // dp and an end inset of 66 dp.
        val imageSize = lerp(64.dp, 36.dp,  progress)
        // The ring is 8 dp wider than the image when expanded (4 dp per side) and 6 dp wider when
        // collapsed (3 dp per side).
        val avatarBorderSize = lerp(72.dp, 42.dp,  progress)
        val avatarTopPadding = lerp(27.dp, 0.dp,  progress)
        val textMinHeight = lerp(94.dp, 64.dp,  progress)
        val contentTextSize = lerp(24.sp, 20.sp, progress)
        val contentStartOffset = lerp(104.dp, 76.dp,  progress)
        val contentBottomOffset = lerp(8.dp, 16.dp,  progress)
        val contentEndOffset = lerp(24.dp, 108.dp,  progress)

        // The top inset is in pixels. Animating it to 0 when collapsed lets the backdrop drop the
        // status bar space.
        val statusBarHeight by animateIntAsState(targetValue = if (collapsed) 0 else LocalWindowInsets.current.statusBars.top)


        // The backdrop is the child that sets the outer Box height: the text area height plus the
        // status bar inset converted to dp.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(textMinHeight + with(LocalDensity.current) { statusBarHeight.toDp() }),
            painter = painterResource(id = R.drawable.bm_folder_placeholder),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Making white the default content color tints the icon buttons and the drag holder
        // without passing a color to each.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart)
            ) {
                // The drag holder animates in and out instead of leaving an empty gap abruptly.
                AnimatedVisibility(
                    visible = showDragHolder,
                    modifier = Modifier.align(Alignment.TopCenter).padding(top = 8.dp),
                    content = { CardDragHolder() }
                )
                Row(
                    modifier = Modifier.padding(top = 12.dp, end = 16.dp).align(Alignment.TopEnd),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // share
                    IconButton(
                        onClick = shareAction,
                        content = { ShareIcon() },
                    )
                    // close
                    IconButton(
                        onClick = closeAction,
                        content = { CloseIcon() }
                    )
                }
                // The offset moves the avatar without changing layout size. Because padding comes
                // before background, the 20 dp start gap stays outside the white ring.
                Box(
                    modifier = Modifier
                        .offset(y = avatarTopPadding)
                        .padding(start = 20.dp, top = 14.dp)
                        .background(Color.White, shape = CircleShape)
                        .size(avatarBorderSize),
                    content = {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(imageSize)
                                .align(Alignment.Center)
                                .background(Color(0xFFE1E1E1)),
                            content = {
                                state.avatarPainter?.let {
                                    Image(
                                        modifier = Modifier.fillMaxSize(),
                                        painter = it,
                                        contentDescription = null,
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        )
                    }
                )
                // The text area shares the backdrop's interpolated height and is bottom-aligned,
                // so the name rides the lower edge as the header shrinks.
                Box(
                    modifier = Modifier.height(textMinHeight),
                    contentAlignment = Alignment.BottomStart,
                    content = {
                        Text(
                            modifier = Modifier.padding(
                                start = contentStartOffset,
                                end = contentEndOffset,
                                bottom = contentBottomOffset,
                            ),
                            text = state.userName,
                            color = MapyTheme.colors.background,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            fontSize = contentTextSize,
                            fontWeight = FontWeight.W700,
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun rememberPublicProfileCollapsingState(): CollapsingAppBarState {
    // These expanded and collapsed heights match the text area heights interpolated in
    // PublicProfileHeader, so the two must change together.
    return rememberCollapsingAppBarState(94.dp, 64.dp)
}

@Preview
@Composable
private fun PublicProfileHeaderPreview() {
    MapyTheme {
    }
}
