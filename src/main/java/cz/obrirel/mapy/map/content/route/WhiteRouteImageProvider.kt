/*
 * Supplies the textures for route markers: start and end bubbles with localized labels, a POI
 * mark, a line mark, and small numbered bubbles for pass points. The start, end and POI textures
 * are built when the provider is constructed, the line mark on first read, and pass-point images
 * on every call.
 */
package cz.obrirel.mapy.map.content.route

import android.content.Context

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ResourceTextureSource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.SearchBubbleTextures
import cz.obrirel.mapy.map.texture.ImageSources
import cz.obrirel.mapy.route.image.RouteBubbleImage
import cz.obrirel.mapy.route.image.RouteBubbleSmallImage

/**
 * Gets route textures
 */
class WhiteRouteImageProvider(
    private val context: Context,
    endPointTextSizeRes: Int = R.dimen.TextSizeMicroFixed)
    : IRouteImageProvider {

	//
	// FIELDS
	//

    /**
     * Start point texture
     */
    override val startImage: AbstractTextureSource = RouteBubbleImage(context, context.getString(R.string.route_hint_start), endPointTextSizeRes)

    /**
     * Destination point texture
     */
    override val endImage: AbstractTextureSource = RouteBubbleImage(context, context.getString(R.string.route_hint_end), endPointTextSizeRes)

    /**
     * POI texture
     */
    override val poiImage: AbstractTextureSource = ImageSources.createSimplePoiMark(context)

    /**
     * Built on the first lineMarkImage read and shared after that; alignment is set once, using
     * the display density.
     */
    override val lineMarkImage: AbstractTextureSource by lazy {
        // Uses the small, resolved bubble resource under the name "lineMark", then sets its
        // alignment for MarkerSize.Small at the current display density.
        ResourceTextureSource(
            context,
            SearchBubbleTextures.resolveBubbleRes(MarkerSize.Small, true),
            "lineMark")
        .also { SearchBubbleTextures.setAlignment(MarkerSize.Small, it, context.resources.displayMetrics.density) }
    }

	//
	// METHODS
	//

    /**
     * Passing point iconTexture
     */
    override fun getPassPointImage(number : Int): AbstractTextureSource {
        // Returns a new image on each call, labeled with the decimal number, e.g. 3 gives "3";
        // nothing is cached.
        return RouteBubbleSmallImage(context, number.toString())
    }

}
