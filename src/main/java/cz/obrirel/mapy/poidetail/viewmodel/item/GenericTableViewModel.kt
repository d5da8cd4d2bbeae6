/*
 * Detail section pairing a generic table with a withHeader flag; getTitle returns the table's
 * title.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NGenericTable

data class GenericTableViewModel(val table: NGenericTable, val withHeader: Boolean) : IDetailSectionViewModel {
    fun getTitle(): String = table.title
}
