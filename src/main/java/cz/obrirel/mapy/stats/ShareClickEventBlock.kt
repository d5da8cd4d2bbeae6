/*
 * Builds the click event for the share button without logging it.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.stats.SznBaseEvent
import kotlin.jvm.internal.Ref

private class ShareClickEventBlock(
    private val eventRef: Ref.ObjectRef<SznBaseEvent>,
    private val stats: MapStats,
    private val type: String
) : (DataInfo) -> Unit {
    override fun invoke(dataInfo: DataInfo) {
        // The event is written into eventRef, so the holder of that reference reads it after
        // invoke; origin comes from getStatsName.
        eventRef.element = stats.createClickEvent("Sdílet").apply {
            addParam("type", type)
            addParam("origin", stats.getStatsName(dataInfo))
        }
    }
}
