/*
 * Exposes one white trail's data for display. It maps the vehicle type to an icon, formats the
 * last grooming time, and forwards the age and source fields unchanged.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.WhiteTrailData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.unit.IUnitFormats

data class WhiteTrailViewModel(
    private val whiteTrailData: WhiteTrailData,
    private val unitFormats: IUnitFormats
) : IDetailSectionViewModel {
    /**
     * Type 0 and any unlisted value give the snowcat icon; types 1 and 2 give the snowbike icon.
     */
    val vehicleIcon
        get() =
            when (whiteTrailData.vehicleType) {
                0 -> R.drawable.ic_snowcat
                1, 2 -> R.drawable.ic_snowbike
                else -> R.drawable.ic_snowcat
            }
    /**
     * The stored seconds are multiplied by 1000 because formatDateTime is given milliseconds, e.g.
     * 90 s becomes 90000 ms.
     */
    val lastGroomingDate get() = unitFormats.formatDateTime(whiteTrailData.timestampInSec * 1000)
    val ageInDays get() = whiteTrailData.ageInDays
    val sourceUrl: String get() = whiteTrailData.sourceUrl
    val sourceText: String get() = whiteTrailData.sourceText
}
