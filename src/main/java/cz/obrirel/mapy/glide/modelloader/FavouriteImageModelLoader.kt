/*
 * Lets Glide load the picture of a favourite from a FavouriteImageId as an InputStream.
 * buildLoadData keys the cache by the id's string form and pairs it with a fetcher. The fetcher
 * loads the favourite synchronously from the provider, asks the provider for its picture URL and
 * downloads it with OkHttp. The open stream is kept in a field so that cleanup can close it once
 * Glide is done. Factory hands each new loader the same provider.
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

import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.utils.Log

import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Request

class FavouriteImageModelLoader(
        val poiResolver: IFavouritesProvider
) : ModelLoader<FavouriteImageId, InputStream> {

    /**
     * The cache key is getId(model), so two ids with equal toString output share one cached image.
     */
    override fun buildLoadData(
            model: FavouriteImageId,
            width: Int,
            height: Int,
            options: Options
    ) = ModelLoader.LoadData(
            ObjectKey(getId(model)),
            FavouriteImageDataFetcher(
                    poiResolver,
                    model,
                    width,
                    height
            )
    )

    /**
     * Accepts every FavouriteImageId, so Glide always routes these models to this loader.
     */
    override fun handles(model: FavouriteImageId) = true

    class FavouriteImageDataFetcher(
            private val favouriteProvider: IFavouritesProvider,
            private val favouriteImageId: FavouriteImageId,
            private val width: Int,
            private val height: Int
    ) : DataFetcher<InputStream> {

        /**
         * Set only by openStream after a successful response, so it stays null when the URL is
         * empty or the request fails.
         */
        private var inputStream: InputStream? = null

        override fun getDataSource(): DataSource {
            return DataSource.REMOTE
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in InputStream>
        ) {

            // blockingGet blocks the thread Glide runs the fetch on until the favourite is loaded.
            val favourite = favouriteProvider.loadFavourite(favouriteImageId.favouriteId).blockingGet()
            val url = favouriteProvider.obtainPictureUrl(favourite)

            // An empty URL fails the load at once, without any network request.
            if (url.isNotEmpty()) {
                val stream = try {
                    openStream(url)
                } catch (e: IOException) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(stream)
            } else {
                callback.onLoadFailed(Exception("Can't open stream, url is empty"))
            }
        }

        /**
         * Closes the stream that openStream stored, and only logs a failure to close it.
         */
        override fun cleanup() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.w("FavouriteImageModelLoader", e.toString())
            }
        }

        /**
         * Nothing is interrupted, so a request already in progress runs to its end.
         */
        override fun cancel() {}

        private fun openStream(url: String): InputStream {
            val client = OkHttpClient()
            val request = Request.Builder()
                    .apply {
                        url(url)
                        get()
                    }
                    .build()

            val response = client.newCall(request).execute()
            // For example, a 404 response closes its body to release the connection and throws
            // "Request failed with HTTP 404".
            if (!response.isSuccessful) {
                response.body()?.close()
                throw IOException("Request failed with HTTP " + response.code())
            }

            // keep the stream so that cleanup() can close it
            return response
                    .body()!!
                    .byteStream()
                    .also { inputStream = it }
        }
    }

    private fun getId(id: FavouriteImageId) = id.toString()

    class Factory(
            val favouritesProvider: IFavouritesProvider
    ) : ModelLoaderFactory<FavouriteImageId, InputStream> {
        override fun teardown() {}
        // Every build call returns a new loader that shares the factory's provider.
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FavouriteImageId, InputStream> = FavouriteImageModelLoader(favouritesProvider)
    }
}
