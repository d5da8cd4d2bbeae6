/*
 * Shows a scrollable screen with a background illustration, a logo, a bold centered message and a
 * green button that runs the openMapyApp callback. WindyKilledScreen sets up the theme, window
 * insets, background colour and scrolling, then hands the layout to Content. Content stacks the
 * logo, text and button in a column over a bottom-aligned image. The previews render the screen
 * with a callback that does nothing.
 */
package cz.obrirel.mapy.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun WindyKilledScreen(openMapyApp: ()->Unit) {
    // MapyTheme wraps everything so that MapyTheme.colors.primaryText, read inside Content,
    // resolves to this theme's colours.
    MapyTheme {
        // statusBarsPadding below reads the insets that this provider supplies, so it has to stay
        // inside this block.
        ProvideWindowInsets {
            Surface(color = Color(0xFFF4F4F6)) {
                // The status-bar padding comes before verticalScroll, so the scrolling area itself
                // starts below the status bar instead of scrolling underneath it.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart) {
                    Content(openMapyApp)
                }
            }
        }
    }
}

@Composable
private fun Content(openMapyApp: ()->Unit) {
    // Inside a vertical scroll the height is unbounded, so the 640 dp minimum is what stretches
    // the Box and pushes the bottom-aligned image below a short column.
    Box(contentAlignment = Alignment.TopCenter, modifier = Modifier.defaultMinSize(minHeight = 640.dp)) {
        Image(
            painterResource(R.drawable.img_migration_mapy),
            "",
            contentScale = ContentScale.Crop,
            modifier = Modifier.align(Alignment.BottomCenter).offset(y = 80.dp)
        )
        // Because the column is declared after the image, it is drawn on top of it.
        Column(modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(78.dp))
            Image(
                painterResource(R.drawable.ic_mapy_windy),
                "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The text fills the width, so TextAlign.Center centres it even though the column
            // aligns its children to the start.
            Text(
                stringResource(R.string.migration_windy_killed),
                color = MapyTheme.colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
            )
            Spacer(modifier = Modifier.height(26.dp))
            // openMapyApp is passed straight through as the click handler and is not called
            // anywhere else here.
            GreenButton(
                stringResource(R.string.migration_download_mapy),
                openMapyApp,
                Modifier.align(Alignment.CenterHorizontally).defaultMinSize(minWidth = 202.dp)
            )
        }
    }
}

@Preview
@Composable
private fun WindyKilledScreenPreview() {
    WindyKilledScreen({})
}

/**
 * This preview makes the same call as the one above.
 */
@Preview
@Composable
private fun WindyKilledScreenPreviewL() {
    WindyKilledScreen({})
}
