/*
 * Builds display values for a multi-route summary. Duration, length and the summary string are
 * fixed at construction, while the closure count and closure icon are recomputed on every read.
 * The summary chooses a time-focused or length-focused string depending on highlightDuration.
 */
package cz.obrirel.mapy.route.viewmodel

import android.content.Context
import android.widget.ImageView
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.getRouteSettings
import cz.obrirel.mapy.kexts.getRouteType
import cz.obrirel.mapy.kexts.routeSettings
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.unit.IUnitFormats

class RouteSummaryViewModel(

    context: Context,
    val unitFormats: IUnitFormats,
    val route: MultiRoute

) {

    val duration: String = unitFormats
        .getDuration(route.duration, IUnitFormats.TimeUnit.MinuteWithoutSecs)
        .toString()

    val length: String = unitFormats
        .getLength(route.length)
        .toString()

    /**
     * Adds the closures on each route part's route line to those on every trip route line of that
     * part. For example, two parts with 1 and 0 line closures, plus one trip line with 2 closures,
     * give 3.
     */
    val closureCount: Int get() {

        val routeParts = route.routeParts
        var closures = 0;

        for (i in 0 until routeParts.size().toInt()) {

            val routePart = routeParts.at(i)
            closures += routePart.routeLine.closures.size().toInt()
            val trips = routePart.trip.tripRouteLines

            for (j in 0 until trips.size().toInt()) {

                val tripRouteLine = trips.at(j)
                closures += tripRouteLine.closures.size().toInt()
            }
        }

        return closures
    }

    val closureIcon: IImageSource get() {

        // Car, Walk and Cyklo each get their own closure drawable, and every other route type
        // falls back to the generic one.
        val drawableRes = when (route.routeType) {

            RouteType.Car -> R.drawable.ic_closure_car
            RouteType.Walk -> R.drawable.ic_closure_walk
            RouteType.Cyklo -> R.drawable.ic_closure_cyklo
            else -> R.drawable.ic_closure
        }


        return ResourceImageSource(drawableRes, ImageView.ScaleType.CENTER_INSIDE, 0, -1)
    }
    
    //Car calculation criterion
    val highlightDuration = route.routeType == RouteType.Car && route.routeSettings?.criterion.let { it == 111 || it == 112 }
    
    /**
     * Both string resources receive the duration first and the length second; highlightDuration
     * only selects which resource is used.
     */
    val summary: String = if(highlightDuration) context.getString(R.string.route_duration_info_time, duration, length) else context.getString(R.string.route_duration_info_length, duration, length)
}
