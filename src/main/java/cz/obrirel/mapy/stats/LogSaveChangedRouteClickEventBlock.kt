package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.stats.info.DataInfo

private class LogSaveChangedRouteClickEventBlock(
    private val route: MultiRoute,
    private val stats: MapStats,
    private val clickSource: String
) : (DataInfo) -> Unit {
    override fun invoke(dataInfo: DataInfo) {
        val trasaType = if (route.isTrip) "výlet" else "trasa"
        // If no event is created, clickSource is not added and nothing is logged.
        val event = stats.createSaveChangesClickEvent(trasaType, dataInfo)?.apply {
            addParam("clickSource", clickSource)
        }

        stats.logger.logEvent(event ?: return)
    }
}
