/*
 * Reports screen views through logAction: true whenever showOffline becomes true, and false once
 * when items or the empty state first appear, unless a report was already made.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import cz.obrirel.mapy.ui.util.PagingScreenState

@Composable
fun LogScreenViewEffect(
    screenState: PagingScreenState,
    logAction: (isOffline: Boolean) -> Unit
) {
    // Remembered across recompositions and set by both effects, so an offline report suppresses
    // any later online one.
    val viewLogged = remember { mutableStateOf(false) }

    LaunchedEffect(screenState.showOffline) {
        if(screenState.showOffline) {
            viewLogged.value = true
            logAction(true)
        }
    }

    // Logs the online view only once, as soon as content or the empty state is shown.
    LaunchedEffect(screenState.hasItems, screenState.showEmpty) {
        if(!viewLogged.value && (screenState.showEmpty || screenState.hasItems)) {
            viewLogged.value = true
            logAction(false)
        }
    }
}
