/*
 * Keeps the navigation running flag as LiveData and persists the current route, the recomputing
 * flag and the start time to a JSON DataStore file. As a singleton, one instance owns both the
 * flag and the store.
 */
package cz.obrirel.mapy.navigation

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.navigation.data.SavedNavigationState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class NavigationState @Inject constructor(
    private val context: Application
) : IMutableNavigationState {

    override val navigationRunning = MutableLiveData(false)

    /**
     * The dataStore delegate needs a single DataStore per file. If the stored file cannot be read,
     * the corruption handler replaces it with a default state instead of failing.
     */
    private val Context.navigationStateStore: DataStore<SavedNavigationState> by dataStore(
        fileName = "navigation_state.json",
        serializer = SavedNavigationState.Serializer(),
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = {
                SavedNavigationState("", false, 0L, 0L)
            }
        )
    )

    /**
     * A null LiveData value counts as not running.
     */
    override val isNavigationRunning: Boolean get() = navigationRunning.value == true

    override suspend fun saveState(
        route: MultiRoute?,
        isRecomputingEnabled: Boolean,
        navigationStartTimeMs: Long
    ) {
        // updateData suspends until the new state is written and replaces the whole record.
        context.navigationStateStore.updateData {
            SavedNavigationState(
                route,
                isRecomputingEnabled,
                navigationStartTimeMs
            )
        }
    }

    override suspend fun loadState(): SavedNavigationState {
        // Reads only the current stored value, then stops collecting.
        return context.navigationStateStore.data.first()
    }

    override suspend fun clearState() {
        // Overwrites the stored state with a null route, a disabled recompute flag and a zero
        // start time, rather than deleting the file.
        saveState(null, false, 0L)
    }
}
