package cz.obrirel.mapy.glide.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.InputStream
import kotlin.math.ceil

/**
 * Renders an SVG stream to a bitmap of the requested size, or of the document's own size when the request keeps
 * the original. A stream that is no SVG gives null, so Glide goes on to its other decoders.
 */
class SvgInputStreamDecoder : ResourceDecoder<InputStream, Bitmap> {

    override fun handles(source: InputStream, options: Options) = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        val svg = try {
            SVG.getFromInputStream(source)
        } catch (e: SVGParseException) {
            return null
        }
        val viewBox = svg.documentViewBox
        val w = when {
            width > 0 -> width
            svg.documentWidth > 0 -> ceil(svg.documentWidth).toInt()
            viewBox != null -> ceil(viewBox.width()).toInt()
            else -> return null
        }
        val h = when {
            height > 0 -> height
            svg.documentHeight > 0 -> ceil(svg.documentHeight).toInt()
            viewBox != null -> ceil(viewBox.height()).toInt()
            else -> return null
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        svg.renderToCanvas(Canvas(bitmap), RectF(0f, 0f, w.toFloat(), h.toFloat()))
        return SimpleResource(bitmap)
    }
}
