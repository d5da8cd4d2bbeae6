/*
 * Resolves a track's name through trackNameResolver, blocking the calling thread until its result
 * is available.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.tracker.NTrackExport

internal suspend fun NativeFavouritesEditor.trackName(track: NTrackExport): String {
    return trackNameResolver.resolveTrackName(context, track, arrayOf(12)).blockingGet()
}
