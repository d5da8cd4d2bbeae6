/*
 * Detail section that carries only the list of partners to display.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.Partner

data class PartnersViewModel(
	val partners: List<Partner>
) : IDetailSectionViewModel
