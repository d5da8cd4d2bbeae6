/*
 * Builds the click event for the save button without logging it.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.stats.SznBaseEvent
import kotlin.jvm.internal.Ref

private class SaveClickEventBlock(
    private val eventRef: Ref.ObjectRef<SznBaseEvent>,
    private val stats: MapStats,
    private val type: String
) : (DataInfo) -> Unit {
    override fun invoke(dataInfo: DataInfo) {
        // The event is written into eventRef, so the holder of that reference reads it after
        // invoke; origin comes from getStatsName.
        eventRef.element = stats.createClickEvent("Uložit").apply {
            addParam("type", type)
            addParam("origin", stats.getStatsName(dataInfo))
        }
    }
}
