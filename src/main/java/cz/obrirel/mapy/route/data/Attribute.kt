/*
 * Carries a name/value string pair as a Parcelable so it can be passed through Android Parcels.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable

data class Attribute(val name: String, val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(source: Parcel): Attribute {
            // Reads name then value, matching the order writeToParcel uses; a null string in the
            // parcel throws here.
            return Attribute(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
