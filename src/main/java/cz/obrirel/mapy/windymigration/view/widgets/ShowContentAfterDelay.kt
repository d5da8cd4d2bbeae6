/*
 * Suspends for 2000 milliseconds, then sets the shared state to Content. Cancelling the coroutine
 * during the wait leaves the state unchanged.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun showContentAfterDelay(currentState: MutableState<MapyInfoScreenState>) {
    delay(2000)
    currentState.value = MapyInfoScreenState.Content
}
