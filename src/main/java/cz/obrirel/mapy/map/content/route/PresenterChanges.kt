package cz.obrirel.mapy.map.content.route

import cz.obrirel.mapapp.route.RouteLineMapPresenter

/**
 * Helper to trigger presenter changes.
 */
internal fun applyPresenterChanges(presenter: RouteLineMapPresenter) {
    // Kept non-suspending, so it can be called outside a coroutine.
    presenter.applyChanges()
}
