/*
 * Pairs display strings for a track's distance, time, speeds and pace with the raw length and
 * duration. The only factory, fromNative, reads one NTrackStats and formats each value through
 * IUnitFormats.
 */
package cz.obrirel.mapy.favourite.track

import cz.obrirel.mapapp.tracker.NTrackStats
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData
import cz.obrirel.mapy.utils.unit.IUnitFormats

data class TrackStats(
    val distanceTimeData: DistanceTimeData,
    val totalLengthInMeters: Long,
    val totalTimeInSeconds: Long
) {

    companion object {

        fun fromNative(nativeStats: NTrackStats, unitFormats: IUnitFormats): TrackStats {
            // toLong truncates toward zero if the native value is fractional, and the same
            // truncated number feeds both the formatted string and the raw field.
            val length = nativeStats.totalLength.toLong()
            val duration = nativeStats.totalTimeInSec.toLong()
            return TrackStats(
                DistanceTimeData(
                    unitFormats.getLength(length),
                    unitFormats.getDuration(duration),
                    unitFormats.getSpeed(nativeStats.speedAvg),
                    unitFormats.getSpeed(nativeStats.speedMax),
                    unitFormats.getDuration((nativeStats.paceAvg * 60).toLong())
                ),
                length,
                duration
            )
        }

    }
}
