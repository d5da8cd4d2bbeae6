/*
 * Turns a traffic closure into a localized description by picking a string resource, first by
 * route type and then by closure type, and reading it through Resources. Each known route type has
 * its own default for unmatched closure types, and any other route type gives R.string.empty.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import android.content.res.Resources
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.R

internal fun createClosureDescription(resources: Resources, closure: TrafficClosure): String = resources.getString(when (closure.routeType) {
        // route by bike
        3 -> {
            when (closure.closureType) {
                9 -> R.string.poidetail_closure_description_vehicle_paid
                17 -> R.string.poidetail_closure_description_limited_bike
                18 -> R.string.poidetail_closure_description_military_area
                19 -> R.string.poidetail_closure_description_game_reserve
                // On bike routes closure types 20 and 21 share one string. The foot branch lists
                // only 21, so type 20 on foot falls to the forbidden default.
                20,
                21 -> R.string.poidetail_closure_description_vehicle_environment_protection
                22 -> R.string.poidetail_closure_description_cyklo_water_protection
                25 -> R.string.poidetail_closure_description_cyclo_private_property
                else -> R.string.poidetail_closure_description_closed_bike
            }
        }
        // route by road
        1 -> {
            when (closure.closureType) {
                // Road routes use the bike paid string for type 9 and also for 10. Type 10 on a
                // bike route instead falls to the closed-bike default, since that branch has no
                // case for 10.
                9,
                10 -> R.string.poidetail_closure_description_vehicle_paid
                6,
                7 -> R.string.poidetail_closure_description_limited_road_sign
                14 -> R.string.poidetail_closure_description_pedestrian
                else -> R.string.poidetail_closure_description_closed
            }
        }
        // route by foot
        2 -> {
            when (closure.closureType) {
                9 -> R.string.poidetail_closure_description_pedestrian_paid
                18 -> R.string.poidetail_closure_description_military_area
                19 -> R.string.poidetail_closure_description_game_reserve
                21 -> R.string.poidetail_closure_description_pedestrian_environment_protection
                22 -> R.string.poidetail_closure_description_pedestrian_water_protection
                25 -> R.string.poidetail_closure_description_pedestrian_private_property
                else -> R.string.poidetail_closure_description_pedestrian_forbidden
            }
        }
        else -> R.string.empty
    })
