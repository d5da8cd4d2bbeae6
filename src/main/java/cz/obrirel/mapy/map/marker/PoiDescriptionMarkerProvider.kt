/*
 * Picks the texture source and the marker height for a POI description. The image follows a fixed
 * priority: photo content, then a valid icon, then a drawable resource, then a plain bubble of the
 * item's size. Heights come from the SearchBubbleTextures constants, converted by dp.
 */
package cz.obrirel.mapy.map.marker

import cz.obrirel.kommons.kexts.dp
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiIcon

class PoiDescriptionMarkerProvider(private val mapActivity: MapActivity) : IMarkerTextureSourceProvider<PoiDescription> {

    private val searchBubbleTextures = SearchBubbleTextures(mapActivity)

    override fun getItemImageSource(item: PoiDescription): AbstractTextureSource {
        // An item without poiImage always gets the small bubble, whatever its markerSize.
        val image = item.poiImage ?: return searchBubbleTextures.getSmallBubble()

        val icon = image.icon
        val markerSize = item.markerSize

        return when {
            // Photo content wins even when a valid icon exists. A null or empty URL falls back to
            // the plain bubble.
            item.markerContent == MarkerContent.Photo -> getTextureForPhotoContent(markerSize, image.photoUrl)
            icon != null && icon.isValid -> getTextureForIconContent(markerSize, icon)
            // An iconRes of 0 counts as no resource. A non-zero one is drawn tinted gray.
            image.iconRes != 0 -> DrawableMarkerTexture(mapActivity, markerSize, image.iconRes, R.color.color_icon_gray)
            else -> searchBubbleTextures.getBubbleTexture(markerSize)
        }
    }

    /**
     * These markers never have a shadow.
     */
    override fun getItemImageShadowSource(item: PoiDescription): AbstractTextureSource? = null

    /**
     * Micro and None both use 19 dp, and items without an image use 44 dp. At density 2, Big gives
     * 66 dp → 132 px.
     */
    override fun getMarkerHieght(item: PoiDescription): Int {
        return when {
            item.poiImage != null -> {
                when (item.markerSize) {
                    MarkerSize.Big -> mapActivity.dp(SearchBubbleTextures.BIG_HEIGHT)
                    MarkerSize.Middle -> mapActivity.dp(SearchBubbleTextures.MIDDLE_HEIGHT)
                    MarkerSize.Small -> mapActivity.dp(SearchBubbleTextures.SMALL_HEIGHT)
                    MarkerSize.Micro -> mapActivity.dp(SearchBubbleTextures.MICRO_HEIGHT)
                    MarkerSize.None -> mapActivity.dp(SearchBubbleTextures.MICRO_HEIGHT)
                }
            }
            else -> mapActivity.dp(SearchBubbleTextures.SMALL_HEIGHT)
        }.toInt()
    }

    /**
     * Returns a new PoiMarkerTexture on every call; nothing is cached here.
     */
    fun getTextureForIconContent(markerSize: MarkerSize, poiIcon: PoiIcon): AbstractTextureSource {
        return PoiMarkerTexture(mapActivity, markerSize, poiIcon)
    }

    private fun getTextureForPhotoContent(bubbleSize: MarkerSize, photoUrl: String?): AbstractTextureSource {
        return when {
            photoUrl.isNullOrEmpty() -> searchBubbleTextures.getBubbleTexture(bubbleSize)
            else -> PhotoMarkerTexture(mapActivity, bubbleSize, photoUrl)
        }
    }
}
