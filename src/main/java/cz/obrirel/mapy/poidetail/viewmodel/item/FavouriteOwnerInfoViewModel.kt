/*
 * Holds the owner name for a favourite's detail section.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

data class FavouriteOwnerInfoViewModel(val owner: String) : IDetailSectionViewModel
