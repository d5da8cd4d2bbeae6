/*
 * Holds a closure's display title; the secondary constructor derives it from the closure's route
 * and closure types through createClosureTitle.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import android.content.res.Resources
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel

data class TrafficTitleViewModel(val title: String) : IDetailSectionViewModel {

	constructor(resources: Resources, closure: TrafficClosure) : this(createClosureTitle(resources, closure))
}
