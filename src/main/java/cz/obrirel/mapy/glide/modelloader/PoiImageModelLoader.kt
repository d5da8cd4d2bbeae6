/*
 * Lets Glide load a POI header image from a PoiDescription. The loader keys the cache by POI id,
 * or by location and zoom, and gives each request a new fetcher. The fetcher resolves the POI
 * through IPoiResolver, downloads the resolved header image URL over HTTP and hands the byte
 * stream to Glide. The fetcher keeps the resolver subscription and the open stream so that cancel
 * and cleanup can release them.
 */
package cz.obrirel.mapy.glide.modelloader

import android.text.TextUtils

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import cz.obrirel.kommons.rx.isNotDisposed
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.data.ResolvedPoi
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.poidetail.provider.PoiResolver
import cz.obrirel.mapy.utils.Log

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Request

class PoiImageModelLoader(val poiResolver: IPoiResolver) : ModelLoader<PoiDescription, InputStream> {

    override fun handles(model: PoiDescription) = true

    /**
     * Each request gets its own fetcher, bound to this model and the target size. The cache key
     * comes from getId, so descriptions with the same id share cached images.
     */
    override fun buildLoadData(model: PoiDescription, width: Int, height: Int, options: Options) = ModelLoader.LoadData(ObjectKey(getId(model)), PoiImageDataFetcher(poiResolver, model, width, height))

    /**
     * Binary ids use their numeric id. Any other id falls back to coordinates plus zoom: latitude
     * 50.08, longitude 14.42 and zoom 15 give "50.08_14.42_15".
     */
    private fun getId(description: PoiDescription) = with(description.poiId) {
        when (this) {
            is BinaryPoiId -> id.toString()
            else -> with(description.location) { "${latitude}_${longitude}_${description.zoom}" }
        }
    }

    /**
     * Acts as Glide's fetcher and also as the observer of the resolver's Single, so the resolved
     * POI lands in a field that loadData reads.
     */
    class PoiImageDataFetcher(val poiResolver: IPoiResolver, val poi: PoiDescription, val width: Int, val height: Int) : DataFetcher<InputStream>, SingleObserver<ResolvedPoi> {

        /**
         * Holds the live resolver subscription. It is cleared once the Single finishes, so cancel
         * and cleanup only dispose a pending one.
         */
        private var disposable: Disposable? = null
        private var inputStream: InputStream? = null
        private var resolvedPoi: ResolvedPoi? = null

        override fun getDataSource() = DataSource.REMOTE

        override fun getDataClass() = InputStream::class.java

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onSuccess(value: ResolvedPoi) {
            resolvedPoi = value
            disposable = null
        }

        /**
         * A resolver error is only logged. resolvedPoi stays null, so loadData reports the
         * empty-url failure.
         */
        override fun onError(e: Throwable) {
            disposable = null
            Log.w(TAG, e.toString())
        }

        override fun cancel() {
            disposable?.takeIf { it.isNotDisposed }?.let {
                it.dispose()
                disposable = null
            }
        }

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            // Location-type POIs with invalid coordinates fail the load before the resolver is
            // called.
            if (poi.poiId.isLocation && !poi.location.isValid) {
                Log.e(TAG, "Poi is location with invalid coords!")
                callback.onLoadFailed(Exception("Poi is location with invalid coords!"))
                return
            }
            // resolvedPoi is read right after subscribe, so it is set only if the Single emits
            // during this call. Otherwise the load fails below as an empty url.
            poiResolver.resolvePoi(poi, poi.zoom, width, height).subscribe(this)
            // A null result or an empty header URL ends in onLoadFailed. Otherwise the stream is
            // stored for cleanup before being handed to Glide.
            resolvedPoi?.takeIf { TextUtils.isEmpty(it.headerImageUrl).not() }?.let {
                val stream = openStream(it.headerImageUrl)
                inputStream = stream
                callback.onDataReady(stream)
            }
                    ?: callback.onLoadFailed(Exception("Can't open stream, url is empty"))
        }

        /**
         * Disposes any pending resolution and closes the stream. Close errors are logged, not
         * rethrown.
         */
        override fun cleanup() {
            disposable?.takeIf { it.isNotDisposed }?.let {
                it.dispose()
                disposable = null
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.w(TAG, e.toString())
            }
        }

        private fun openStream(url: String): InputStream {
            // Builds a new client for each request and runs the call as a blocking execute.
            val client = OkHttpClient()
            val request = Request.Builder().run {
                url(url)
                get()
                build()
            }
            val response = client.newCall(request).execute()
            // An error body is no image: the load fails instead of caching it.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Request failed with HTTP " + response.code)
            }
            // The body stream is left open here. Closing it in cleanup releases the response.
            return response.body!!.byteStream()
        }
    }

    class Factory(val appLocale: String) : ModelLoaderFactory<PoiDescription, InputStream> {

        /**
         * Each build creates a new PoiResolver for the app locale. teardown has nothing to
         * release.
         */
        override fun build(multiFactory: MultiModelLoaderFactory) = PoiImageModelLoader(PoiResolver(appLocale))

        override fun teardown() {
        }
    }

    companion object {
        private const val TAG = "PoiImageModelLoader"
    }
}
