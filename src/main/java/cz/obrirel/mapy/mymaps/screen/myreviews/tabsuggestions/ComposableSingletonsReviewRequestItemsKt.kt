/*
 * Supplies composable lambdas for the review request list. Two take a LazyItemScope receiver and
 * each emits a LoadingItem. Plain lambdas render a LabelItem with fixed date text, a LoadingItem,
 * or an ErrorItem. Each of these is paired with a lambda that places it on a Surface with the
 * theme background color.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

object ComposableSingletonsReviewRequestItemsKt {

  /**
   * The LazyItemScope receiver lets this be passed straight into a lazy list as item content.
   * lambda_1 and lambda_2 are identical.
   */
  @JvmField
  val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    LoadingItem()
  }

  @JvmField
  val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
    LoadingItem()
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = @Composable {
    LabelItem(dateText = "v sobotu")
  }

  @JvmField
  val lambda_4: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemsKt.lambda_3)
  }

  /**
   * lambda_5 and lambda_6 repeat lambda_3 and lambda_4 exactly.
   */
  @JvmField
  val lambda_5: @Composable () -> Unit = @Composable {
    LabelItem(dateText = "v sobotu")
  }

  @JvmField
  val lambda_6: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemsKt.lambda_5)
  }

  @JvmField
  val lambda_7: @Composable () -> Unit = @Composable {
    LoadingItem()
  }

  @JvmField
  val lambda_8: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemsKt.lambda_7)
  }

  @JvmField
  val lambda_9: @Composable () -> Unit = @Composable {
    // The retry callback has an empty body, so this instance shows the error layout without
    // reacting to retry.
    ErrorItem(
      retryAction = {
      },
    )
  }

  @JvmField
  val lambda_10: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsReviewRequestItemsKt.lambda_9)
  }
}
