/*
 * Converts the native Poi and PoiId into the app-side PoiDescription and SinglePoiId, converts ids
 * back, and adds small flag checks on places. toPoiDescription builds a WGS location and passes
 * each Poi field through PoiDescriptionBuilder, turning the integer marker codes into enums.
 * asSinglePoiId and asPoiId convert ids in both directions.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapy.map.marker.MarkerContent
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poi.TitleVars

fun Poi.toPoiDescription(): PoiDescription {
    // Altitude is passed as 0f. Only lat and lon are read from the Poi.
    val location = AnuLocation.createLocationFromWGS(
        this.location.lat,
        this.location.lon,
        0f
    )
    return PoiDescriptionBuilder(location)
        .setTitle(title)
        .setSubtitle(subtitle)
        .setSubtitle2(subtitle2)
        .setTitleVars(TitleVars(this.titleVars))
        .setId(this.poiId.asSinglePoiId())
        .setNote(note)
        .setZoom(zoom)
        .setPoiImage(PoiImage(0, PoiIcon.fromNativeImageSource(this.iconSource), this.pictureUrl))
        .setMarkerSize(
            // Native marker size codes
            when (markerSize) {
                // Example: code 2 maps to Small. Any code outside 0..3, such as -1 or 4, falls
                // through to None.
                0 -> MarkerSize.Big
                1 -> MarkerSize.Middle
                2 -> MarkerSize.Small
                3 -> MarkerSize.Micro
                else -> MarkerSize.None
            }
        )
        .setMarkerContent(
            // Native marker content codes
            when (markerContent) {
                // Code 0 and any unlisted code map to None.
                1 -> MarkerContent.Icon
                2 -> MarkerContent.Photo
                else -> MarkerContent.None
            }
        )
        .setCorrectedResult(isCorrectedResult)
        .setTypeId(poiTypeId)
        .build()
}

/**
 * The source check is reached only after the id is known to be a SinglePoiId.
 */
val PoiDescription.isFirm: Boolean inline get() =
    poiId is SinglePoiId && poiId.source == PoiSource.FIRM

/**
 * True only for an exact match of the visual group.
 */
val Poi.isPaid: Boolean inline get() =
    "firm_paid" == this.visualGroup

/**
 * True for any non-empty booking URL, whatever its content.
 */
val Poi.isBooking: Boolean inline get() =
    this.booking.bookingUrl.isNotEmpty()

/**
 * Converts native SWIG [cz.obrirel.libmapy.core.jni.poi.PoiId] into [SinglePoiId].
 */
public fun PoiId.asSinglePoiId(): SinglePoiId {
    return SinglePoiId(source, id, isCoorId, isCurrentLocationId)
}

/**
 * Converts [SinglePoiId]
 *
 * @return native SWIG [cz.obrirel.libmapy.core.jni.poi.PoiId]
 */
public fun SinglePoiId.asPoiId(): PoiId {
    // Current location is checked first, so an id flagged as both current location and location
    // becomes CurrentLocationId. In both special cases, source and id are dropped.
    return when {
        isCurrentLocation -> {
            PoiId.CurrentLocationId()
        }
        isLocation -> {
            PoiId.CoorId()
        }
        else -> {
            PoiId(source, id)
        }
    }
}
