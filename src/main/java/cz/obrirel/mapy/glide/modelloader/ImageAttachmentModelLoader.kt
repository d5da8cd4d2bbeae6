/*
 * Feeds Glide with image streams opened from Attachment models through the app's own context.
 * Glide gets a loader from the nested Factory, and buildLoadData pairs a cache key with a fresh
 * anonymous fetcher. That fetcher opens the attachment and passes the stream to Glide, keeping a
 * reference so cleanup can close it once Glide is done.
 */
package cz.obrirel.mapy.glide.modelloader

import android.content.Context

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.utils.Log

import java.io.IOException
import java.io.InputStream

/**
 * Class for loading attachments to Glide.
 *
 * @property context to be used while opening the image.
 */
class ImageAttachmentModelLoader(private val context: Context) : ModelLoader<Attachment, InputStream> {

    /**
     * The requested width, height and options are ignored, and the key is only the attachment
     * path, so every request for one path shares a cache entry.
     */
    override fun buildLoadData(model: Attachment, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model.path), getResourceFetcher(model))

    /**
     * Every Attachment is accepted, so no other registered loader is tried for this model type.
     */
    override fun handles(model: Attachment) = true

    /**
     * A new fetcher is built per load, so the stored stream belongs to a single request.
     */
    private fun getResourceFetcher(model: Attachment) = object : DataFetcher<InputStream> {

        /**
         * Stream that needs to be closed after loading.
         */
        private var iStream: InputStream? = null

        // The stream is stored before it is delivered, so cleanup can close it.
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                callback.onDataReady(model.open(context).also { iStream = it })

        // LOCAL marks the data as read from the device, not downloaded.
        override fun getDataSource() = DataSource.LOCAL

        override fun getDataClass() = InputStream::class.java

        // A failed close is only logged as a warning and never rethrown to Glide.
        override fun cleanup() {
            try {
                iStream?.close()
            } catch (e: IOException) {
                Log.w(tag, e.toString())
            }
        }

        override fun cancel() {}
    }

    /**
     * Factory for creating ImageAttachmentModelLoaders.
     *
     * @property context to be used for opening the image.
     */
    class Factory(val context: Context) : ModelLoaderFactory<Attachment, InputStream> {
        override fun teardown() {}

        override fun build(multiFactory: MultiModelLoaderFactory) = ImageAttachmentModelLoader(context)
    }

    companion object {
        private const val tag = "ImageAttachmentModelLoader"
    }
}
