/*
 * Detail section with no fields or members beyond the IDetailSectionViewModel interface.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

class InactivePoiViewModel : IDetailSectionViewModel
