package cz.obrirel.mapy.poirating.reviewedit.view

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda singletons used by the review edit screen.
 */
internal object ComposableSingletonsReviewEditViewKt {
  // Toolbar title.
  internal val lambda_1: @Composable () -> Unit = ComposableSingletonsReviewEditViewKt1

  // Toolbar back icon.
  internal val lambda_2: @Composable () -> Unit = ComposableSingletonsReviewEditViewKt2
}
