/*
 * Holds fixed composable lambdas for the photo gallery as properties of a nested singleton object,
 * so each lambda instance is created once when the object is initialised and the same instance is
 * reused wherever it is referenced. The first four are small slot contents: a snackbar host, a
 * back arrow icon, an add-photo icon and a retry label. The fifth stacks sample gallery parts,
 * filled with fixed data, in one scrolling column. It shows the toolbar, the loading and error
 * states and the like-and-info footer in several configurations.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.ui.snackbar.MapySnackbarHost
import cz.obrirel.mapy.ui.theme.MapyTheme

@Suppress("FunctionName", "TestFunctionName")
object ComposableSingletons {

    internal object PhotoGalleryKt {

        /**
         * Takes the host state from its caller and does not create one, so snackbars shown through
         * that state appear here.
         */
        internal val lambda_1: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
            MapySnackbarHost(snackbarHostState)
        }

        /**
         * Passes null as the content description, so accessibility services get no spoken label
         * for this arrow.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                Icons.Default.ArrowBack,
                null
            )
        }

        /**
         * The description is read from string resources on each composition, so it follows the
         * current locale.
         */
        internal val lambda_3: @Composable () -> Unit = {
            Icon(
                Icons.Default.AddAPhoto,
                stringResource(id = R.string.detail_add_image)
            )
        }

        /**
         * The RowScope receiver means this label can only be placed in a slot that supplies a Row
         * scope, such as a button's content.
         */
        internal val lambda_4: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(id = R.string.gallery_loading_failed_retry),
                style = MapyTheme.typography.button
            )
        }

        /**
         * The column scrolls vertically because the stacked samples can be taller than the screen,
         * and without scrolling the lower ones would be cut off. Items are spaced 16 dp apart and
         * centred horizontally.
         */
        internal val lambda_5: @Composable () -> Unit = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both toolbars show position 27 of 199. This one passes an options listener.
                PhotoGalleryToolbar(
                    currentIndex = 27,
                    count = 199,
                    backButtonClickListener = { },
                    optionsClickListener = { }
                )
                // Same as above, but the options listener is null, showing the toolbar without
                // that action.
                PhotoGalleryToolbar(
                    currentIndex = 27,
                    count = 199,
                    backButtonClickListener = { },
                    optionsClickListener = null
                )

                // The black, full-width box gives the loading indicator the same dark backdrop as
                // the gallery, centred inside it.
                Box(
                    modifier = Modifier
                        .background(color = Color.Black)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {

                    // the loading box
                    GalleryLoading(
                        modifier = Modifier
                    )
                }
                // The error state sits on the same black backdrop, with a retry listener that does
                // nothing.
                Box(
                    modifier = Modifier
                        .background(color = Color.Black)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {

                    // the error box
                    GalleryError(
                        modifier = Modifier,
                        retryClickListener = {}
                    )
                }

                // bottom info part
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, false, ""),
                    likeButtonRes = 567,
                    showReportButton = true,
                    authorPhotoPainter = ColorPainter(Color.Red),
                    authorDisplayName = "Ema Ukázková Vzorová",
                    authorLevel = 789,
                    photoDateTaken = "8/9/2020",
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
                // Report button hidden, and author photo, name and level left out, so only the
                // date is shown.
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, true, ""),
                    likeButtonRes = 567,
                    showReportButton = false,
                    photoDateTaken = "8/9/2020",
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
                // Date also left out, so the footer relies on the defaults of every optional
                // author and date parameter.
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, true, ""),
                    likeButtonRes = 567,
                    showReportButton = false,
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
                // The next three calls repeat the previous three configurations with likeButtonRes
                // set to 0 instead of 567.
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, false, ""),
                    likeButtonRes = 0,
                    showReportButton = true,
                    authorPhotoPainter = ColorPainter(Color.Red),
                    authorDisplayName = "Ema Ukázková Vzorová",
                    authorLevel = 789,
                    photoDateTaken = "8/9/2020",
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
                // Matches the second configuration: report hidden and only the date supplied.
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, true, ""),
                    likeButtonRes = 0,
                    showReportButton = false,
                    photoDateTaken = "8/9/2020",
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
                // Matches the third configuration: no author data and no date.
                LikeButtonAndInfo(
                    modifier = Modifier,
                    likeData = LikeData(123, true, ""),
                    likeButtonRes = 0,
                    showReportButton = false,
                    likeButtonClickListener = {},
                    reportButtonClickListener = {}
                )
            }
        }
    }
}
