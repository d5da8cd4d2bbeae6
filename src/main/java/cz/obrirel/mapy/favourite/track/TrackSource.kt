/*
 * Common read-only view of a track's type, mood, stats and anonymity.
 */
package cz.obrirel.mapy.favourite.track

interface TrackSource {

    val trackType: Int

    val mood: Int

    val trackStats: TrackStats

    val isAnonymous: Boolean?

}
