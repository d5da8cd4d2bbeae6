/*
 * Exposes an NTrackExport as a TrackSource, deriving the track type from its motion activity and
 * the statistics from its info. Mood, anonymity and elevation get fixed values.
 */
package cz.obrirel.mapy.favourite.track

import cz.obrirel.mapapp.elevation.NElevationProfile
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.elevation.IElevation
import cz.obrirel.mapy.elevation.ProfileElevation
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Single

class TrackExportSource(
        private val trackExport: NTrackExport,
        private val unitFormats: IUnitFormats
) : TrackSource {

    override val trackType: Int
        get() = mapMotionTypeToNativeType(trackExport.motionActivityType)

    override val mood: Int
        get() = 0

    override val trackStats: TrackStats
        get() = TrackStats.fromNative(trackExport.info, unitFormats)

    /**
     * Always emits a zero-initialised ProfileElevation over an empty NElevationProfile, not data
     * taken from the export.
     */
    val elevation: Single<IElevation?>
        get() = Single.just(ProfileElevation(0, 0, NElevationProfile()))

    override val isAnonymous: Boolean?
        get() = null

    // Maps the exported motion activity type to the native track type.
    private fun mapMotionTypeToNativeType(motionType: Int): Int {
        // Codes 2 to 5 each map to their own value; any other code, such as 1 or 7, falls back to
        // 3, the same result as code 2.
        return when (motionType) {
            2 -> 3
            3 -> 4
            4 -> 2
            5 -> 1
            else -> 3
        }
    }
}
