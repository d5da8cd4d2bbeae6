/*
 * Offers to restart a saved navigation when no navigation is currently running. invoke loads the
 * saved state and checks whether that navigation ended recently enough. If it did, a snackbar
 * appears whose button starts navigation on the saved route. If it ended too long ago, the saved
 * state is cleared. The snackbar impression and the button click are both logged to stats.
 */
package cz.obrirel.mapy.supervisor.task

import android.content.Context
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.constant
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.data.SavedNavigationState
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.widget.NotificationSnackBarView

class NavigationRestoreTask(
    private val context: Context,
    private val navigationState: INavigationState,
    private val flowController: IUiFlowController,
    private val stats: MapStats
    ): ISupervisorTask {

    companion object {
        const val LOGTAG = "NavigationRestoreTask"

        // max time in ms since the end of the saved navigation when its restart is still offered
        private val NAVIGATION_MAX_TIME_TO_RESTART = 120000.constant(1800000).toInt()

        fun isStateRestoreAble(state: SavedNavigationState): Boolean {
            state.also {
                val now = System.currentTimeMillis()
                // The end time is start plus duration. For example, a navigation that started
                // 600000 ms ago and lasted 500000 ms gives a difference of 100000. A negative
                // difference, such as an end time in the future, also counts as restorable.
                val timeDiff =  (now - it.startTimeMs - it.durationMs)
                if (timeDiff <= NAVIGATION_MAX_TIME_TO_RESTART) {
                    return true
                }
            }
            return false
        }
    }

    override suspend operator fun invoke() {
        if (navigationState.isNavigationRunning) return // navi is running
        val state = navigationState.loadState() ?: return

        if (isStateRestoreAble(state)) {
            // A restorable state with no route shows nothing and keeps the saved state.
            state.route?.let {
                showNavigationRestartPrompt(it)
            }
        } else {
            navigationState.clearState()
        }
    }

    private fun showNavigationRestartPrompt(route: MultiRoute) {
        stats.logEvent(stats.createBaseEvent("navigation_restore_snack_impress"))
        flowController.showNotification(NotificationSnackBarView.Notification().apply {
            setMessage(context.getString(R.string.navigation_restart_prompt))
            setButtonLabel(context.getString(R.string.txt_navigate))
            setAction {
                stats.logButtonClicked("navigation_restore")
                flowController.startNavigation(route)
            }
            setAutoHide(10_000)
            dismissAction = {}
        })
    }
}
