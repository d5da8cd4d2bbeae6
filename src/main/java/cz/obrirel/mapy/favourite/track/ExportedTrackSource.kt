/*
 * Adapts a track export to TrackSource. The type is remapped from the export's motion activity
 * type, and stats are formatted through unitFormats on every read. Mood and anonymity are fixed at
 * 0 and null.
 */
package cz.obrirel.mapy.favourite.track

import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.utils.unit.IUnitFormats

class ExportedTrackSource(
    private val trackExport: NTrackExport,
    private val unitFormats: IUnitFormats
) : TrackSource {

    override val trackType: Int
        get() = mapMotionTypeToNativeType(trackExport.motionActivityType)

    override val mood: Int
        get() = 0

    override val trackStats: TrackStats
        get() = TrackStats.fromNative(trackExport.info, unitFormats)

    override val isAnonymous: Boolean?
        get() = null

    // Maps the exported motion activity type to the native track type.
    private fun mapMotionTypeToNativeType(motionType: Int) = when (motionType) {
        // Only 3, 4 and 5 are remapped; any other input, including negatives, becomes 3.
        3 -> 4
        4 -> 2
        5 -> 1
        else -> 3
    }

}
