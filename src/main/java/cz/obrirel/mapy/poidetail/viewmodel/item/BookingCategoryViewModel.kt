/*
 * Wraps a booking category number as a detail section, compared by value.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

data class BookingCategoryViewModel(val category: Int) : IDetailSectionViewModel
