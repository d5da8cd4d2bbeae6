/*
 * Emits Dragged on the fragment's zoom slider state; callable only from a coroutine.
 */
package cz.obrirel.mapy.appwindow

import cz.obrirel.mapy.appwindow.view.IAppWindowState

private suspend fun ApplicationWindowFragment.emitZoomSliderDragged() {
    appWindowState.zoomSliderState.emit(IAppWindowState.ZoomSliderState.Dragged)
}
