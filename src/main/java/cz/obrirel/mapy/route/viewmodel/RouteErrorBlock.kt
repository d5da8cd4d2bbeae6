/*
 * Turns a routing error into an error action for a LiveData builder block. It flags an error
 * report as in progress while the action is created off the main thread.
 */
package cz.obrirel.mapy.route.viewmodel

import androidx.lifecycle.LiveDataScope

import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.route.data.RouteError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Routing error block.
 *
 * @param viewModel Route planner view model.
 * @param error Route error.
 */
internal class RouteErrorBlock(private val viewModel: NativeRoutePlannerViewModel, private val error: RouteError) : suspend (LiveDataScope<ErrorAction?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ErrorAction?>) {
        // Set directly, so this must run on the main thread; the reset uses postValue because it
        // runs on the IO dispatcher.
        viewModel.isErrorReportInProgress.value = true

        withContext(Dispatchers.IO) {
            val action = viewModel.createErrorAction(error)
            scope.emit(action)
            viewModel.isErrorReportInProgress.postValue(false)
        }
    }
}
