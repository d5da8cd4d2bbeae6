package cz.obrirel.mapy.share

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.kexts.getStart
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.search.stats.ISearchStats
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
import cz.obrirel.mapy.share.url.UnknownSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.utils.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens given shared URL in the map.
 *
 * @param flowController flow controller
 * @param locationController location controller
 * @param mapStyleManager map style manager
 * @param mapContext map context
 * @param reviewRequestProvider review request provider
 * @param activityScope coroutine scope for background work
 */
class SharedUrlOpener(
    private val flowController: FlowController,
    private val locationController: LocationController,
    private val mapStyleManager: MapStyleManager,
    private val mapContext: LiveData<MapContext>,
    private val reviewRequestProvider: IReviewRequestProvider,
    private val activityScope: CoroutineScope
) : ISharedUrlOpener {

    override fun openSharedUrl(url: SharedUrl) {
        Log.i(javaClass.simpleName, "Opening $url")

        // common parts
        setMapLocation(url)

        // Runs after the map has been centered and styled, so each handler opens its content on
        // top of the location the URL carries.
        when (url) {
            is SearchSharedUrl -> openSearchUrl(url) // search action and filters
            is MeasureSharedUrl -> openMeasurementUrl(url) // measurement
            is PointsSharedUrl -> openPointsUrl(url) // custom points
            is DetailSharedUrl -> openDetailUrl(url) // poi detail
            is ThreedimSharedUrl -> open3DUrl(url) // 3d url
            is PanoramaSharedUrl -> openPanoramaUrl(url) // panorama url
            is RouteSharedUrl -> openRouteUrl(url) // route and search/poi detail
            is TrackSharedUrl -> openTrackUrl(url) // gpx track
            is FolderSharedUrl -> openFolderUrl(url) // folder
            is PathSharedUrl -> openPathUrl(url) // path
            is ReviewRequestSharedUrl -> openReviewRequestUrl(url) // ReviewRequest
            is PublicProfileSharedUrl -> openPublicProfile(url) // Public user profile
            is GallerySharedUrl -> openPublicProfile(url) // Public user profile
            is MapSharedUrl,
            is UnknownSharedUrl -> Unit // nothing else to do
        }
    }

    // center map on location and set map style
    private fun setMapLocation(url: SharedUrl) {
        // Without a map context nothing is centered or restyled and the position lock stays as it
        // is, but the URL-specific action below still runs.
        val mapContext = mapContext.value ?: return

        // The lock is released for every URL, even one with no usable location.
        locationController.disablePositionLock()

        val mapInfo = url.mapInfo

        // Invalid locations are skipped, and the zoom is applied only together with a valid
        // location.
        mapInfo?.location?.takeIf {
            it.isValid
        }?.also {
            mapContext.mapSpaceController.setLocation(mapInfo.location, mapInfo.zoom)
        }

        // A style set id that none of the available style sets matches is ignored, leaving the
        // current style.
        if (mapInfo?.styleSetId != null) {
            mapContext.styleSetController.styleSets.find {
                it.id == mapInfo.styleSetId
            }?.also {
                mapStyleManager.changeStyleSet(mapInfo.styleSetId)
            }
        }
    }

    // opens search url on the map with passed filters
    private fun openSearchUrl(url: SearchSharedUrl) {
        flowController.requestSearch(
            url.query,
            ISearchStats.InputSource.Url,
            url.filters
        )
    }

    // opens measurement on the map
    private fun openMeasurementUrl(url: MeasureSharedUrl) {
        flowController.showSharedMeasurement(
            url,
            DataInfo(ItemOrigin.SharedUrl, bundleOf("url" to url.url))
        )
    }

    // open path on the map
    private fun openPathUrl(url: PathSharedUrl) {
        flowController.showSharedPath(url)
    }

    // open points on the map
    private fun openPointsUrl(url: PointsSharedUrl) {
        flowController.showSharedCustomPoints(
            url,
            DataInfo
                .Builder(ItemOrigin.SharedUrl)
                .putString("url", url.url)
                .build()
        )
    }

    // opens detail on map or sheet
    private fun openDetailUrl(url: DetailSharedUrl) {
        flowController.showPoiDetail(
            url.poi,
            url.mapInfo?.location?.isValid != true,
            DataInfo
                .Builder(ItemOrigin.SharedUrl)
                .putString("url", url.url)
                .build(),
            url.favouriteDesc,
            detailSection = url.detailSection
        )
    }

    // opens 3d view
    private fun open3DUrl(url: ThreedimSharedUrl) {
        flowController.show3d(url.threeDUrl)
    }

    // opens panorama view
    private fun openPanoramaUrl(url: PanoramaSharedUrl) {
        flowController.showPanorama(url.panoramaUrl)
    }

    // opens route on the map or route planner
    private fun openRouteUrl(url: RouteSharedUrl) {
        // A route without parts opens an empty route planner.
        if (url.route.routeParts.size() == 0) {
            flowController.showRoutePlanner()
        } else {
            val ifaceRoute = url.route
            ifaceRoute.computeRoute(0) // trigger the native route computation before showing the route
            val firstRoutePart = ifaceRoute.getStart()
            val tripSettings = firstRoutePart?.tripSettings
            val poi = firstRoutePart?.poi

            val poiDescription = poi?.toPoiDescription()
            val dataInfo = DataInfo
                .Builder(ItemOrigin.SharedUrl)
                .putString("url", url.url)
                .build()

            // A trip is built only from the first route part's POI and trip settings; if either is
            // missing, the whole route goes to the regular route planner instead.
            if (ifaceRoute.isTrip && poiDescription != null && tripSettings != null) { // we cannot create Trip without POI
                flowController.showTripPlanner(
                    poiDescription,
                    tripSettings.variant,
                    tripSettings.criterion,
                    tripSettings.waypoints,
                    dataInfo,
                    url.favouriteDesc
                )
            } else {
                flowController.showRoutePlanner(
                    ifaceRoute,
                    dataInfo,
                    url.favouriteDesc
                )
            }
        }
    }

    // opens gpx track on the map
    private fun openTrackUrl(url: TrackSharedUrl) {
        flowController.showSharedTrack(url)
    }

    // opens folder into my maps
    private fun openFolderUrl(url: FolderSharedUrl) {
        // The source carries both the URL string and the folder parsed from it.
        val source = SharedFolderSource(url.url, url.folder)
        flowController.showFolder(source)
    }

    // open profile with reviews tab
    private fun openPublicProfile(url: PublicProfileSharedUrl) {
        flowController.showPublicProfileOrMyMaps(PublicProfileTab.Reviews, url.userPublicId)
    }

    // open profile with gallery tab
    private fun openPublicProfile(url: GallerySharedUrl) {
        flowController.showPublicProfileOrMyMaps(PublicProfileTab.Photos, url.userPublicId)
    }

    // open rating review dialog
    private fun openReviewRequestUrl(url: ReviewRequestSharedUrl) {
        // The review request is fetched asynchronously, so the dialog appears later and is dropped
        // if the scope is cancelled first.
        activityScope.launch {
            val result = reviewRequestProvider.getEvent(url.eventId)
            result.onSuccess {
                flowController.showReviewRequestDialog(ReviewRequest(it))
            }
            // On failure no dialog is shown; the error is only logged and reported to Crashlytics.
            result.onFailure {
                logE("get review request from shared url ${url.url}, failed $it}")
                Crashlytics.logException(it)
            }
        }
    }
}
