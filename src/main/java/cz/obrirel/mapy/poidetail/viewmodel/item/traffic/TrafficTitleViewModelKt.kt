/*
 * Picks a localized title for a traffic closure by branching first on route type, then on closure
 * type, and falls back to the generic closure title.
 */
@file:JvmName("TrafficTitleViewModelKt")

package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import android.content.res.Resources
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.R

// Route types: 1 = vehicle, 2 = pedestrian, 3 = bike.
internal fun createClosureTitle(resources: Resources, closure: TrafficClosure): String {

	val type = closure.getClosureType()
	val route = closure.getRouteType()

	// Unknown route types, and closure types not listed under a route, all yield the generic
	// closure title.
	val id = when (route) {
		1 -> when (type) {
			9, 10 -> R.string.poidetail_closure_title_vehicle_limited
			6, 7 -> R.string.poidetail_closure_title_no_vehicles_entry
			14 -> R.string.poidetail_closure_title_pedestrian_area
			else -> R.string.poidetail_closure_title_closure
		}
		2 -> when (type) {
			9 -> R.string.poidetail_closure_title_pedestrian_limited
			18, 19, 21, 22, 25 -> R.string.poidetail_closure_title_pedestrian_forbidden
			else -> R.string.poidetail_closure_title_closure
		}
		// Bike routes reuse the vehicle-limited title for type 9; for example, route 3 with type
		// 18 gives the bike-forbidden title.
		3 -> when (type) {
			9 -> R.string.poidetail_closure_title_vehicle_limited
			17, 18, 19, 20, 21, 22, 25 -> R.string.poidetail_closure_title_bike_forbidden
			else -> R.string.poidetail_closure_title_closure
		}
		else -> R.string.poidetail_closure_title_closure
	}

	return resources.getString(id)
}
