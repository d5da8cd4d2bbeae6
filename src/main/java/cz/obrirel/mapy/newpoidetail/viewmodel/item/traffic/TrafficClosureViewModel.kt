/*
 * Formats a closure's lifetime timestamps into display strings once, when the object is built.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats

class TrafficClosureViewModel(closure: TrafficClosure,
                              unitFormats: IUnitFormats) : IDetailSectionViewModel {

    /**
     * Lifetime values are in seconds and are multiplied by 1000 for formatDateTime.
     */
    val startTime = unitFormats.formatDateTime(closure.closureLifetime.fromTimestampSecs * 1000)
    val endTime = unitFormats.formatDateTime(closure.closureLifetime.toTimestampSecs * 1000)
    val updateTime = unitFormats.formatDateTime(closure.closureLifetime.updatedTimestampSecs * 1000)
    /**
     * An update time of zero or less means no update, although updateTime is still formatted.
     */
    val isUpdated = closure.closureLifetime.updatedTimestampSecs > 0
}
