/*
 * Lists the route types, each with its default criterion, icon, title, navigability and an integer
 * motionActivity. Native type codes and criterion codes map back to a type, and unknown codes in
 * either lookup fall back to None.
 */
package cz.obrirel.mapy.route.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.obrirel.mapy.R

/**
 * Enumeration for all supported route types.
 */
enum class RouteType(
        val defaultCriterion: Int,
        @DrawableRes val icoRes: Int,
        @StringRes val titleRes : Int,
        val navigable: Boolean,
        val motionActivity: Int
) {
    /**
     * Each defaultCriterion matches the default of its criterion class except Walk, which is 132
     * here and 131 in WalkRouteCriterion.
     */
    Car(111, R.drawable.ic_route_car, R.string.route_by_car, true, 5),
    Walk(132, R.drawable.ic_route_walk, R.string.route_by_walk, true, 2),
    Cyklo(121, R.drawable.ic_route_bike, R.string.route_by_cyklo, true, 4),
    Ski(141, R.drawable.ic_route_ski, R.string.route_by_ski, true, 0),
    Boat(143, R.drawable.ic_route_boat, R.string.route_by_boat, false, 0),
    None(0, R.drawable.ic_route, R.string.route, false, 0);

    /**
     * Gives the same string as titleRes for every type, None included.
     */
    @get:StringRes
    val contentDescriptionRes: Int get() {
        return when (this) {
            Walk -> R.string.route_by_walk
            Car -> R.string.route_by_car
            Cyklo -> R.string.route_by_cyklo
            Ski -> R.string.route_by_ski
            Boat -> R.string.route_by_boat
            else -> R.string.route
        }
    }

    /** Returns map style more preferred for this route type. */
    fun getPreferredMapStyle(): String? {
        // Car, Boat and None get null.
        return when (this) {
            Walk -> "a_default"
            Cyklo -> "a_default"
            Ski -> "b_winter"
            else -> null
        };
    }

    companion object {
        @JvmStatic
        fun resolveRouteTypeByNativeType(nativeType: Int): RouteType {
            // Both 6 and any code outside 1..6 give None.
            return when (nativeType) {
                1 -> Car
                2 -> Walk
                3 -> Cyklo
                4 -> Ski
                5 -> Boat
                6 -> None
                else -> None
            }
        }

        @JvmStatic
        fun resolveRouteTypeByCriterion(criterion: Int): RouteType {
            // Every code set by the criterion classes maps back here; for example 122 gives Cyklo
            // and 114 gives Car.
            return when (criterion) {
                122,
                121 -> Cyklo

                131,
                132 -> Walk

                141 -> Ski
                143 -> Boat

                111,
                112,
                113,
                114 -> Car

                else -> None
            }
        }

        /**
         * A null type or any other type, Car included, yields 132, the walk default here.
         */
        fun resolveTripCriterionByRouteType(type: RouteType?): Int {
            return when (type) {
                Cyklo -> 121
                Ski -> 141
                else -> 132
            }
        }
    }
}
