/*
 * Supplies the textures a white route style draws on the map: start and end bubbles carrying the
 * localized start and end hints, a simple POI mark, a small search-bubble line mark, and numbered
 * small bubbles for pass points. The start, end and POI textures are built as soon as the provider
 * is constructed, so the context must be usable at that moment.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import android.content.Context
import androidx.annotation.DimenRes
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ResourceTextureSource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.SearchBubbleTextures
import cz.obrirel.mapy.map.texture.ImageSources
import cz.obrirel.mapy.route.image.RouteBubbleImage
import cz.obrirel.mapy.route.image.RouteBubbleSmallImage

class WhiteRouteImageProvider(
        private val context: Context,
        @DimenRes textSizeRes: Int = R.dimen.TextSizeMicroFixed
) : IRouteImageProvider {

    /**
     * textSizeRes applies only to the start and end bubbles; pass-point bubbles are built without
     * it.
     */
    override val startImage: AbstractTextureSource = RouteBubbleImage(context, context.getString(R.string.route_hint_start), textSizeRes)
    override val endImage: AbstractTextureSource = RouteBubbleImage(context, context.getString(R.string.route_hint_end), textSizeRes)
    override val poiImage: AbstractTextureSource = ImageSources.createSimplePoiMark(context)

    /**
     * Built once, on the first lineMarkImage read, then the same instance is returned.
     * Alignment is scaled by the display density.
     */
    override val lineMarkImage: AbstractTextureSource by lazy {
        val size =  MarkerSize.Small
        ResourceTextureSource(context, SearchBubbleTextures.resolveBubbleRes(size, true), "lineMark").apply {
           SearchBubbleTextures.setAlignment(size, this, context.resources.displayMetrics.density)
        }
    }

    /**
     * Builds a new texture on every call, labelled with the plain index, so index 3 gives a bubble
     * showing "3".
     */
    override fun getPassPointImage(index: Int) : AbstractTextureSource {
        return RouteBubbleSmallImage(context, index.toString())
    }
}
