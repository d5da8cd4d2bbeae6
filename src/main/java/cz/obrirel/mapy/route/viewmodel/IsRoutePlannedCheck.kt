/*
 * Treats a route as planned whenever a multi-route result is present, whatever it contains.
 */
package cz.obrirel.mapy.route.viewmodel

import cz.obrirel.mapapp.route.MultiRouteResult

/**
 * Route planned check.
 */
internal object IsRoutePlannedCheck : (MultiRouteResult?) -> Boolean {

    override fun invoke(result: MultiRouteResult?): Boolean {
        return (result != null)
    }
}
