/*
 * Carries the image URL shown in the POI detail header.
 */
package cz.obrirel.mapy.poidetail.viewmodel

data class HeaderImageViewModel(val imageUrl: String)
