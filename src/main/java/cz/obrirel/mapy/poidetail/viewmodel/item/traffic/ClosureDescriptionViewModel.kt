/*
 * Builds the closure description once at construction and hands it to the simple description view
 * model as fixed text.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import android.content.res.Resources
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleDescriptionViewModel

class ClosureDescriptionViewModel(resources: Resources, closure: TrafficClosure)
    : SimpleDescriptionViewModel(createClosureDescription(resources, closure))
