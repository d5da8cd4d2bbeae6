package cz.obrirel.mapy.mymaps.screen.folder.view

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
 * Empty state shown when the folder contains no places. Uses the compact variant on low screens.
 */
internal val emptyFolderContent: @Composable () -> Unit = {
	MapyTheme {
		// The padding is applied before the constraints, so maxHeight is the height left after the
		// 112 dp top padding. Below 350 dp of that height, the compact fallback layout is used.
		BoxWithConstraints(
			modifier = Modifier.fillMaxSize().padding(top = 112.dp),
			contentAlignment = Alignment.Center,
		) {
			MyMapsEmptyState(
				painter = painterResource(R.drawable.bg_empty_places),
				contentDescription = null,
				text = stringResource(R.string.mymaps_empty_places),
				isOffline = false,
				compact = maxHeight < 350.dp,
			)
		}
	}
}
