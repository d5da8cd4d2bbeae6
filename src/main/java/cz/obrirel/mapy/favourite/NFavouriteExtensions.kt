/*
 * Extension properties and predicates that read an NFavourite's numeric type and unpack its raw
 * data into app models: POI descriptions, routes, POI sets, tracks, track links, folders and
 * measurements. Each typed accessor wraps data in the matching native data class. The poi, route
 * and poiSet accessors throw a RuntimeException when the type does not match. The is* predicates
 * map each type code to its kind, and getPoiId uses them to choose between a POI-derived id and
 * the database id. Home and work favourites are recognised by localId and titled from the shared
 * companion strings.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.data.NEntityData
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.favourite.data.NFolderData
import cz.obrirel.mapapp.favourite.data.NMeasureData
import cz.obrirel.mapapp.favourite.data.NRouteData
import cz.obrirel.mapapp.favourite.data.NSetData
import cz.obrirel.mapapp.favourite.data.NTrackData
import cz.obrirel.mapapp.favourite.data.NTrackLinkData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.sharing.data.NMeasure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getElevation
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.toMeasure
import cz.obrirel.mapy.measurement.data.Measurement
import cz.obrirel.mapy.mymaps.data.FavouritePoiId
import cz.obrirel.mapy.mymaps.data.activity.Track
import cz.obrirel.mapy.mymaps.data.activity.TrackInfo
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.LocationPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.route.data.RouteType

import java.util.ArrayList

/**
 * Holds the home and work titles that poi uses in place of the stored title; they keep their
 * initial values until something assigns them.
 */
class NFavouriteExtensions {
    companion object {
        /**
         * Title of the home favourite.
         */
        var HOME_TITLE: String = ""

        /**
         * Title of the work favourite.
         */
        var WORK_TITLE: String = ""
    }
}

/**
 * The favourite's POI id as a property ([getPoiId]).
 */
val NFavourite.poiId: IPoiId
    /**
     * This getter and getPoiId() would both compile to getPoiId(NFavourite) on the JVM, so the
     * getter is renamed to avoid the clash.
     */
    @JvmName("poiIdProperty") get() = getPoiId()

val NFavourite.poi: PoiDescription
    get() {
        // 1 = plain point, 2 = entity
        if (type != 2 && type != 1) {
            throw RuntimeException("Poi can't be converted to poi, it is $typeName")
        }

        val location = location
        val title = when {
            isWork() -> NFavouriteExtensions.WORK_TITLE
            isHome() -> NFavouriteExtensions.HOME_TITLE
            else -> this.title
        }

        // Plain points get no explicit id, while entities carry a BinaryPoiId taken from their
        // entity data.
        return if (type == 1) {
            PoiDescriptionBuilder(location.lat, location.lon)
                    .setTitle(title)
                    .setSubtitle(this@poi.subtitle)
                    .build()
        } else {
            PoiDescriptionBuilder(location.lat, location.lon)
                    .setId(BinaryPoiId(NEntityData(data).poiId))
                    .setTitle(title)
                    .setSubtitle(this@poi.subtitle)
                    .build()
        }
    }

val NFavourite.route: MultiRoute
    get() {
        if (type != 4) {
            throw RuntimeException("Bad data type $typeName")
        }

        return NRouteData(data).multiRoute
    }

val NFavourite.poiSet: ArrayList<PoiDescription>
    get() {
        if (type != 8) {
            throw RuntimeException("Bad data type $typeName")
        }

        val setPoints = NSetData(data).setPoints
        return ArrayList<PoiDescription>(setPoints.size()).apply {
            for (i in 0 until setPoints.size()) {
                // Each point's id comes from its coordinates, so two set points at the same
                // lat/lon get equal ids.
                setPoints.at(i).also { point ->
                    val location = point.location
                    add(PoiDescriptionBuilder(location.lat, location.lon)
                            .setTitle(point.title)
                            .setSubtitle(point.description)
                            .setId(LocationPoiId(location.lat, location.lon))
                            .build())
                }
            }
        }
    }

val NFavourite.track: Track
    get() = run {
        val trackData = NTrackData(data)
        val trackInfo = trackData.trackInfo

        // startTime is multiplied by 1000 and paceAvg by 60 before truncation to Long; for
        // example, startTime 1500 gives 1500000 and paceAvg 4.5 gives 270.
        val info = TrackInfo(trackInfo.startTime.toLong() * 1000,
                trackInfo.trackType,
                trackInfo.trackStats.totalTimeInSec.toLong(),
                trackInfo.trackStats.totalLength.toLong(),
                trackInfo.trackStats.speedAvg,
                trackInfo.trackStats.speedMax,
                (trackInfo.trackStats.paceAvg * 60).toLong(),
                false)

        // Parts are copied by index into a new list of TrackPart, keeping each part's track,
        // timestamps and altitude.
        val trackParts = ArrayList<TrackPart>().apply {
            val parts = trackData.trackParts
            for (i in 0 until parts.size()) {
                parts[i].also { part ->
                    add(TrackPart(part.track, part.timestamps, part.altitude))
                }
            }
        }

        // Moods 1 to 3 map to white-tinted icons; any other value gets a ResourceImageSource of 0.
        val moodResource = when (trackData.mood) {
            1 -> ResourceImageSource(R.drawable.ic_mood_great_active, tintColorRes = android.R.color.white)
            2 -> ResourceImageSource(R.drawable.ic_mood_average_active, tintColorRes = android.R.color.white)
            3 -> ResourceImageSource(R.drawable.ic_mood_bad_active, tintColorRes = android.R.color.white)
            else -> ResourceImageSource(0)
        }

        Track(remoteId,
                resolveTitle(),
                info,
                trackParts,
                trackData.elevation.getElevation(), moodResource,
                trackData.moodDescription)
    }

val NFavourite.trackLink: NTrackLinkData
    get() = NTrackLinkData(data)

val NFavourite.folder: NFolderData
    get() = NFolderData(data)

val NFavourite.measurement: Measurement
    get() = NMeasureData(data).measure.toMeasure()

fun NFavourite.isEntity() = type == 2

fun NFavourite.isFolder() = type == 64

fun NFavourite.isPoint() = type == 1

fun NFavourite.isRoute() = type == 4

fun NFavourite.isSet() = type == 8

fun NFavourite.isMeasurement() = type == 16

fun NFavourite.isTrack() = type == 32

fun NFavourite.isTrackLink() = type == 128

fun NFavourite.getPoiId(): IPoiId {
    // Only entities and points reach poi, so its type check cannot throw here; every other type is
    // identified by databaseId.
    return when {
        isEntity() -> poi.poiId
        isPoint() -> poi.poiId
        else -> FavouritePoiId(databaseId)
    }
}

/**
 * Matches localId exactly; poi relies on this and isWork to replace the stored title.
 */
fun NFavourite.isHome() = localId == "home"

fun NFavourite.isWork() = localId == "work"

val NRouteData.type: RouteType
    get() = RouteType.resolveRouteTypeByNativeType(routeType)

/**
 * The shared measure as the app's measurement: its source and visual geometries and total length.
 */
private fun NMeasure.toMeasure() = Measurement(sourceGeometry, visualGeometry.getItems().toTypedArray(), totalLength)
