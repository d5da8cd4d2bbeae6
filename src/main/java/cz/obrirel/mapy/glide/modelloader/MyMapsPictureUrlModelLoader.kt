/*
 * Downloads My Maps pictures over HTTP for Glide. buildLoadData pairs a cache key taken from the
 * model with a fetcher. The fetcher asks the model for a URL sized to the requested width and
 * height, opens it with OkHttp and hands the response body stream to Glide. It keeps that stream
 * so cleanup can close it, and errors from any step in loadData are reported through onLoadFailed
 * instead of being thrown.
 */
package cz.obrirel.mapy.glide.modelloader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.mymaps.image.IMyMapsPictureUrl
import cz.obrirel.mapy.utils.Log

import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Request

class MyMapsPictureUrlModelLoader() : ModelLoader<IMyMapsPictureUrl, InputStream> {
    override fun buildLoadData(model: IMyMapsPictureUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // The key is only cacheId, so different requested sizes of one picture share a cache
        // entry.
        return ModelLoader.LoadData(ObjectKey(model.cacheId), MyMapsPictureDataFetcher(model, width, height))
    }

    override fun handles(model: IMyMapsPictureUrl) = true

    class MyMapsPictureDataFetcher(private val pictureUrl: IMyMapsPictureUrl, private val width: Int, private val height: Int) : DataFetcher<InputStream> {
        private var inputStream: InputStream? = null

        override fun getDataSource(): DataSource = DataSource.REMOTE

        override fun getDataClass() = InputStream::class.java

        override fun cancel() {}

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // Failures here, including those from requireData, fall into the catch below and
                // become a failed load.
                val imageUri = pictureUrl.getPictureUrl(width, height).requireData()
                // An empty URL is rejected before any request is made.
                if (imageUri.isEmpty()) {
                    throw RuntimeException("Image url is empty for: $pictureUrl")
                }

                // The stream is stored before it is delivered, so cleanup can close it even if
                // decoding fails.
                callback.onDataReady(openStream(imageUri).also { inputStream = it })
            } catch (e: Exception) {
                // Catches both the RuntimeException above and any IOException from openStream.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                // A failed close is logged as a warning and not passed back to Glide.
                Log.w("FavouriteImageModelLoader", e.toString())
            }
        }

        @Throws(IOException::class)
        private fun openStream(uri: String): InputStream {
            // A new client is created for each call to openStream.
            val client = OkHttpClient()
            val httpRequest = Request.Builder().apply {
                url(uri)
                get()
            }.build()

            // execute() is synchronous and blocks the calling thread until the response headers
            // arrive.
            val response = client.newCall(httpRequest).execute()
            // An error body is no image: the load fails instead of caching it.
            if (!response.isSuccessful) {
                // The failed response is closed before throwing, because it is not returned to
                // anyone who could close it later.
                response.close()
                throw IOException("Request failed with HTTP " + response.code)
            }
            // The body is read lazily, and closing this stream in cleanup releases the response.
            return response.body!!.byteStream()
        }
    }

    class Factory : ModelLoaderFactory<IMyMapsPictureUrl, InputStream> {
        override fun teardown() {}

        override fun build(multiFactory: MultiModelLoaderFactory) = MyMapsPictureUrlModelLoader()
    }
}
