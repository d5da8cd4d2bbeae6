/*
 * Holds composable lambdas for previewing the review widget. Three of them wrap a
 * ReviewOtherWidget in a Surface with the theme background, and each widget shows a different
 * dummy review from ReviewsOtherViewModelPreview. Two item-scope lambdas render nothing.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModelPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$ReviewOtherItemsKt` {

    /**
     * Draws no content; lambda_2 below is identical.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {}

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {}
}

object `ComposableSingletons$ReviewOtherWidgetKt` {

    /**
     * A null contentDescription means accessibility services skip this icon; the tint follows the
     * current MapyTheme colors.
     */
    internal val MoreVertIcon = @Composable {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null,
            tint = MapyTheme.colors.icon
        )
    }

    internal val ReviewOtherSurfacePreview = @Composable {
        // lambda_9 is declared further down, but it is only read when this composable runs. By
        // then the object has set all of its properties, so the declaration order does not matter.
        Surface(color = MapyTheme.colors.background, content = lambda_9)
    }

    internal val ReviewOtherZboziSurfacePreview = @Composable {
        Surface(color = MapyTheme.colors.background, content = lambda_5)
    }

    internal val ReviewOtherZboziWithReplySurfacePreview = @Composable {
        Surface(color = MapyTheme.colors.background, content = lambda_7)
    }

    /**
     * Every callback is a no-op, so taps in a preview have no effect. The widget lambdas differ
     * only in which dummy review they pass.
     */
    internal val lambda_5 = @Composable {
        ReviewOtherWidget(
            review = ReviewsOtherViewModelPreview.dummyReviewOtherZbozi,
            onReviewExpand = {},
            onReport = {},
            onImageClick = {},
            onExpandImagesRow = {},
        )
    }

    internal val lambda_7 = @Composable {
        ReviewOtherWidget(
            review = ReviewsOtherViewModelPreview.dummyReviewOtherZboziWithReply,
            onReviewExpand = {},
            onReport = {},
            onImageClick = {},
            onExpandImagesRow = {},
        )
    }

    internal val lambda_9 = @Composable {
        ReviewOtherWidget(
            review = ReviewsOtherViewModelPreview.dummyReviewOther,
            onReviewExpand = {},
            onReport = {},
            onImageClick = {},
            onExpandImagesRow = {},
        )
    }

    /**
     * This one has no Surface wrapper, so the widget draws without the theme background.
     */
    internal val DummyReviewOtherWithReplyPreview = @Composable {
        ReviewOtherWidget(
            review = ReviewsOtherViewModelPreview.dummyReviewOtherWithReply,
            onReviewExpand = {},
            onReport = {},
            onImageClick = {},
            onExpandImagesRow = {},
        )
    }
}
