/*
 * Resolves a route's name, blocking the calling thread until the resolver's result arrives.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.route.MultiRoute

internal suspend fun NativeFavouritesEditor.routeName(route: MultiRoute): String {
    return routeNameResolver.resolveRouteName(context, route, arrayOf(12)).blockingGet()
}
