/*
 * Logs a my-maps item edit event carrying the item's type description and which fields were
 * changed.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.favourite.Favourite

private class LogMyMapsItemEditBlock(
    private val nameChanged: Boolean,
    private val folderChanged: Boolean,
    private val stats: MapStats,
    private val favourite: Favourite
) : (() -> Unit) {

    override fun invoke() {
        val list = ArrayList<String>()
        if (nameChanged) {
            list.add("name")
        }
        if (folderChanged) {
            list.add("folder")
        }
        // The changed list prints as "[name, folder]" when both flags are set and as "[]" when
        // neither is, yet the event is still logged.
        val event = stats.createBaseEvent(MapStats.StatsEvent.MY_MAPS_ITEM_EDIT.eventName)
            .addParam("type", stats.getTypeDescription(favourite))
            .addParam("changed", list.toString())

        stats.logger.logEvent(event)
    }

}
