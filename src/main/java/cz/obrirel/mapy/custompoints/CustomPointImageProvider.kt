/*
 * Supplies map marker textures for custom points: each marker is a small route bubble built from
 * the point's index, has no shadow and is 44 dp tall.
 */
package cz.obrirel.mapy.custompoints

import android.content.Context
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.route.image.RouteBubbleSmallImage

class CustomPointImageProvider(
    private val context: Context
) : IMarkerTextureSourceProvider<PointViewModel> {

    override fun getItemImageSource(item: PointViewModel): AbstractTextureSource =
        RouteBubbleSmallImage(context, item.index)

    override fun getItemImageShadowSource(item: PointViewModel): Nothing? = null

    /**
     * The dp value is scaled to pixels by screen density, and toInt truncates, so at density 2.625
     * the 115.5 px become 115.
     */
    override fun getMarkerHieght(item: PointViewModel) = context.dp(44).toInt()
}
