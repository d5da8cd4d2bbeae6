/*
 * Holds an icon reference made of a type code, an id and a uri, and converts it to and from the
 * native image source type and Android parcels. The parcel writer and the CREATOR must keep the
 * same field order: int, long, then string.
 */
package cz.obrirel.libmapy.poi

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.libmapy.core.jni.image.NImageSource

data class PoiIcon(val type: Int, val id: Long, val uri: String) : Parcelable {
    /**
     * Computed once at construction and not part of equals. For example, type 3 with id 0 and uri
     * "" is invalid, while type 3 with id 0 and uri "a" is valid.
     */
    val isValid = type != 0 && (id != 0L || uri.isNotBlank())

    fun toNativeImageSource(): NImageSource {
        return NImageSource(type, id, uri)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(id)
        parcel.writeString(uri)
    }

    override fun describeContents() = 0

    companion object {
        fun fromNativeImageSource(imageSource: NImageSource): PoiIcon {
            return PoiIcon(imageSource.sourceType, imageSource.id, imageSource.uri)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiIcon> {
            override fun createFromParcel(parcel: Parcel): PoiIcon {
                // The non-null assertion holds because writeToParcel always writes the non-null
                // uri.
                return PoiIcon(parcel.readInt(), parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<PoiIcon>(size)
        }
    }
}
