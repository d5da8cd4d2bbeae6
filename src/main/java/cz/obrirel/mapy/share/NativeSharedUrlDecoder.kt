/*
 * Turns a shared map link into a typed SharedUrl by handing it to the native decoder and mapping
 * the result to a wrapper. decodeSharedUrl runs one blocking native decode, then picks a wrapper
 * by testing the decoded result's kind predicates in order. Favourite links take a second dispatch
 * in prepareSharedFavourite on the kind of stored data. Undecodable links become exceptions,
 * chosen by how UrlClassifier sorts the raw URL. Each wrapper keeps the original url string next
 * to the decoded content.
 */
package cz.obrirel.mapy.share

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.sharing.NSharedUrlDecoder
import cz.obrirel.mapapp.sharing.data.NSharedFavourite
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isMeasurement
import cz.obrirel.mapy.favourite.isPath
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.map
import cz.obrirel.mapy.kexts.pois
import cz.obrirel.mapy.kexts.is3D
import cz.obrirel.mapy.kexts.isDetail
import cz.obrirel.mapy.kexts.isError
import cz.obrirel.mapy.kexts.isFavourite
import cz.obrirel.mapy.kexts.isFolder
import cz.obrirel.mapy.kexts.isGallery
import cz.obrirel.mapy.kexts.isMap
import cz.obrirel.mapy.kexts.isMeasure
import cz.obrirel.mapy.kexts.isPanorama
import cz.obrirel.mapy.kexts.isPoints
import cz.obrirel.mapy.kexts.isPublicProfile
import cz.obrirel.mapy.kexts.isReviewRequest
import cz.obrirel.mapy.kexts.isRoute
import cz.obrirel.mapy.kexts.isSearch
import cz.obrirel.mapy.kexts.toMeasure
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poidetail.DetailSection
import cz.obrirel.mapy.share.url.DetailSharedUrl
import cz.obrirel.mapy.share.url.FolderSharedUrl
import cz.obrirel.mapy.share.url.GallerySharedUrl
import cz.obrirel.mapy.share.url.MapSharedUrl
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PanoramaSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.share.url.PublicProfileSharedUrl
import cz.obrirel.mapy.share.url.ReviewRequestSharedUrl
import cz.obrirel.mapy.share.url.RouteSharedUrl
import cz.obrirel.mapy.share.url.SearchSharedUrl
import cz.obrirel.mapy.share.url.SharedUrl
import cz.obrirel.mapy.share.url.ThreedimSharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements ISharedUrlDecoder on top of the native decoder; keeps no mutable state besides the
 * decoder built at construction.
 */
