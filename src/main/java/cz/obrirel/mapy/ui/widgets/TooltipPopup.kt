/*
 * Shows a button with a tooltip bubble that hangs below it in a popup. The tooltip only appears
 * while the hoisted TooltipPopupState reports visible. Layout callbacks record the button's
 * bounds, the popup's width and the tooltip column's bounds into shared state. Two derived values
 * read that state to place the bubble and its arrow. The state holder is created through
 * rememberTooltipPopupState, so its visibility is restored through its saver.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import kotlin.math.roundToInt

@Composable
fun TooltipButton(
    modifier: Modifier = Modifier,
    state: TooltipPopupState,
    onDismissRequest: () -> Unit = { state.hide() },
    properties: PopupProperties = PopupProperties(),
    backgroundColor: Color = MapyTheme.colors.tooltipBackground,
    contentColor: Color = MapyTheme.colors.inverseTextColor,
    button: @Composable () -> Unit,
    tooltip: @Composable () -> Unit
) {
    // Bounds and sizes start at zero and are only filled in by the onGloballyPositioned callbacks
    // after layout. Until then every offset works out to 0.
    val buttonRootBounds = remember { mutableStateOf(Rect.Zero) }
    val tooltipRootBounds = remember { mutableStateOf(Rect.Zero) }
    val screenSize = remember { mutableStateOf(IntSize.Zero) }
    // Centers the tooltip under the button while keeping it inside the screen.
    val tooltipOffsetX = derivedStateOf {
        // Worked example: a button centred at x=300 with a 200 px tooltip on a 1080 px popup gives
        // 300-100=200. The clamp range is [0, 880], so the value stays 200. A button centred at 50
        // gives -50, which is clamped to 0.
        val x = buttonRootBounds.value.center.x - (tooltipRootBounds.value.width / 2)
        x.coerceIn(0f, screenSize.value.width - tooltipRootBounds.value.width)
    }
    // Shifts the arrow so it keeps pointing at the button center.
    val pointerOffsetX = derivedStateOf {
        // This is the distance from the column's own centre to the button centre. Without clamping
        // it is 0. In the clamped example above it is 50-(0+100)=-50, so the arrow moves 50 px
        // left of the bubble's middle.
        buttonRootBounds.value.center.x - (tooltipOffsetX.value + tooltipRootBounds.value.width / 2)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Button
        Box(
            modifier = Modifier.onGloballyPositioned { buttonRootBounds.value = it.boundsInRoot() },
            contentAlignment = Alignment.TopStart
        ) {
            button()
        }

        // Tooltip
        if (state.visible) {
            // The popup is anchored to the enclosing Box. Its vertical offset equals the button's
            // measured height, so the tooltip starts at the button's bottom edge.
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, buttonRootBounds.value.height.roundToInt()),
                onDismissRequest = onDismissRequest,
                properties = properties
            ) {
                val interactionSource = remember { MutableInteractionSource() }
                // The popup content spans the full width, and its measured size serves as the
                // screen bound for clamping. A tap anywhere in it calls onDismissRequest without a
                // ripple. By default that hides the state.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { screenSize.value = it.size }
                        .clickable(indication = null, interactionSource = interactionSource, onClick = onDismissRequest),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .onGloballyPositioned { tooltipRootBounds.value = it.boundsInRoot() }
                            .offset { IntOffset(tooltipOffsetX.value.roundToInt(), 0) },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The arrow is tinted with the bubble's background colour so the two read
                        // as one shape.
                        Image(
                            modifier = Modifier.offset { IntOffset(pointerOffsetX.value.roundToInt(), 0) },
                            painter = painterResource(id = R.drawable.ic_popup_arrow),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(backgroundColor)
                        )
                        // The outer 16 dp padding keeps the coloured bubble inset from the popup
                        // edges and leaves space below it. The inner 8 dp is the padding between
                        // the bubble's edge and the text.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                                .padding(8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            ProvideTextStyle(MapyTheme.typography.tooltip) {
                                // The tooltip content inherits both the tooltip text style and
                                // contentColor, so plain Text calls need no styling.
                                CompositionLocalProvider(LocalContentColor provides contentColor) {
                                    tooltip()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun rememberTooltipPopupState(
    initiallyVisible: Boolean = false
): TooltipPopupState {
    // TooltipPopupState.saver restores the remembered state. initiallyVisible is only used when
    // nothing has been saved yet.
    return rememberSaveable(saver = TooltipPopupState.saver) {
        TooltipPopupState(initiallyVisible)
    }
}

@Preview
@Composable
private fun TooltipPopupPreview() {
    MapyTheme {
    }
}
