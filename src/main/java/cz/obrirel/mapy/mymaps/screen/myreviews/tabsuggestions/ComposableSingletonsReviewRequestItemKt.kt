/*
 * Holds composable lambdas for a review request item. One renders ReviewRequestItem with dummy
 * suggestion, actions and animation data. Another renders ThankYouContent fixed in the ThankYou
 * state. Each of these has a paired lambda that draws it on a Surface filled with the theme
 * background color.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.animation.core.updateTransition
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.publicprofile.reviews.DummyUserReviewsViewActions
import cz.obrirel.mapy.ui.theme.MapyTheme

object ComposableSingletonsReviewRequestItemKt {

  @JvmField
  val lambda_1: @Composable () -> Unit = @Composable {
    ReviewRequestItem(suggestion = dummyViewModel, userReviewsViewActions = DummyUserReviewsViewActions(), animationsData = dummyAnimationData)
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemKt.lambda_1)
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = @Composable {
    // updateTransition gets ThankYou as its initial target, and targetState passes the same value,
    // so the transition starts settled and no state change is animated.
    ThankYouContent(
      icon = cz.obrirel.mapy.R.drawable.ic_thanks,
      title = cz.obrirel.mapy.R.string.rating_thank_you_place_feedback,
      transition = updateTransition(ReviewRequestItemState.ThankYou, label = ""),
      targetState = ReviewRequestItemState.ThankYou,
    )
  }

  @JvmField
  val lambda_4: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemKt.lambda_3)
  }
}
