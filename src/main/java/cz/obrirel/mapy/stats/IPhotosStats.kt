/*
 * Declares photo and gallery analytics calls. Each one takes a GalleryType naming the gallery the
 * event belongs to, non-null in every call except logAddPhotoClicked.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.poi.PoiDescription

import org.json.JSONObject

interface IPhotosStats {

    /* Enums */
    enum class GalleryType(val value: String) {
        MyMaps("myMaps"),
        User("user"),
        Poi("poi")
    }

    /* Photo Sharing */
    fun logAddPhotoClicked(poi: PoiDescription, poiDetailStatisticsData: JSONObject?, source: String, galleryType: GalleryType?)

    /* Photo Gallery - general */
    fun logGalleryClosed(galleryType: GalleryType)
    fun logGalleryShared(galleryType: GalleryType)
    fun logGallerySortingExpanded(galleryType: GalleryType)
    fun logGallerySortingCollapsed(galleryType: GalleryType)
    /**
     * Pairs the gallery with the chosen GallerySortType; expanding and collapsing the sort control
     * are logged by separate calls.
     */
    fun logGallerySortingSelected(galleryType: GalleryType, order: GallerySortType)
    fun logGalleryOpened(galleryType: GalleryType)
    fun logGalleryDetailOpened(galleryType: GalleryType)
    fun logGalleryDetailClosed(galleryType: GalleryType)

    /* Photo Gallery - my maps */
    fun logLikeButtonClicked(photoPath: String, isLiked: Boolean, galleryType: GalleryType)
}
