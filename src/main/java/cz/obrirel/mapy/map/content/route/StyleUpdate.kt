package cz.obrirel.mapy.map.content.route

/**
 * Applies changes to each route line.
 * Called when the map style changes.
 */
internal suspend fun RouteMapContent.applyAllStyles() {
    // Runs over presenter indices one at a time, each finishing before the next.
    for (i in linePresenters.indices) {
        applyRouteLineChanges(i)
    }
}
