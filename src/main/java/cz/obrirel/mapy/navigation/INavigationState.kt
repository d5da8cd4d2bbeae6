/*
 * Reports whether navigation runs, as a value and as LiveData, and persists navigation state
 * through suspending save, load and clear calls.
 */
package cz.obrirel.mapy.navigation

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.navigation.data.SavedNavigationState

interface INavigationState {
    val isNavigationRunning: Boolean
    val navigationRunning: LiveData<Boolean>

    suspend fun saveState(route: MultiRoute?, isRecomputingEnabled: Boolean, navigationStartTimeMs: Long)

    suspend fun loadState(): SavedNavigationState

    suspend fun clearState()
}
