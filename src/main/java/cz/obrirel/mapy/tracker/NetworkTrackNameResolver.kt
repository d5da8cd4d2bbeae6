package cz.obrirel.mapy.tracker

import android.content.Context
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.asTrackPart
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver
import cz.obrirel.mapy.utils.date.IDateFormatter
import io.reactivex.Single

/**
 * Resolves a [NTrackExport] name from its start point and endpoint.
 * If the poi names are equal, returns only one of them. Otherwise returns both separated with dash.
 *
 * @property poiResolver POI resolver
 * @property dateFormatter date formatter
 */
class NetworkTrackNameResolver(
    val poiResolver: ITrackNamePoiResolver,
    val dateFormatter: IDateFormatter
) : ITrackNameResolver {

    /**
     * Resolves track name from POIs at its ends. Beginning - end in title
     */
    override fun resolveTrackName(context: Context, track: NTrackExport, zooms: Array<Int>): Single<String> {
        // Start and end come from the outer points of the first and last parts; a missing point
        // fails the Single rather than throwing.
        val firstPart = track.getTrackPart(0).asTrackPart()
        val startPointLatLng = firstPart.firstPoint
            ?: return Single.error(IllegalArgumentException("Empty track!"))

        val lastPart = track.getTrackPart(track.trackPartCount - 1).asTrackPart()
        val endPointLatLng = lastPart.lastPoint
            ?: return Single.error(IllegalArgumentException("Empty track!"))

        val startPoint = PoiDescriptionBuilder(
            startPointLatLng.location.lat,
            startPointLatLng.location.lon
        ).build()
        val endPoint = PoiDescriptionBuilder(
            endPointLatLng.location.lat,
            endPointLatLng.location.lon
        ).build()

        return resolveTrackName(
            context,
            startPoint,
            endPoint,
            startPointLatLng.timestamp,
            zooms
        )
    }

    /**
     * Tries the zoom levels one after another; when none of them resolves a POI,
     * the track is named by its start date.
     */
    fun resolveTrackName(
        context: Context,
        startPoi: PoiDescription,
        endPoi: PoiDescription,
        timestamp: Long,
        zooms: Array<Int>
    ): Single<String> {
        // An empty array falls back to zoom 15 with no further retries.
        val zoom = if (zooms.isNotEmpty()) zooms[0] else 15

        // Both lookups must succeed; an error from either, or neither POI found, moves on to the
        // next zoom.
        return Single.zip(
            poiResolver.resolve(startPoi, zoom),
            poiResolver.resolve(endPoi, zoom)
        ) { start, end ->
            val startResolved = start.poi
            val endResolved = end.poi

            val title = when {
                // Equal titles are shown once, so "A" and "A" give "A", while "A" and "B" give "A
                // - B".
                startResolved != null && endResolved != null -> when (startResolved.title == endResolved.title) {
                    true -> startResolved.title
                    else -> startResolved.title + " - " + endResolved.title
                }
                startResolved != null -> startResolved.title
                endResolved != null -> endResolved.title
                else -> throw RuntimeException("No pois resolved.")
            }
            context.getString(R.string.trackName, title)
        }
            .onErrorResumeNext {
                // Retries with the remaining zooms, so [15, 12, 10] goes on with [12, 10]; after
                // the last one the name falls back to the formatted start timestamp.
                if (zooms.size > 1)
                    resolveTrackName(context, startPoi, endPoi, timestamp, zooms.sliceArray(1 until zooms.size))
                else
                    Single.just(context.getString(R.string.trackName, dateFormatter.format(timestamp)))
            }
    }

}
