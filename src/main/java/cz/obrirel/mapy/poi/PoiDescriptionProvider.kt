package cz.obrirel.mapy.poi

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.poi.PoiDescription
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.toNative
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides descriptions of POIs.
 */
class PoiDescriptionProvider @Inject constructor(
    nativeApp: NMapApplication
) {

    /**
     * The native provider is fetched once here and reused for every request made through this
     * instance.
     */
    private val provider = nativeApp.descriptionProvider

    /**
     * Fetches the description of a POI on the IO dispatcher.
     *
     * @param id The ID of a POI for which the description is fetched.
     * @param width The width of the requested image.
     * @param height The height of the requested image.
     * @return The POI description. Errors are propagated inside the result.
     */
    suspend fun getDescription(id: PoiId, width: Int = 0, height: Int = 0): Result<PoiDescription> = withContext(Dispatchers.IO) {
        // Failures from the native call are turned into a failed Result rather than thrown.
        provider.getDescription(id, width, height).toKotlinResult()
    }

    /**
     * Fetches the descriptions of multiple POIs on the IO dispatcher.
     *
     * @param poiIds IDs of POIs for which the description is fetched.
     * @param width The width of the requested image.
     * @param height The height of the requested image.
     * @return The descriptions of the POIs. Errors are propagated inside the result.
     */
    suspend fun getDescriptions(
        poiIds: List<PoiId>,
        width: Int = 0,
        height: Int = 0
    ): Result<List<PoiDescription>> = withContext(Dispatchers.IO) {
        // On success the native list is unwrapped into its items; a failure passes through map
        // unchanged.
        provider.getDescriptions(poiIds.toNative(), width, height).toKotlinResult().map {
            it.items
        }
    }
}
