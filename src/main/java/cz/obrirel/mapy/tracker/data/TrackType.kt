/*
 * Lists the tracking activity kinds, each with a string id, a title resource and an icon, and maps
 * stored ids back to entries.
 */
package cz.obrirel.mapy.tracker.data

import androidx.annotation.DrawableRes
import cz.obrirel.mapy.R

enum class TrackType(
    val id: String,
    val titleRes: Int,
    @DrawableRes val iconRes: Int
) {
    AutoMoto("auto_moto", R.string.track_auto_moto, R.drawable.ic_route_car),
    Cyklo("nakole", R.string.track_bike, R.drawable.ic_route_bike),
    Walk("pesky", R.string.track_walk, R.drawable.ic_route_walk),
    Run("beh", R.string.track_run, R.drawable.ic_route_run),
    None("none", 0, R.drawable.ic_distance_measure);

    companion object {

        /**
         * Matches each entry's id plus an alias for Cyklo, Walk and Run, so "bike" and "nakole"
         * both give Cyklo; any other string gives None, whose title resource is 0.
         */
        fun resolveTrackType(
            id: String
        ): TrackType {
            return when (id) {
                AutoMoto.id -> AutoMoto
                Cyklo.id, "bike" -> Cyklo
                Walk.id, "foot" -> Walk
                Run.id, "run" -> Run
                else -> None
            }
        }
    }
}
