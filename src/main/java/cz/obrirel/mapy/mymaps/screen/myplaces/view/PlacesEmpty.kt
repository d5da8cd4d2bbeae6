/*
 * Shows the centred illustration and message for an empty list of my places, always as the online
 * variant.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Empty state of my places, below the 104 dp of the list's header; compact when less than 350 dp remain.
 */
@Composable
internal fun PlacesEmpty() = MapyTheme {
    // The top padding shrinks the constraints the box sees, so maxHeight is the height left below
    // it; on a 400 dp area maxHeight is 296 dp, under 350 dp, so the compact layout is chosen.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize().padding(top = 104.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription keeps the picture out of accessibility services, and the text
        // comes from the string resource.
        MyMapsEmptyState(
            painter = painterResource(R.drawable.bg_empty_places),
            contentDescription = null,
            text = stringResource(R.string.mymaps_empty_places),
            isOffline = false,
            compact = maxHeight < 350.dp,
        )
    }
}
