package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.map.marker.MarkerContent
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Class to help create description of map point. This data will be used in title card and overall handling of this point.
 */
data class PoiDescription(
    /**
     * Da point ID
     */
    val poiId: IPoiId,
    /**
     * Title label
     */
    val title: String,
    /**
     * Subtitle top of card - use if needed
     */
    val subtitle: String,
    /**
     * Subtitle bottom of card - use if needed
     */
    val subtitle2: String,
    /**
     * Title vars class for rating star etc.
     */
    val titleVars: TitleVars,
    /**
     * Note text
     */
    val note: String,
    /**
     * Location of da point
     */
    val location: AnuLocation,
    /**
     * Zoom of da point - distance of camera from marker when selecting
     */
    val zoom: Int,
    /**
     * POI image, if known at creation
     */
    val poiImage: PoiImage?,
    /**
     * Marker size, default SMALL
     */
    val markerSize: MarkerSize = MarkerSize.Small,
    /**
     * Marker content
     */
    val markerContent: MarkerContent = MarkerContent.None,
    /**
     * Is this marker result of corrected search?
     */
    val isCorrectedResult: Boolean = false,
    /**
     * Type id of the point, -1 when unknown
     */
    val typeId: Long = -1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiDescription> {
            // Fields are read in exactly the order writeToParcel writes them, so any field added,
            // removed or reordered must change both methods together or later values are misread.
            override fun createFromParcel(parcel: Parcel) = PoiDescription(
                parcel.readParcelable(PoiDescription::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TitleVars.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(PoiDescription::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readParcelable(PoiDescription::class.java.classLoader),
                MarkerSize.valueOf(parcel.readString()!!),
                MarkerContent.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<PoiDescription>(size)
        }

        const val DEFAULT_ZOOM = 15
    }

    val isLocationPoi: Boolean
        get() = poiId.isLocation

    val isTrafficPoi: Boolean
          get() {
              // The local copy lets the `is` check smart-cast to SinglePoiId before reading
              // isTraffic.
              val poiId = poiId
              return poiId is SinglePoiId && poiId.isTraffic
          }

    val isWhiteTrailPoi: Boolean
            get() {
                val poiId = poiId
                return poiId is SinglePoiId && poiId.isWhiteTrail
            }

    val reviewRequestSignal: IReviewRequestStats.ReviewRequestSignal
        get() = IReviewRequestStats.ReviewRequestSignal(
            typeId,
            poiId
        )

    fun toNativePoi(): Poi {
        // Current location is checked first. A BinaryPoiId gives its decoded id; any other id than
        // a SinglePoiId becomes a coordinate id.
        val id = if (poiId.isCurrentLocation) PoiId.CurrentLocationId()
        else (poiId as? SinglePoiId)?.asPoiId() ?: (poiId as? BinaryPoiId)?.decodedId ?: PoiId.CoorId()
        return Poi(
            id,
            title,
            subtitle,
            subtitle2,
            note,
            NLocation.fromWgs(location.longitude, location.latitude, location.accuracy.toDouble()),
            zoom,
            titleVars.toNative(),
            poiImage?.icon?.let { cz.obrirel.libmapy.poi.PoiIcon(it.type, it.id, it.uri) },
            "",
            "",
            "",
            "",
            4,
            0,
            false,
            isCorrectedResult
        )
    }

    fun generateSubtitle(unitFormats: IUnitFormats):String {
        // A location point with no subtitle shows its formatted coordinates instead. A
        // whitespace-only subtitle counts as blank.
        return if (poiId.isLocation && subtitle.isBlank()) {
            unitFormats.formatGPS(location)
        } else {
            subtitle
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(poiId, flags)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(subtitle2)
        // TitleVars is written inline without a class header, so createFromParcel reads it back
        // through TitleVars.CREATOR rather than readParcelable.
        titleVars.writeToParcel(out, flags)
        out.writeString(note)
        out.writeParcelable(location, flags)
        out.writeInt(zoom)
        // poiImage may be null; writeParcelable records that, and the matching read keeps it
        // nullable with no !!.
        out.writeParcelable(poiImage, flags)
        // Enums travel by name, so renaming a MarkerSize or MarkerContent constant makes valueOf
        // throw for parcels written before the rename.
        out.writeString(markerSize.name)
        out.writeString(markerContent.name)
        // Parcel has no boolean write here; 1 or 0 is stored and read back as true for any
        // non-zero value.
        out.writeInt(if (isCorrectedResult) 1 else 0)
        out.writeLong(typeId)
    }
}

fun PoiDescription.isCurrentLocation(): Boolean = poiId.isCurrentLocation
