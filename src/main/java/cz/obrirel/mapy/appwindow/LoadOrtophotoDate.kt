package cz.obrirel.mapy.appwindow

import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.mapapp.common.StringResult

import kotlinx.coroutines.delay

/**
 * Loads ortophoto date for [centerPosition] after a short delay.
 */
private suspend fun ApplicationWindowFragment.loadOrtophotoDate(
    centerPosition: Vector2d
): StringResult {
    // The lookup runs only if this coroutine is not cancelled during the 300 ms wait.
    delay(300L)
    return ortophotoDateProvider.getDate(centerPosition)
}
