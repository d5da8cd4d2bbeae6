/*
 * Picks the map marker texture for each POI: the generic item lookup and the POI lookup both lead
 * to one private selection method, and shadow lookups always return null. A POI with no image, or
 * any POI that is not a SearchResultItem, gets the shared small bubble. A SearchResultItem gets a
 * photo texture, an icon texture or a bubble sized by its markerSize, depending on its marker
 * content and whether its icon is valid. The context and lifecycle given at construction are
 * handed on to the textures it builds.
 */
package cz.obrirel.mapy.search.provider

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.libmapy.poi.PoiIcon
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.map.contentcontroller.IItemTextureSourceProvider
import cz.obrirel.mapy.map.contentcontroller.pois.IPoiTextureSourceProvider
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.texture.PhotoMarkTexture
import cz.obrirel.mapy.search.texture.PoiMarkTexture
import cz.obrirel.mapy.search.texture.SearchBubbleTextures

class SearchPoiImageProvider(
    mapActivity: MapActivity,
    private val lifecycle: Lifecycle
) : IPoiTextureSourceProvider, IItemTextureSourceProvider<IPoi> {

    private val context: Context = mapActivity

    /**
     * Built once per provider and reused by every bubble fallback below.
     */
    val searchBubbleTextures = SearchBubbleTextures(context, lifecycle)

    override fun getItemImageSource(item: IPoi): AbstractTextureSource {
        return getPoiImageSource(item)
    }

    override fun getItemImageShadowSource(item: IPoi): AbstractTextureSource? {
        return getPoiImageShadowSource(item)
    }

    override fun getPoiImageSource(poi: IPoi): AbstractTextureSource {
        return getImageSource(poi)
    }

    private fun getImageSource(poi: IPoi): AbstractTextureSource {
        // A POI without an image gets the small bubble, whatever its type.
        val image = poi.poiImage ?: return searchBubbleTextures.smallBubble
        if (poi is SearchResultItem) {
            val icon = image.icon
            val item = poi as SearchResultItem
            val markerSize = item.markerSize
            // marker content 2 shows the poi photo
            return if (item.markerContent == 2) {
                getTextureForPhotoContent(markerSize, image.photoUrl)
            } else if (icon != null && icon.isValid) {
                getTextureForIconContent(markerSize, icon)
            } else {
                searchBubbleTextures.getBubbleTexture(markerSize)
            }
        }
        // POIs that are not SearchResultItem land here even when they carry an image.
        return searchBubbleTextures.smallBubble
    }

    fun getTextureForIconContent(
        markerSize: Int,
        poiIcon: PoiIcon
    ): AbstractTextureSource {
        // A new texture is built on every call; nothing here caches it.
        return PoiMarkTexture(context, lifecycle, markerSize, poiIcon)
    }

    private fun getTextureForPhotoContent(markerSize: Int, photoUrl: String?): AbstractTextureSource {
        // A null or empty URL falls back to the sized bubble instead of a photo texture.
        return if (photoUrl == null || TextUtils.isEmpty(photoUrl)) {
            searchBubbleTextures.getBubbleTexture(markerSize)
        } else {
            PhotoMarkTexture(context, markerSize, photoUrl)
        }
    }

    override fun getPoiImageShadowSource(poi: IPoi): AbstractTextureSource? {
        return null
    }
}
