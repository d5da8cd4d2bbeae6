/*
 * Summary values of one track, made Parcelable by hand. writeToParcel and createFromParcel must
 * handle the eight fields in the same order and with the same types, because a Parcel is read back
 * by position, not by name.
 */
package cz.obrirel.mapy.mymaps.data.activity

import android.os.Parcel
import android.os.Parcelable

data class TrackInfo(val date: Long,
                     val trackType: Int,
                     val duration: Long,
                     val length: Long,
                     val averageSpeed: Double,
                     val maxSpeed: Double,
                     val averagePace: Long,
                     val shared: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel. Adding or reordering a field means
     * changing both methods, or every later value would be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(date)
        out.writeInt(trackType)
        out.writeLong(duration)
        out.writeLong(length)
        out.writeDouble(averageSpeed)
        out.writeDouble(maxSpeed)
        out.writeLong(averagePace)
        // shared is written as an int, with true as 1 and false as 0, and is read back as true for
        // any non-zero value.
        out.writeInt(if (shared) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrackInfo> {

        override fun createFromParcel(parcel: Parcel): TrackInfo {
            // Reads the eight values in write order. For example, a final int of 1 becomes shared
            // = true.
            return TrackInfo(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
