/*
 * Logs a save-click statistics event for a manual measurement, given the click origin.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a manual measurement.
 */
internal class SaveMeasurementClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // The label is fixed literal text; the origin is passed through unchanged.
        val event = mapStats.createSaveClickEvent(
                "ru" + "\u010d" + "n" + "\u00ed m" + "\u011b" + "\u0159" + "en" + "\u00ed",
                origin
        )
        mapStats.logger.logEvent(event)
    }
}
