/*
 * Builds shareable URLs for POIs, routes, measurements, point lists, favourites, public profiles
 * and galleries by handing each one to a single native encoder that the instance creates once. The
 * encodes for POIs, routes, measurements and point lists also pass a snapshot of the current map
 * view, which is read again from the map space provider on every call. Every encode runs on the IO
 * dispatcher and converts the native result with toKotlinResult.
 */
package cz.obrirel.mapy.share

import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.sharing.NSharedUrlEncoder
import cz.obrirel.mapapp.sharing.data.NMapInfo
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.map.provider.MapSpaceProvider
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.publicprofile.PublicProfileSection

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeSharedUrlEncoder(
    appSetup: NAppSetup,
    private val mapSpaceProvider: MapSpaceProvider
) : ISharedUrlEncoder {

    private val sharedUrlEncoder = NSharedUrlEncoder(appSetup)

    /**
     * When the provider has no map space info, the centre falls back to longitude 0.0 and latitude
     * 0.0 and the zoom to 15. A style set id that resolves to null falls back to "zakladni".
     */
    private fun getMapInfo(): NMapInfo {
        val mapSpaceInfo = mapSpaceProvider.mapSpaceInfo
        return NMapInfo(
            MapStyleResolvers.resolveWebMapTypeFromStyleSetId(mapSpaceProvider.getStyleSetId())
                ?: "zakladni",
            NLocation.fromWgs(mapSpaceInfo?.lon ?: 0.0, mapSpaceInfo?.lat ?: 0.0, -1.0),
            mapSpaceInfo?.zoom ?: 15
        )
    }

    override suspend fun encode(description: PoiDescription) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodePoi(getMapInfo(), description.toNativePoi()).toKotlinResult()
    }

    override suspend fun encode(route: MultiRoute) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodeRoute(getMapInfo(), route).toKotlinResult()
    }

    override suspend fun encode(measurement: Measurement) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodeMeasure(getMapInfo(), measurement.toNative()).toKotlinResult()
    }

    override suspend fun encode(points: ArrayList<PoiDescription>) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodePoints(getMapInfo(), points.toNative()).toKotlinResult()
    }

    /**
     * Unlike the encodes above, favourites, profiles and galleries carry no map view.
     */
    override suspend fun encodeFavourite(favourite: Favourite) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodeFavourite(favourite).toKotlinResult()
    }

    override suspend fun encodePublicProfile(
        userPublicId: String,
        section: PublicProfileSection
    ) = withContext(Dispatchers.IO) {
        // The section is passed as its apiEnum value, not as the Kotlin enum itself.
        sharedUrlEncoder.encodePublicProfile(
            userPublicId,
            section.apiEnum
        ).toKotlinResult()
    }

    override suspend fun encodeGallery(userPublicId: String) = withContext(Dispatchers.IO) {
        sharedUrlEncoder.encodeGallery(userPublicId).toKotlinResult()
    }
}
