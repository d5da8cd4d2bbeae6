package cz.obrirel.mapy.tracker

import android.content.Context
import cz.obrirel.mapapp.tracker.NTrackExport
import io.reactivex.Single

/**
 * nameIncrement is an Array, so implementations can update the sequence number that the caller
 * holds.
 */
interface ITrackNameResolver {

    /**
     * Resolves name of track with sequentially added numbers
     * @param context Application context
     * @param nTrackExport Track export with metadata
     * @param nameIncrement Array that provides track number for sequential names
     * @return Name of track
     */
    fun resolveTrackName(context: Context, nTrackExport: NTrackExport, nameIncrement: Array<Int>): Single<String>
}
