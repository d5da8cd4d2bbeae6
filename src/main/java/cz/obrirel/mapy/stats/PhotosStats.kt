/*
 * Builds analytics events for photo-gallery actions and hands them to the injected IMapStats. Each
 * public method passes a builder lambda to logEvent, which runs it and logs the result. Most
 * builders chain addGalleryType and addGallerySection, so nearly every event carries
 * "galleryType", "section" and, for user galleries, "publicProfile". A failure while building or
 * logging is reported to Crashlytics and the event is dropped, so callers never see an exception.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.stats.SznBaseEvent
import javax.inject.Inject
import org.json.JSONObject

class PhotosStats @Inject constructor(private val stats: IMapStats) : IPhotosStats
{
    // The builder runs inside the try, so an error() thrown while building is caught along with
    // any failure in stats.logEvent. In either case nothing is logged and the exception goes only
    // to Crashlytics.
    private fun logEvent(function: () -> SznBaseEvent)
    {
        try
        {
            stats.logEvent(function())
        }
        catch (ex: Exception)
        {
            Crashlytics.logException(ex)
        }
    }

    override fun logGalleryOpened(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createBaseEvent("gallery_open")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logGalleryClosed(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createBaseEvent("gallery_close")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logGallerySortingExpanded(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createClickEvent("sortingShow")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logGallerySortingCollapsed(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createClickEvent("sortingHide")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logGallerySortingSelected(type: IPhotosStats.GalleryType, sortBy: GallerySortType)
    {
        logEvent {
            // The when is an expression with no else branch, so it must cover every
            // GallerySortType value. A new sort type will not compile until it gets its own label
            // here.
            val eventName = when (sortBy)
            {
                GallerySortType.Default -> "Výchozí"
                GallerySortType.CreateDate -> "Naposledy přidané"
                GallerySortType.TakeDate -> "Nejnovější"
                GallerySortType.LikeCount -> "Nejoblíbenější"
                GallerySortType.ViewCount -> "Nejvíce zobrazované"
            }

            stats.createClickEvent(eventName)
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    // Unlike the other gallery events, this one also carries fixed "type" and "source" values.
    override fun logGalleryShared(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createClickEvent("Sdílet")
                .addGalleryType(type)
                .addGallerySection()
                .addParam("type", "gallery")
                .addParam("source", "my_maps")
        }
    }

    override fun logGalleryDetailOpened(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createBaseEvent("gallery_detail_open")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logGalleryDetailClosed(type: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createBaseEvent("gallery_detail_close")
                .addGalleryType(type)
                .addGallerySection()
        }
    }

    override fun logAddPhotoClicked(poi: PoiDescription, poiDetailStatisticsData: JSONObject?, source: String, galleryType: IPhotosStats.GalleryType?)
    {
        logEvent {
            // A null from createPoiClickEvent becomes an exception, which logEvent catches, so no
            // event is sent.
            val event = stats.createPoiClickEvent("Nahrát fotku", poi, poiDetailStatisticsData) ?: error("Error creating poi click event")
            // The let result is discarded. The gallery params reach the logged event only through
            // the changes that addParam makes to event itself. With a null galleryType the event
            // carries just the POI data and "actionSource".
            galleryType?.let {
                event.addGalleryType(it)
                    .addGallerySection()
                    .addParam("place","detail") }
            event.addParam("actionSource", source)
        }
    }

    override fun logLikeButtonClicked(photoId: String, liked: Boolean, galleryType: IPhotosStats.GalleryType)
    {
        logEvent {
            stats.createClickEvent("heart-button")
                .addParam("origin", "photos")
                .addParam("type", if(liked) "like" else "dislike")
                .addParam("id", photoId)
                .addGalleryType(galleryType)
                .addGallerySection()
                .addParam("place","detail")
        }
    }

    private fun SznBaseEvent.addGallerySection(): SznBaseEvent = addParam("section", "gallery")
    // Ignores addParam's return values and returns the receiver for chaining. Only
    // GalleryType.User also gets "publicProfile" = "1". Other types send only their value.
    private fun SznBaseEvent.addGalleryType(type: IPhotosStats.GalleryType): SznBaseEvent
    {
        addParam("galleryType", type.value)
        if (type == IPhotosStats.GalleryType.User)
            addParam("publicProfile", "1")
        return this
    }
}
