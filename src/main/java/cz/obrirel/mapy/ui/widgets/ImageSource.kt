/*
 * Draws an image source with Compose and Coil, mapping the source's scale type, size and tint to
 * Compose painters, alignment, content scale and colour filter. The public Image splits a source
 * into one or two painters. The private Image then lays each painter out with the source's size,
 * alignment, scale and tint. A composite source shows its placeholder until the main painter
 * reports it has loaded.
 */
package cz.obrirel.mapy.ui.widgets

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.imgloading.model.ITintedSingleImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.ui.extensions.isLoaded

/**
 * Picks the tint from a colour resource first, then from a theme attribute. Zero in both gives no
 * tint (null). The result is remembered for each source.
 */
@Composable
private fun tintColor(source: ITintedSingleImageSource): Color? {
    val context = LocalContext.current

    // Keyed on the context as well as the source, so a different context also recomputes the
    // colour.
    return remember(source, context) {
        val colorInt: Int =
            if (source.tintColorRes > 0)
                source.tintColorRes
            else if (source.tintColorThemeAttribute > 0)
                context.getThemeColor(source.tintColorThemeAttribute, false)
            else
                0
        if (colorInt > 0)
            Color(context.resources.getColorCompat(colorInt))
        else
            null
    }
}


@Composable
fun Image(
    modifier: Modifier,
    source: IImageSource,
    contentDescription: String?,
) {
    // Each call site gets its own remembered painter, so the main image and the placeholder load
    // on their own. All use the loader from the composition, and the empty builder adds no request
    // options.
    @Composable
    fun ISingleImageSource.getPainter() =
        rememberImagePainter(
            data = this.source,
            imageLoader = LocalImageLoader.current,
            builder = {}
        )

    when (source) {
        is ISingleImageSource -> Image(modifier, source, source.getPainter(), contentDescription)
        is CompositeImageSource -> {
            // Resource placeholder is passed directly to the image request
            if (source.placeholderSource is ResourceImageSource) {
                // One request serves both images: Coil shows the resource placeholder while
                // loading, so no second painter is needed here.
                val main = rememberImagePainter(
                    data = source.imageSource.source,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        placeholder((source.placeholderSource as ResourceImageSource).source)
                    }
                )
                // The painter draws the placeholder until it loads, so until then size, alignment,
                // scale and tint come from the placeholder source; after that they come from the
                // main source.
                val imageSource = if (main.isLoaded) source.imageSource else source.placeholderSource
                return Image(modifier, imageSource, main, contentDescription)
            }

            // We need to fetch the image first, so we can decide if we draw a placeholder or not.
            val main = source.imageSource.getPainter()
            val placeholder = source.placeholderSource.getPainter()
            // The placeholder is emitted first, so it sits beneath the main image, and both are
            // pinned to the top-start corner of the Box.
            Box(contentAlignment = Alignment.TopStart) {
                if (!main.isLoaded)
                    Image(modifier, source.placeholderSource, placeholder, contentDescription)
                Image(modifier, source.imageSource, main, contentDescription)
            }
        }
    }
}

@Composable
private fun Image(
    modifier: Modifier,
    source: ISingleImageSource,
    painter: Painter,
    contentDescription: String?
) {
    // With a fixed size, the caller's modifier goes on the outer Box and the image is centred in
    // it at that size. Without one, the caller's modifier goes straight on the Image and the Box
    // gets a bare Modifier.
    val hasSize = source.getHasSize()
    val rootModifier = if (hasSize) modifier else Modifier
    val sizeModifier = if (hasSize) source.getSizeModifier() else modifier

    Box(modifier = rootModifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = sizeModifier,
            alignment = source.getAlignment(),
            contentScale = source.getContentScale(),
            colorFilter = source.getColorFilter()
        )
    }
}

private fun ISingleImageSource.getHasSize() = this.imageSize != null

/**
 * The size's x and y are taken as dp; for example (24, 32) gives Modifier.size(24.dp, 32.dp).
 */
