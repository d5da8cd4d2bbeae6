/*
 * Emits Idle on the fragment's zoom slider state; callable only from a coroutine.
 */
package cz.obrirel.mapy.appwindow

import cz.obrirel.mapy.appwindow.view.IAppWindowState

private suspend fun ApplicationWindowFragment.emitZoomSliderIdle() {
    appWindowState.zoomSliderState.emit(IAppWindowState.ZoomSliderState.Idle)
}
