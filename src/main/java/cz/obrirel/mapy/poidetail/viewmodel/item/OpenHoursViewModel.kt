/*
 * Wraps the native opening-hours object. Seasons are copied into OpenSeason values once at
 * construction, while the messages and the current season index are read through on each access.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NOpenHours
import cz.obrirel.mapapp.poidetail.data.NOpenSeason

class OpenHoursViewModel(
	private val openHours: NOpenHours
) : IDetailSectionViewModel {

	val seasons: List<OpenSeason> = (0 until openHours.seasonsSize).map {
		openHours.getSeasonAt(it).toInternal()
	}

	val globalMessage: String
		get() = openHours.globalMessage

	val holidayMessage: String
		get() = openHours.holidayMessage

	val actualOpening: String
		get() = openHours.actualOpening

	val currentSeasonIndex: Int
		get() = openHours.currentSeason

	private fun NOpenSeason.toInternal(): OpenSeason {
		// The season's message becomes the name, and its seasonMessage becomes the text.
		return OpenSeason(
			name = this.message,
			openings = (0 until this.openingsSize).map { this.getOpeningsAt(it) },
			text = this.seasonMessage
		)
	}

}
