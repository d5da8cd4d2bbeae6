/*
 * Registers the app's custom Glide components once, when Glide initialises through the annotated
 * app module. Model loaders turn POI descriptions, POI icons, attachments, picture URL objects and
 * multi-size URLs into input streams. Lane info takes its own path: it loads to an NLaneImage,
 * which a decoder turns into a bitmap and an encoder writes for disk caching. An extra
 * InputStream-to-Bitmap decoder is added last.
 */
package cz.obrirel.mapy.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapapp.navigation.lane.NLaneImage
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.MapAndroidApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.glide.modelloader.ImageAttachmentModelLoader
import cz.obrirel.mapy.glide.modelloader.LaneIconModelLoader
import cz.obrirel.mapy.glide.modelloader.MultiSizeUrlLoader
import cz.obrirel.mapy.glide.modelloader.MyMapsPictureUrlModelLoader
import cz.obrirel.mapy.glide.modelloader.PoiIconModelLoader
import cz.obrirel.mapy.glide.modelloader.PoiImageModelLoader
import cz.obrirel.mapy.glide.resourcedecoder.LaneImageDecoder
import cz.obrirel.mapy.glide.resourcedecoder.LaneImageEncoder
import cz.obrirel.mapy.glide.svg.SvgInputStreamDecoder
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.mymaps.image.IMyMapsPictureUrl
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiIcon

import java.io.InputStream

/**
 * Glide registrace vlastních ModelLoaderů, dekodérů a enkodérů.
 */
@GlideModule
class MapGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
		// Read once here and passed to the factory as a plain string, so later configuration
		// changes do not update it.
		val locale = context.getString(R.string.app_locale)

		// append places each component after any already registered for the same model and data
		// types, so earlier ones are tried first.
		registry.append(PoiDescription::class.java, InputStream::class.java, PoiImageModelLoader.Factory(locale))
		// Reads the application's injected map application, so Hilt must have injected it before
		// Glide registers components.
		registry.append(PoiIcon::class.java, InputStream::class.java, PoiIconModelLoader.Factory((context.applicationContext as MapAndroidApplication).nativeApp))

		registry.append(Attachment::class.java, InputStream::class.java, ImageAttachmentModelLoader.Factory(context))
		registry.append(IMyMapsPictureUrl::class.java, InputStream::class.java, MyMapsPictureUrlModelLoader.Factory())

		// Lane info loads to NLaneImage, not a stream; the factory gets the absolute path of the
		// app's files directory.
		registry.append(
			LaneInfo::class.java,
			NLaneImage::class.java,
			LaneIconModelLoader.Factory(context.filesDir.absolutePath)
		)

		// The decoder draws its bitmaps from Glide's shared pool, and the encoder lets Glide store
		// NLaneImage data in the disk cache.
		registry.append(NLaneImage::class.java, Bitmap::class.java, LaneImageDecoder(glide.bitmapPool))
		registry.append(NLaneImage::class.java, LaneImageEncoder())

		registry.append(NMultiSizeUrl::class.java, InputStream::class.java, MultiSizeUrlLoader.Factory())

		// Appended after Glide's built-in stream decoders, which are tried first for
		// InputStream-to-Bitmap decoding.
		registry.append(InputStream::class.java, Bitmap::class.java, SvgInputStreamDecoder())
    }
}
