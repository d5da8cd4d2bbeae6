/*
 * Stacks a pager over card content, fading the pager in and crossfading the content out so only
 * one shows at a time, and reports the pager's size to the caller.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun CardWithPager(
  showPager: Boolean,
  onPagerSizeChanged: (IntSize) -> Unit,
  pager: @Composable () -> Unit,
  content: @Composable () -> Unit,
) {
  // Both transitions use 150 ms so the pager fade and the content crossfade stay in step.
  val alpha by animateFloatAsState(
    targetValue = if (showPager) 1f else 0f,
    animationSpec = tween(150),
  )
  Box(contentAlignment = Alignment.TopStart) {
    // The pager stays composed even at alpha 0, so its size keeps being reported while it is
    // hidden.
    Box(
      Modifier
        .alpha(alpha)
        .onGloballyPositioned { onPagerSizeChanged(it.size) },
      contentAlignment = Alignment.TopStart,
    ) {
      pager()
    }
    // The content is shown only while the pager is hidden.
    Crossfade(
      showPager,
      animationSpec = tween(150),
    ) {
      if (!it) {
        content()
      }
    }
  }
}
