/*
 * Builds the app's Coil ImageLoader by registering custom fetchers for map-domain data types, two
 * interceptors that rewrite sized URL objects into strings, and an SVG decoder. The network
 * fetchers and the loader itself share one Call.Factory, which forwards to an OkHttp client with a
 * disk cache. That client is built lazily, on the first network call, so creating the loader does
 * no cache or client setup.
 */
package cz.obrirel.mapy.imgloading.coil

import android.content.Context

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.util.CoilUtils

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapy.R
import cz.obrirel.mapy.connectivity.MapFrpc
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.imgloading.coil.components.ImageAttachmentFetcher
import cz.obrirel.mapy.imgloading.coil.components.LaneIconFetcher
import cz.obrirel.mapy.imgloading.coil.components.MultiSizeMapper
import cz.obrirel.mapy.imgloading.coil.components.MyMapsPictureFetcher
import cz.obrirel.mapy.imgloading.coil.components.PoiIconFetcher
import cz.obrirel.mapy.imgloading.coil.components.PoiImageFetcher
import cz.obrirel.mapy.imgloading.coil.components.UserAvatarMapper
import cz.obrirel.mapy.mymaps.image.IMyMapsPictureUrl
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poidetail.provider.PoiResolver

import okhttp3.Call
import okhttp3.Request

/**
 * Creates a preconfigured Coil ImageLoader with fetchers for the defined types.
 *
 * Uses an HTTP client derived from the default client of [MapFrpc], with a disk cache added.
 */
fun createCoilImageLoader(
    context: Context,
    mapApplication: NMapApplication
): ImageLoader {
    // The locale string from resources configures the resolver that PoiImageFetcher uses.
    val locale = context.getString(R.string.app_locale)
    val poiResolver = PoiResolver(locale)

    val okHttpClient = lazy {
        MapFrpc.defaultHttpClient.newBuilder()
            .cache(CoilUtils.createDefaultCache(context))
            .build()
    }
    // The wrapper reads okHttpClient.value only when a request is made, because passing the client
    // directly would force the lazy to initialize here.
    val callFactory = object : Call.Factory {
        override fun newCall(request: Request): Call =
            okHttpClient.value.newCall(request)
    }

    // Each fetcher is bound to its data class, so Coil picks it by the type of the request data.
    val componentRegistryBuilder = ComponentRegistry.Builder().apply {
        add(PoiIconFetcher(mapApplication, callFactory), PoiIcon::class.java)
        add(MyMapsPictureFetcher(callFactory), IMyMapsPictureUrl::class.java)
        add(PoiImageFetcher(callFactory, poiResolver), PoiDescription::class.java)
        add(LaneIconFetcher(context.filesDir.absolutePath), LaneInfo::class.java)
        add(ImageAttachmentFetcher(context), Attachment::class.java)

        add(MultiSizeMapper())
        add(UserAvatarMapper())

        add(SvgDecoder(context))
    }

    return ImageLoader.Builder(context)
        .componentRegistry(componentRegistryBuilder.build())
        .callFactory(callFactory)
        .build()
}