private fun ISingleImageSource.getSizeModifier() =
    this.imageSize?.let { Modifier.size(it.x.dp, it.y.dp) } ?: Modifier

/**
 * Each scale type maps to Compose through this function and getAlignment below; FIT_START,
 * FIT_CENTER and FIT_END all become Fit and differ only in alignment. MATRIX throws
 * IllegalStateException here and in getAlignment.
 */
private fun ISingleImageSource.getContentScale() =
    when (this.scaleType) {
        ImageView.ScaleType.MATRIX -> error("unsupported")
        ImageView.ScaleType.FIT_XY -> ContentScale.FillBounds
        ImageView.ScaleType.FIT_START -> ContentScale.Fit
        ImageView.ScaleType.FIT_CENTER -> ContentScale.Fit
        ImageView.ScaleType.FIT_END -> ContentScale.Fit
        ImageView.ScaleType.CENTER -> ContentScale.None
        ImageView.ScaleType.CENTER_CROP -> ContentScale.Crop
        ImageView.ScaleType.CENTER_INSIDE -> ContentScale.Inside
    }

private fun ISingleImageSource.getAlignment() =
    when (this.scaleType) {
        ImageView.ScaleType.MATRIX -> error("unsupported")
        ImageView.ScaleType.FIT_XY -> Alignment.Center
        ImageView.ScaleType.FIT_START -> Alignment.TopStart
        ImageView.ScaleType.FIT_CENTER -> Alignment.Center
        // FIT_END therefore draws as Fit with the image pushed to the bottom-end corner.
        ImageView.ScaleType.FIT_END -> Alignment.BottomEnd
        ImageView.ScaleType.CENTER -> Alignment.Center
        ImageView.ScaleType.CENTER_CROP -> Alignment.Center
        ImageView.ScaleType.CENTER_INSIDE -> Alignment.Center
    }

@Composable
private fun ISingleImageSource.getColorFilter(): ColorFilter? {
    val source = this

    // An untinted source gets no colour filter.
    if (source !is ITintedSingleImageSource)
        return null

    // When tintColor finds no colour, the image is drawn without a filter, whatever the tint mode.
    val color = tintColor(source) ?: return null
    return ColorFilter.tint(color, source.getBlendMode())
}

/**
 * Maps each PorterDuff mode to a Compose blend mode of the same meaning; MULTIPLY becomes Modulate
 * and ADD becomes Plus, since Compose names them differently.
 */
private fun ITintedSingleImageSource.getBlendMode() =
    when (this.tintMode) {
        PorterDuff.Mode.CLEAR -> BlendMode.Clear
        PorterDuff.Mode.SRC -> BlendMode.Src
        PorterDuff.Mode.DST -> BlendMode.Dst
        PorterDuff.Mode.SRC_OVER -> BlendMode.SrcOver
        PorterDuff.Mode.DST_OVER -> BlendMode.DstOver
        PorterDuff.Mode.SRC_IN -> BlendMode.SrcIn
        PorterDuff.Mode.DST_IN -> BlendMode.DstIn
        PorterDuff.Mode.SRC_OUT -> BlendMode.SrcOut
        PorterDuff.Mode.DST_OUT -> BlendMode.DstOut
        PorterDuff.Mode.SRC_ATOP -> BlendMode.SrcAtop
        PorterDuff.Mode.DST_ATOP -> BlendMode.DstAtop
        PorterDuff.Mode.XOR -> BlendMode.Xor
        PorterDuff.Mode.DARKEN -> BlendMode.Darken
        PorterDuff.Mode.LIGHTEN -> BlendMode.Lighten
        PorterDuff.Mode.MULTIPLY -> BlendMode.Modulate
        PorterDuff.Mode.SCREEN -> BlendMode.Screen
        PorterDuff.Mode.ADD -> BlendMode.Plus
        PorterDuff.Mode.OVERLAY -> BlendMode.Overlay
    }
