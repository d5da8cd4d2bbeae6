/*
 * Exposes a native NTrackData record as a TrackSource. Each property reads the wrapped record on
 * every access, so no value is captured at construction.
 */
package cz.obrirel.mapy.favourite.track

import android.content.Context

import cz.obrirel.mapapp.favourite.data.NTrackData
import cz.obrirel.mapy.elevation.IElevation
import cz.obrirel.mapy.kexts.elevation
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.Single

class NTrackDataSource(
        val context: Context,
        private val trackData: NTrackData,
        private val unitFormats: IUnitFormats
) : TrackSource {

    override val trackType: Int
        get() = trackData.trackInfo.trackType

    override val mood: Int
        get() = trackData.mood

    /**
     * Each read builds a new TrackStats through TrackStats.fromNative, using the injected unit
     * formats.
     */
    override val trackStats: TrackStats
        get() = TrackStats.fromNative(trackData.trackInfo.trackStats, unitFormats)

    override val isAnonymous: Boolean?
        get() = trackData.trackInfo.isAnonymous

    /**
     * Emits the record's existing elevation at once; nothing is loaded asynchronously.
     */
    val elevation: Single<IElevation?>
        get() = Single.just(trackData.elevation.elevation)
}
