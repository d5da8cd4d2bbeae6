package cz.obrirel.mapy.measurement.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.sharing.data.Measure

/**
 * The measurement parcelable implementation.
 */
class Measurement(
    // Primary geometry, this is what gets actually shared
    val sourceGeometry: String,

    // Visual geometries
    val visualGeometry: Array<String>,

    // Length of the source geometry
    val length: Double
) : Parcelable {

    /**
     * Compliant with Android's parcelable.
     */
    override fun describeContents() = 0

    /**
     * Compliant with Android's parcelable to write self into parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // This order (string, string array, double) must match the read order in createFromParcel.
        writeString(sourceGeometry)
        writeStringArray(visualGeometry)
        writeDouble(length)
    }

    /**
     * Parcelable creator, provides measurements read from a parcel.
     */
    class Creator : Parcelable.Creator<Measurement> {

        /**
         * Reads the fields in the same order writeToParcel writes them. Changing either side alone
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Measurement(
            parcel.readString()!!, // Source geometry
            parcel.createStringArray()!!, // Visual geometry
            parcel.readDouble() // Length of source geometry
        )

        /**
         * The elements are nullable because Parcelable.Creator expects an array it fills later.
         */
        override fun newArray(size: Int) = arrayOfNulls<Measurement?>(size)
    }

    /**
     * Companion object for measurement.
     */
    companion object {

        // Required by Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<Measurement> = Creator()
    }

    /**
     * Converts the measurement parcelable to its native representation.
     */
    fun toNative(): Measure = Measure(sourceGeometry, false)
}
