/*
 * Plain value holder for one season of opening hours, built by OpenHoursViewModel.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

data class OpenSeason(
	val name: String,
	val text: String,
	val openings: List<String>
)
