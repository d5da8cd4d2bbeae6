/*
 * Keeps its own main-thread scope alive while any registered sub scope is active, cancelling it
 * once every registered sub scope has completed.
 */
package cz.obrirel.mapy.utils.coroutinecache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * Connects multiple scopes and auto-cancels master scope if all sub scopes finishes
 */
internal class MasterCoroutineScope : CoroutineScope by MainScope() {

    private val subScopes = mutableSetOf<CoroutineScope>()

    val isActive: Boolean
        get() = subScopes.any { it.isActive }

    fun addScope(scope: CoroutineScope) {
        // Duplicate scopes are ignored, so each scope gets only one completion handler.
        if (subScopes.add(scope)) {
            scope.coroutineContext[Job]?.invokeOnCompletion {
                subScopes.remove(scope)

                if (isActive == false) {
                    // Cancels this master scope's job, not the finished sub scope's.
                    coroutineContext.cancel()
                }
            }
        }
    }
}
