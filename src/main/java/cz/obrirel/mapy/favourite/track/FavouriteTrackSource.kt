/*
 * Adapts stored favourite TrackData to TrackSource by reading each value from trackData on every
 * access.
 */
package cz.obrirel.mapy.favourite.track

import android.content.Context
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.utils.unit.IUnitFormats

class FavouriteTrackSource(
    val context: Context,
    val trackData: TrackData,
    private val unitFormats: IUnitFormats
) : TrackSource {

    override val trackType: Int
        get() = trackData.trackInfo.trackType

    override val mood: Int
        get() = trackData.mood

    /**
     * A new TrackStats is built and formatted on each read, so repeated reads repeat the unit
     * formatting.
     */
    override val trackStats: TrackStats
        get() = TrackStats.fromNative(trackData.trackInfo.trackStats, unitFormats)

    /**
     * The stored flag is passed through, so this can be non-null, unlike the exported source.
     */
    override val isAnonymous: Boolean?
        get() = trackData.isAnonymous

}
