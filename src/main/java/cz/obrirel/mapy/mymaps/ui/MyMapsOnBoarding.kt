/*
 * Renders onboarding cards for photos and reviews: each wrapper passes its own title string
 * resource and close callback into one shared card layout. That layout draws a rounded surface
 * whose Box overlays a close button on a padded column holding a bold title, a fixed gap and the
 * caller's content. Previews show each card inside MapyTheme.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun MyMapsOnBoardingPhotos(modifier: Modifier = Modifier, closeAction: () -> Unit) {
    // closeAction is forwarded unchanged, so the caller alone decides what closing does.
    MyMapsOnBoardingView(modifier, R.string.mymaps_photos_onboarding_title, closeAction) {

    }
}

@Composable
fun MyMapsOnBoardingReviews(modifier: Modifier = Modifier, closeAction: () -> Unit) {
    MyMapsOnBoardingView(modifier, R.string.mymaps_reviews_onboarding_title, closeAction) {

    }
}

/**
 * Because modifier has a default but comes before the required parameters, positional calls must
 * still supply it, as both wrappers do; content is the trailing lambda.
 */
@Composable
fun MyMapsOnBoardingView(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    closeAction: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFE7EEE6),
        contentColor = Color(0xFF404040),
        elevation = 0.dp,
    ) {
        // The Box lets the button and the column overlap, with the button pinned to the top-right
        // corner over the column's padding.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Size is applied before padding, so the button takes 24dp in total and leaves 16dp,
            // 24 minus 4 on each side, for its content.
            IconButton(
                onClick = closeAction,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
            ) {

            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title fills the width, so long text wraps, with 24sp lines for 18sp text.
                Text(
                    text = stringResource(title),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Content runs in ColumnScope, so callers can use column-only modifiers such as
                // weight.
                content()
            }
        }
    }
}

@Composable
@Preview
private fun MyMapsOnBoardingPhotosPreview() {
    MapyTheme {
        // The trailing lambda binds to closeAction, and modifier keeps its default.
        MyMapsOnBoardingPhotos() {

        }
    }
}

@Composable
@Preview
private fun MyMapsOnBoardingReviewsPreview() {
    MapyTheme {
        MyMapsOnBoardingReviews() {

        }
    }
}
