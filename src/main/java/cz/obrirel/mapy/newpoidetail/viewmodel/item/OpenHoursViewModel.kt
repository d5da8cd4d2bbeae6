/*
 * Section wrapping NOpenHours; as a plain class, equality is by identity.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NOpenHours

class OpenHoursViewModel(
        val openHours: NOpenHours
) : IDetailSectionViewModel
