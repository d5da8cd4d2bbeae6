package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Detail-section item carrying the POI. As a data class, two instances are equal when their POIs
 * are equal.
 */
data class TrafficButtonsViewModel(val poi: PoiDescription) : IDetailSectionViewModel