class NativeSharedUrlDecoder(
    nativeApp: NMapApplication,
    private val uiConstants: AppUiConstants,
    private val urlClassifier: UrlClassifier
) : ISharedUrlDecoder {

    /**
     * Built once from the application's setup and description provider and reused by every call.
     */
    private val nativeDecoder = NSharedUrlDecoder(nativeApp.appSetup, nativeApp.descriptionProvider)

    /**
     * The native decode and all mapping run inside withContext(Dispatchers.IO), so a main-thread
     * caller is not blocked. Exceptions thrown here reach the caller of this suspend function.
     */
    override suspend fun decodeSharedUrl(url: String) = withContext(Dispatchers.IO) {
        // Image sizes from AppUiConstants are passed with the url, so the decoded content is
        // prepared for the header and list image dimensions this app shows.
        val decodedUrl = nativeDecoder.getDecodedUrl(
            url, uiConstants.headerImageWidth, uiConstants.headerImageHeight, uiConstants.listImageWidth,
            uiConstants.listImageHeight
        )

        // The branches are tested from top to bottom and the first true predicate picks the
        // wrapper. If two predicates could both hold, moving a branch would change the result
        // type.
        return@withContext when {
            decodedUrl.isMap -> {
                val info = decodedUrl.asMapInfo()
                MapSharedUrl(
                    url,
                    info.map
                )
            }
            decodedUrl.isDetail -> {
                val detail = decodedUrl.asDetail()
                // The POI is turned into a description, and the raw section value from the link is
                // resolved through DetailSection, so a shared detail can open at a given section.
                DetailSharedUrl(
                    url,
                    detail.map,
                    detail.item.poi.toPoiDescription(),
                    detailSection = DetailSection.resolveSection(detail.item.section)
                )
            }
            // 3D and panorama links both read the decoded result as a string item and differ only
            // in the wrapper they build.
            decodedUrl.is3D -> {
                val detail = decodedUrl.asString()
                ThreedimSharedUrl(url, detail.map, detail.item)
            }
            decodedUrl.isPanorama -> {
                val detail = decodedUrl.asString()
                PanoramaSharedUrl(url, detail.map, detail.item)
            }
            decodedUrl.isSearch -> {
                val search = decodedUrl.asSearchData()
                SearchSharedUrl(url, search)
            }
            decodedUrl.isRoute -> {
                val route = decodedUrl.asRoute()
                RouteSharedUrl(url, route.map, route.item)
            }
            decodedUrl.isPoints -> {
                val points = decodedUrl.asPoints()
                PointsSharedUrl(url, points.map, points.pois)
            }
            decodedUrl.isMeasure -> {
                val measure = decodedUrl.asMeasure()
                MeasureSharedUrl(url, measure.map, measure.item.toMeasure())
            }
            // Favourites need a second dispatch on their stored data kind, handled in
            // prepareSharedFavourite.
            decodedUrl.isFavourite -> {
                prepareSharedFavourite(url, decodedUrl.asFavourite())
            }
            decodedUrl.isFolder -> {
                val folder = decodedUrl.asFolder()
                FolderSharedUrl(url, folder.map, folder.item)
            }
            decodedUrl.isPublicProfile -> {
                val profile = decodedUrl.asPublicUserProfile()
                PublicProfileSharedUrl(url, profile.item.userPublicId)
            }
            decodedUrl.isGallery -> {
                GallerySharedUrl(url, decodedUrl.asGallery().item)
            }
            decodedUrl.isError -> {
                val error = decodedUrl.asError()
                // The Google check runs before the Mapy check, so a URL that both classifiers
                // accept becomes UnresolvedGoogleUrlException. Every variant carries the url and
                // the native status.
                throw when {
                    urlClassifier.isGoogleLink(url) -> UnresolvedGoogleUrlException(
                        url,
                        error.status
                    )
                    urlClassifier.isMapyLink(url) -> UnresolvedMapyUrlException(url, error.status)
                    else -> UnresolvedUrlException(url, error.status)
                }
            }
            decodedUrl.isReviewRequest -> {
                decodedUrl.asReviewRequest()
                    .let { ReviewRequestSharedUrl(url, it.map, it.item) }
            }
            else -> {
                // Reached only when the decoded result matches none of the kinds above, including
                // the error kind.
                throw IllegalStateException("Url error")
            }
        }
    }

    /**
     * Maps a favourite's data kind to the same wrapper types used for direct links, adding a
     * FavouriteDescription to each one. Unknown kinds throw.
     */
    private fun prepareSharedFavourite(url: String, favourite: NSharedFavourite): SharedUrl {
        val item = favourite.item
        val data = item.data
        // Only the resolved title and the owner name are filled; the other three positional fields
        // are passed as empty strings.
        val favouriteDescription = FavouriteDescription("", item.resolveTitle(), "", "", item.ownerName)
        return when {
            data.isEntity() -> {
                val mapDescription = favourite.map
                val entity = data.asEntity()
                // An entity keeps its own POI id, converted with asSinglePoiId, so the detail
                // refers to that POI.
                val poi = PoiDescriptionBuilder(entity.mark.anuLocation()).setTitle(item.resolveTitle())
                    .setId(entity.poiId.asSinglePoiId())
                    .build()
                DetailSharedUrl(url, mapDescription, poi, favouriteDescription)
            }
            data.isPoint() -> {
                val mapDescription = favourite.map
                val point = data.asPoint()
                // A bare point has no POI id of its own, so it gets PoiId.CurrentLocationId as its
                // id.
                val poi = PoiDescriptionBuilder(point.mark.anuLocation()).setTitle(item.resolveTitle())
                    .setId(PoiId.CurrentLocationId().asSinglePoiId())
                    .build()
                DetailSharedUrl(url, mapDescription, poi, favouriteDescription)
            }
            data.isRoute() -> {
                val mapDescription = favourite.map
                val route = data.asRoute()
                RouteSharedUrl(url, mapDescription, route.multiRoute, favouriteDescription)
            }
            data.isMeasurement() -> {
                val mapDescription = favourite.map
                val measure = data.asMeasure()
                MeasureSharedUrl(url, mapDescription, measure.measure.toMeasure(), favouriteDescription)
            }
            data.isSet() -> {
                val mapDescription = favourite.map
                // Each stored point becomes a POI description with a title and subtitle but no id.
                // An empty set gives an empty list, which is still wrapped.
                val points = data.asSet().points.getItems().map {
                    PoiDescriptionBuilder(it.mark.anuLocation())
                        .setTitle(it.title)
                        .setSubtitle(it.description)
                        .build()
                }
                PointsSharedUrl(url, mapDescription, points, favouriteDescription)
            }
            data.isTrack() -> {
                val mapDescription = favourite.map
                val trackData = data.asTrack()
                TrackSharedUrl(url, mapDescription, trackData, favouriteDescription)
            }
            data.isPath() -> {
                val mapDescription = favourite.map
                val pathData = data.asPath()
                PathSharedUrl(url, mapDescription, pathData, favouriteDescription)
            }
            else -> {
                // The message includes item.type, so the log shows which favourite kind is not
                // supported.
                throw RuntimeException("Favourite is not supported ${item.type}")
            }
        }
    }
}
