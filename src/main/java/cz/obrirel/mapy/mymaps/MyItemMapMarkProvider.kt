/*
 * Turns My Maps item view models into small map marker textures, drawn from a drawable resource
 * and tinted gray. The icon comes from the item's image source when that is a plain resource. For
 * a composite source, its image or placeholder resource is used, in that order. Any other source
 * falls back to a full star.
 */
package cz.obrirel.mapy.mymaps

import android.content.Context
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.map.marker.DrawableMarkerTexture
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel

/**
 * Provides texture sources and configuration for drawing items inside My Maps to the map.
 *
 * @param context app context
 */
class MyItemMapMarkProvider(
        private val context: Context
) : IMarkerTextureSourceProvider<IItemViewModel> {

    /**
     * The height is a fixed 44 dp converted to pixels and truncated to Int. The item is not
     * consulted.
     */
    override fun getMarkerHieght(item: IItemViewModel): Int = context.dp(44).toInt()

    override fun getItemImageSource(item: IItemViewModel): AbstractTextureSource {
        val imgSource = (item.imageSource as? ResourceImageSource) ?: (item.imageSource as? CompositeImageSource)?.let {
            when {
                it.imageSource is ResourceImageSource -> it.imageSource
                it.placeholderSource is ResourceImageSource -> it.placeholderSource
                else -> null
            }
        }

        return DrawableMarkerTexture(
                context = context,
                markerSize = MarkerSize.Small,
                iconRes = imgSource?.source ?: R.drawable.ic_star_full,
                iconTintRes = R.color.color_icon_gray
        )
    }

    /**
     * These markers get no shadow texture.
     */
    override fun getItemImageShadowSource(item: IItemViewModel): AbstractTextureSource? = null
}
