/*
 * Copies a native tracker part's track, timestamps and altitude into the app's TrackPart.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.tracker.NTrackPart
import cz.obrirel.mapy.mymaps.data.activity.TrackPart

fun NTrackPart.asTrackPart(): TrackPart = TrackPart(
        track,
        timestamps,
        altitude
    )
