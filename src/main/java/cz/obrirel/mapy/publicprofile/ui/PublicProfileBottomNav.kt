/*
 * Draws a two-tab bottom bar for a public profile, Reviews and Photos, highlighting the tab equal
 * to selectedTab and reporting taps through onTabSelected. The bar keeps no selection state of its
 * own, so the caller must pass the new tab back in for the highlight to move. A preview renders it
 * inside the app theme.
 */
package cz.obrirel.mapy.publicprofile.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun PublicProfileBottomNav(
    selectedTab: PublicProfileTab,
    onTabSelected: (PublicProfileTab) -> Unit
) {
    // Remembered so the list is built once and kept across recompositions; its order sets the
    // left-to-right order of the items.
    val tabs =
        remember {
            listOf(
                BottomNavInfo(
                    PublicProfileTab.Reviews,
                    R.string.mymaps_reviews,
                    R.drawable.ic_comment_outline,
                    R.drawable.ic_comment_filled
                ),
                BottomNavInfo(
                    PublicProfileTab.Photos,
                    R.string.mymaps_photos,
                    R.drawable.ic_image_outline,
                    R.drawable.ic_image_filled
                )
            )
        }
    BottomNavigation(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        backgroundColor = MapyTheme.colors.background,
        elevation = 40.dp
    ) {
        tabs.forEach { info ->
            val selected = info.tab == selectedTab

            BottomNavigationItem(
                modifier = Modifier.height(56.dp),
                selected = selected,
                onClick = { onTabSelected(info.tab) },
                label = {
                    Text(text = stringResource(info.text), style = MapyTheme.typography.bottomBarLabel)
                },
                icon = {
                    Icon(
                        painter = rememberImagePainter(data = info.getIcon(selected)),
                        contentDescription = stringResource(info.text)
                    )
                },
                selectedContentColor = MapyTheme.colors.accent,
                unselectedContentColor = MapyTheme.colors.accentInactive
            )
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
private fun PublicProfileBottomNavPreview() {
    // Created without remember, hence the suppressed lint warning. The empty callback means taps
    // in the preview never change the selection.
    val state by mutableStateOf(PublicProfileTab.Reviews)
    MapyTheme {
        Surface {
            PublicProfileBottomNav(state) {}
        }
    }
}
