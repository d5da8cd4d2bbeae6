/*
 * Detail section that carries only the table reservation url.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

data class TableReservationViewModel(
	val url: String
) : IDetailSectionViewModel
