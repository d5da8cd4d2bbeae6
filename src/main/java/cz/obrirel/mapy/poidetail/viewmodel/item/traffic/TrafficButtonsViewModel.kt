/*
 * Detail section view model holding only the POI, so data-class equality depends on it alone.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel

data class TrafficButtonsViewModel(val poi: PoiDescription) : IDetailSectionViewModel
