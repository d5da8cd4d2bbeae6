/*
 * Detail section for an NGenericTable, with a caller-set withHeader flag alongside it.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NGenericTable

data class GenericTableViewModel(
        val table: NGenericTable,
        val withHeader: Boolean
) : IDetailSectionViewModel {

    val title: String
        get() = table.title

}
