/*
 * Turns a traffic closure's lifetime into display strings for its start, end and last update, plus
 * a flag saying whether an update happened.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats

class TrafficClosureViewModel(closure: TrafficClosure, unitFormats: IUnitFormats) : IDetailSectionViewModel {

	/**
	 * Lifetime stamps are in seconds and are scaled by 1000 to milliseconds before formatting.
	 */
	val startTime = unitFormats.formatDateTime(closure.closureLifetime.fromTimestampSecs * 1000)
	val endTime = unitFormats.formatDateTime(closure.closureLifetime.toTimestampSecs * 1000)
	val updateTime = unitFormats.formatDateTime(closure.closureLifetime.updatedTimestampSecs * 1000)
	/**
	 * An update stamp of zero or below means no update, yet updateTime is still formatted.
	 */
	val isUpdated = closure.closureLifetime.updatedTimestampSecs > 0
}
