/*
 * Loads the elevation profile for one planned route as a LiveData builder block. It reads the
 * route at the given index, emits null, then resolves elevation off the main thread and emits the
 * result.
 */
package cz.obrirel.mapy.route.viewmodel

import android.util.Log

import androidx.lifecycle.LiveDataScope

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.kexts.elevation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Elevation block.
 *
 * @param viewModel Route planner view model.
 * @param index Index of the route.
 */
internal class ElevationBlock(private val viewModel: NativeRoutePlannerViewModel, private val index: Int) : suspend (LiveDataScope<ElevationViewModel?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ElevationViewModel?>) {
        val route: MultiRoute? = viewModel.plannedRoutes.value?.multiroutes?.at(index)

        // Observers show no profile while it loads, and keep none if the route is missing or
        // resolution fails.
        scope.emit(null) // Clear elevation

        withContext(Dispatchers.IO) {
            if (route != null) {
                val result = viewModel.elevationProvider.resolveElevation(route)

                if (result.isOk) {
                    scope.emit(ElevationViewModel(result.data.elevation, viewModel.unitFormats))
                } else {
                    // Failures are only logged, and no further value is emitted.
                    Log.e("RoutePlannerPresenter", "Elevation error: ${result.exception?.what()}")
                }
            }
        }
    }
}
