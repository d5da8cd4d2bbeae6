/*
 * Holds two preview content chains as composable lambda values. Each chain wraps a
 * ReviewCommentScreen in a background-coloured Surface and then in ProvideWindowInsets. The first
 * three lambdas show a review that has only a rating, and the last three show a full review. Every
 * screen gets a DummyReviewCommentScreenViewActions, so interactions have no effect.
 */
package cz.obrirel.mapy.ui.widgets.rating.commentscreen

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets
import cz.obrirel.mapy.poirating.data.MyReviewPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$ReviewCommentScreenKt` {

	// Review containing only a rating
	internal val `lambda-1`: @Composable () -> Unit = {
		ReviewCommentScreen(
			DummyReviewCommentScreenViewActions(MyReviewPreview.dummyMyReviewOnlyRating),
			getDummyCardScrollState()
		)
	}

	internal val `lambda-2`: @Composable () -> Unit = {
		Surface(color = MapyTheme.colors.background, content = `lambda-1`)
	}

	internal val `lambda-3`: @Composable () -> Unit = {
		ProvideWindowInsets(content = `lambda-2`)
	}

	internal val `lambda-4`: @Composable () -> Unit = {
		ReviewCommentScreen(
			DummyReviewCommentScreenViewActions(MyReviewPreview.dummyMyReview),
			getDummyCardScrollState()
		)
	}

	internal val `lambda-5`: @Composable () -> Unit = {
		Surface(color = MapyTheme.colors.background, content = `lambda-4`)
	}

	internal val `lambda-6`: @Composable () -> Unit = {
		ProvideWindowInsets(content = `lambda-5`)
	}
}
