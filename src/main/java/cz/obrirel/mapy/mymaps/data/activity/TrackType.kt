/*
 * Maps numeric track type codes, and the text names that resolve to them, to an icon and
 * description resource pair. Name lookup goes through createTrackType, so both paths share one
 * table of codes.
 */
package cz.obrirel.mapy.mymaps.data.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics

data class TrackType(val trackType: Int, @DrawableRes val iconRes: Int, @StringRes val descriptionRes: Int) {

    companion object {

        fun createTrackType(trackType: Int): TrackType {
            return when (trackType) {
                1 -> TrackType(trackType, R.drawable.ic_route_car, R.string.track_auto_moto)
                2 -> TrackType(trackType, R.drawable.ic_route_bike, R.string.track_bike)
                3 -> TrackType(trackType, R.drawable.ic_route_walk, R.string.track_walk)
                4 -> TrackType(trackType, R.drawable.ic_route_run, R.string.track_run)
                5 -> TrackType(trackType, R.drawable.ic_route_slope_ski, R.string.track_slope_ski)
                6 -> TrackType(trackType, R.drawable.ic_route_ski, R.string.track_ski)
                else -> TrackType(trackType, R.drawable.ic_route_car, R.string.track_auto_moto)
                        .also {
                            // An unknown code gets the car icon and text, and the code is sent to
                            // Crashlytics instead of being thrown.
                            Crashlytics.logException(IllegalStateException("Unknown trackType: $trackType"))
                        }
            }
        }

        /**
         * Two spellings map to each of codes 2, 3 and 4. Any other name yields code 1 without any
         * logging, so codes 5 and 6 can't be reached by name.
         */
        fun resolveTypeByName(name: String): TrackType {
            return when (name) {
                "auto_moto" -> createTrackType(1)
                "nakole", "bike" -> createTrackType(2)
                "pesky", "foot" -> createTrackType(3)
                "beh", "run" -> createTrackType(4)
                else -> createTrackType(1)
            }
        }

    }

}
