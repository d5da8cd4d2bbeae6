/*
 * Looks up place details with a remote getDescription FRPC call and turns the reply into a
 * ResolvedPoi. Every lookup variant starts from one shared parameter map holding header size,
 * coordinate-system and language entries. It then adds its own identifying keys and passes the map
 * to a single call builder. That builder maps the response through the parser, so a bad status in
 * the reply surfaces as a failed Single.
 */
package cz.obrirel.mapy.poidetail.provider

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.data.ResolvedPoi
import cz.obrirel.okhttp.frpc.FrpcObject
import cz.obrirel.okhttp.rx.OkHttpRx

import io.reactivex.Single

import java.util.Locale

class PoiResolver(val appLocale: String) : IPoiResolver {
    private val METHOD_DESCRIPTION = "getDescription"

    override fun resolvePoi(poi: PoiDescription, zoom: Int, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi> {
        // A SinglePoiId is sent as a plain id. Any other id kind is resolved by location plus
        // zoom, which needs valid coordinates.
        val params = createGeneralParams(headerWidth, headerHeight).apply {
            with ( poi.poiId ) {
                when( this ) {
                    is SinglePoiId -> put("id", id)
                    else -> {
                        val location = poi.location
                        if( !location.isValid ) {
                            // This non-local return leaves resolvePoi from inside apply, so no
                            // network call is made.
                            return Single.error(Exception("Poi is location with invalid coords, nothing to resolve!"))
                        }

                        // The array is sent longitude first, latitude second.
                        put("mark", arrayOf<Any>(location.longitude, location.latitude))
                        put("zoom", zoom)
                    }
                }
            }
        }

        return createResolveObservable(params)
    }

    override fun resolvePoi(source: String, srcId: Int, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi> {
        val params = createGeneralParams(headerWidth, headerHeight).apply {
            put("source", source)
            put("srcId", srcId)
        }

        return createResolveObservable(params)
    }

    override fun resolvePoi(id: Long, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi> {
        val params = createGeneralParams(headerWidth, headerHeight).apply {
            put("id", id)
        }

        return createResolveObservable(params)
    }

    private fun createGeneralParams(headerWidth: Int, headerHeight: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        with(params) {
            put("headerWidth", headerWidth)
            put("headerHeight", headerHeight)
            // Source and destination are both declared as wgs, matching how the parser decodes
            // mark with createLocationFromWGS.
            put("coordSystemSrc", "wgs")
            put("coordSystemDst", "wgs")
            // sysLang takes the device's language, while lang takes the locale string given to the
            // constructor.
            put("sysLang", Locale.getDefault().language)
            put("lang", appLocale)
        }

        return params
    }

    private fun createResolveObservable(params: HashMap<String, Any>): Single<ResolvedPoi> {
        return OkHttpRx.callFrpc(
                "https://tiles-rpc.example/rpc",
                METHOD_DESCRIPTION,
                params
        ).map {
            parsePoiDescription(it)
        }
    }

    private fun parsePoiDescription(data: FrpcObject): ResolvedPoi {
        // A missing status counts as 500. Any reply without status 200 therefore throws, and the
        // Single fails with the server's statusMessage.
        val status = data.getLong("status", 500)
        if (status != 200L) {
            val statusMessage = data.getString("statusMessage")
            throw RuntimeException(statusMessage)
        }

        val poiDescription = data.getStruct("description")
        val poiId = poiDescription.getLong("id")
        val title = poiDescription.getString("title")
        val description = poiDescription.getString("subtitle")
        val headerImageUrl = poiDescription.getString("headerImageUrl", "")

        val mark = poiDescription.getArray("mark")

        // The numeric id is decoded into a native PoiId and then converted to the SinglePoiId that
        // ResolvedPoi stores.
        val nativePoiId = PoiId.fromBinaryId(poiId)
        val singleId = nativePoiId.asSinglePoiId()

        // Index 1 is passed first and index 0 second, reading mark in the same longitude-first
        // order the request uses.
        return ResolvedPoi(
                singleId,
                title,
                description,
                headerImageUrl,
                AnuLocation.createLocationFromWGS(mark.getDouble(1), mark.getDouble(0), 0f)
        )
    }
}
