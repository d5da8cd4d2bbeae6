/*
 * Declares suspending encoders that turn shareable app objects into URL strings, each returning a
 * Result that holds either the string or a failure.
 */
package cz.obrirel.mapy.share

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.publicprofile.PublicProfileSection

import java.util.ArrayList

interface ISharedUrlEncoder {
    suspend fun encodePublicProfile(profileId: String, section: PublicProfileSection): Result<String>
    suspend fun encodeFavourite(favourite: Favourite): Result<String>
    /**
     * These overloads are chosen by argument type: route, single POI, list of POIs or measurement.
     */
    suspend fun encode(route: MultiRoute): Result<String>
    suspend fun encode(poi: PoiDescription): Result<String>
    suspend fun encode(pois: ArrayList<PoiDescription>): Result<String>
    suspend fun encode(measurement: Measurement): Result<String>
    /**
     * Needs only an author identifier, not an object.
     */
    suspend fun encodeGallery(authorId: String): Result<String>
}
