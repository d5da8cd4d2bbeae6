/*
 * Identifies a single POI by a source string and a numeric id plus two location flags,
 * serializable through kotlinx.serialization and parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: string, long, then one int for each
 * flag. binaryPoiId goes through the asPoiId extension.
 */
package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.kexts.asPoiId
import kotlinx.serialization.Serializable

@Serializable
data class SinglePoiId(
    val source: String,
    val id: Long,
    override val isLocation: Boolean,
    override val isCurrentLocation: Boolean
) : IPoiId {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeLong(id)
        // Booleans are written as 1 or 0; reading treats any non-zero int as true.
        out.writeInt(if (isLocation) 1 else 0)
        out.writeInt(if (isCurrentLocation) 1 else 0)
    }

    /**
     * Exact, case-sensitive comparison of the source string.
     */
    val isTraffic: Boolean
        get() = source == "di"

    val isWhiteTrail: Boolean
        get() = source == "bs"

    /**
     * Vrátí ID v podobě dlouhého čísla
     * @return dlouhé číslo obsahující ID
     */
    val binaryPoiId: Long
        get() = asPoiId().toBinaryId()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinglePoiId> = object : Parcelable.Creator<SinglePoiId> {
            override fun createFromParcel(parcel: Parcel): SinglePoiId {
                // Reads follow the write order; the !! throws if the parcel holds a null string at
                // that position.
                return SinglePoiId(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SinglePoiId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
