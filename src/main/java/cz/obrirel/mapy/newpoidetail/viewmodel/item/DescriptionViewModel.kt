/*
 * Wraps an NDescription as a detail section and copies out its text.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NDescription

data class DescriptionViewModel(
        val description: NDescription
) : IDetailSectionViewModel {

    val text: String = description.text

}
