/*
 * Exposes an optional measurement together with its stats data info and favourite description.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.stats.info.DataInfo

interface IMeasurementViewModel {

	val measurement: Measurement?

	val dataInfo: DataInfo?

	val favouriteDescription: FavouriteDescription?
}
