/*
 * Invokes the given suspending action once within the calling coroutine.
 */
package cz.obrirel.mapy.stats

private suspend fun launchWithCatch(action: suspend () -> Unit) {
    action()
}
