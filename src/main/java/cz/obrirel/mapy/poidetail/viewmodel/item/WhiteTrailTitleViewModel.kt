/*
 * Carries a title string for a white-trail detail section.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

data class WhiteTrailTitleViewModel(val title: String) : IDetailSectionViewModel
