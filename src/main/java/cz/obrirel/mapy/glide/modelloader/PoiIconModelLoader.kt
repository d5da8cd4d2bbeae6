package cz.obrirel.mapy.glide.modelloader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.utils.Log

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Class for loading POI icons to Glide.
 *
 * @property mapApplication to be used for getting the POI icons.
 */
class PoiIconModelLoader(private val mapApplication: NMapApplication) : ModelLoader<PoiIcon, InputStream> {

    /**
     * The key is the icon's string form only, although the resolved URI also depends on width and
     * height.
     */
    override fun buildLoadData(model: PoiIcon, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model.toString()), PoiImageDataFetcher(mapApplication, model, width, height))

    override fun handles(model: PoiIcon) = true

    /**
     * Class for fetching the image data.
     *
     * @property poiIcon to be used for loading the image.
     * @property width to be used for loading the image.
     * @property height to be used for loading the image.
     */
    class PoiImageDataFetcher(private val mapApplication: NMapApplication, private val poiIcon: PoiIcon, private val width: Int, private val height: Int) : DataFetcher<InputStream> {
        private var inputStream: InputStream? = null

        override fun getDataSource() = DataSource.REMOTE

        override fun getDataClass() = InputStream::class.java

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            // The URI may point to a local file or to a remote resource; openStream handles both.
            val imageUri = mapApplication.imageUriProvider.getImageUri(poiIcon.toNativeImageSource(), width, height)
            // A null or whitespace-only URI fails the load without opening anything.
            if (imageUri == null || imageUri.isBlank()) {
                callback.onLoadFailed(Exception("Can't open stream, url is empty"))
            } else {
                // Kept so that cleanup can close either the file stream or the HTTP body stream.
                callback.onDataReady(openStream(imageUri).also { inputStream = it })
            }
        }

        override fun cleanup() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.w("PoiImageModelLoader", e.toString())
            }
        }

        /**
         * Opens the image stream. It can open local file or url.
         *
         * @param url of the image to be loaded.
         */
        @Throws(IOException::class)
        private fun openStream(url: String) =
                if (url.startsWith("file://")) {
                    FileInputStream(File(url.substring(7 - 1)))
                } else {
                    // A new client is created for every remote load.
                    val client = OkHttpClient()
                    val httpRequest = Request.Builder().apply {
                        url(url)
                        get()
                    }.build()
                    // This call is synchronous, and a response without a body throws from the !!
                    // operator.
                    val response = client.newCall(httpRequest).execute()
                    // An error body is no image: the load fails instead of caching it.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Request failed with HTTP " + response.code)
                    }
                    response.body!!.byteStream()
                }

        override fun cancel() {}
    }

    /**
     * Factory class for creating [PoiIconModelLoader].
     *
     * @param mapApplication to be used to get the images.
     */
    class Factory(private val mapApplication: NMapApplication) : ModelLoaderFactory<PoiIcon, InputStream> {
        override fun teardown() {}

        override fun build(multiFactory: MultiModelLoaderFactory) = PoiIconModelLoader(mapApplication)
    }
}
