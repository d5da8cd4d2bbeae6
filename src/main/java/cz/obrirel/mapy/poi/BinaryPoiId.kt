/*
 * Wraps a POI id stored as a single Long, decodes it lazily with BinaryPoiIdCoder and classifies
 * it by the decoded source string. Only the raw Long is parcelled, so a restored instance decodes
 * it again on first use.
 */
package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.core.jni.poi.BinaryPoiIdCoder
import cz.obrirel.libmapy.core.jni.poi.PoiId

data class BinaryPoiId(
    val id: Long,
) : IPoiId, Parcelable {

    /**
     * Decoded once on first access and then reused by all four source checks.
     */
    val decodedId: PoiId by lazy {
        BinaryPoiIdCoder.decodeId(id)
    }

    /**
     * True for both "coor" and "current_location", so every current location also counts as a
     * location.
     */
    override val isLocation: Boolean
        get() = decodedId.source == "coor" || decodedId.source == "current_location"

    override val isCurrentLocation: Boolean
        get() = decodedId.source == "current_location"

    val isTraffic: Boolean
        get() = decodedId.source == "di"

    val isWhiteTrail: Boolean
        get() = decodedId.source == "bs"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<BinaryPoiId> {
        override fun createFromParcel(parcel: Parcel): BinaryPoiId {
            return BinaryPoiId(parcel.readLong())
        }

        override fun newArray(size: Int): Array<BinaryPoiId?> {
            return arrayOfNulls(size)
        }
    }

}
