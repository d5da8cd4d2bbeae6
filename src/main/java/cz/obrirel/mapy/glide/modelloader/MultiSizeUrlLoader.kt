/*
 * Turns a multi-size URL into one concrete URL that fits the size Glide asks for. It then hands
 * the whole load to the GlideUrl-to-InputStream loader that Glide has registered, so caching and
 * the network are handled there.
 */
package cz.obrirel.mapy.glide.modelloader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import cz.obrirel.mapapp.uri.NMultiSizeUrl

import java.io.InputStream

/**
 * Class for loading [NMultiSizeUrl] images to Glide.
 *
 * @property urlLoader to be used for loading image.
 */
class MultiSizeUrlLoader(private val urlLoader: ModelLoader<GlideUrl, InputStream>) : ModelLoader<NMultiSizeUrl, InputStream> {

    override fun buildLoadData(model: NMultiSizeUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // Glide's target width and height pick which URL the model returns.
        val resultUrl = model.getUrl(width, height)
        // The delegate's result is returned as is, including null.
        return urlLoader.buildLoadData(GlideUrl(resultUrl), width, height, options)
    }

    override fun handles(model: NMultiSizeUrl) = true

    /**
     * Factory for creating [MultiSizeUrlLoader] instances.
     */
    class Factory : ModelLoaderFactory<NMultiSizeUrl, InputStream> {
        override fun teardown() {}

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<NMultiSizeUrl, InputStream> {
            // The delegate is looked up in Glide's registry when this factory builds a loader.
            val modelLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return MultiSizeUrlLoader(modelLoader)
        }

    }
}
