package cz.obrirel.mapy.mymaps.screen.path

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapapp.sharing.data.Measure

/**
 * Represents measured geometry.
 *
 * @param sourceGeometry source geometry
 * @param visualGeometry geometry used for displaying
 * @param length length of the geometry
 * @param isReadOnly is the measured geometry read-only
 */
data class Measurement(
    val sourceGeometry: String,
    val visualGeometry: Array<String>,
    val length: Double,
    val isReadOnly: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Measurement> {
        /**
         * Fields are read in the order writeToParcel writes them. A null string or array throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = Measurement(
            parcel.readString()!!,
            parcel.createStringArray()!!,
            parcel.readDouble(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Measurement>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceGeometry)
        parcel.writeStringArray(visualGeometry)
        parcel.writeDouble(length)
        // Stored as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (isReadOnly) 1 else 0)
    }

    /**
     * Only the source geometry and read-only flag are passed on; visualGeometry and length are
     * dropped.
     */
    fun toNative(): Measure {
        return Measure(sourceGeometry, isReadOnly)
    }
}
