/*
 * Formats an optional IElevation for display through unitFormats, once, at construction. A null
 * elevation gives empty strings and counts as empty.
 */
package cz.obrirel.mapy.elevation

import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Unit format conversions for elevation
 */
data class ElevationViewModel(val elevation: IElevation?, val unitFormats: IUnitFormats) {

	val gain = if (elevation != null) unitFormats.getElevation(elevation.gain).toString() else ""
	val loss = if (elevation != null) unitFormats.getElevation(elevation.loss).toString() else ""
	val isEmpty = elevation == null || elevation.isEmpty
}
