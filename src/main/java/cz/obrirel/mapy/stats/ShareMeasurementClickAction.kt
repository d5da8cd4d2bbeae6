package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a manual measurement.
 */
internal class ShareMeasurementClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Split differently from the save label, but joins into the same text.
        val event = mapStats.createShareClickEvent(
                "ru" + "\u010d" + "n" + "\u00ed m" + "\u011b" + "\u0159en" + "\u00ed",
                origin
        )
        mapStats.logger.logEvent(event)
    }
}
