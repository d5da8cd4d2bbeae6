package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.core.jni.image.NImageSource

/**
 * Icon of POI.
 *
 * @property type Type of image data source.
 * @property id Id of the icon.
 * @property uri URI of the icon.
 */
data class PoiIcon(
    val type: Int,
    val id: Long,
    val uri: String
) : Parcelable {

    /**
     * True when the type is set and either the id is non-zero or the URI is not blank.
     */
    val isValid: Boolean
        get() = type != 0 && (id != 0L || !uri.isBlank())

    /**
     * Converts this to native [NImageSource] object
     * @return native equivalent of this object
     */
    fun toNativeImageSource() = NImageSource(type, id, uri)

    /**
     * Writes this object to Parcel transferable between Activities
     * @param parcel Destination Parcel
     * @param flags Parcel flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        // The field order type, id, uri must stay in step with createFromParcel, which reads them
        // back positionally.
        writeInt(type)
        writeLong(id)
        writeString(uri)
    }

    /**
     * @return 0
     */
    override fun describeContents() = 0

    /**
     * An icon of type 1 with id 0 and a blank uri reports isValid as false; the same icon with id
     * 5 reports true.
     */
    companion object {

        /**
         * Creates [PoiIcon] object from native object.
         * @param imageSource Native [NImageSource] object
         * @return [PoiIcon] containing same information as the native object
         */
        fun fromNativeImageSource(imageSource: NImageSource) = PoiIcon(
            type = imageSource.sourceType,
            id = imageSource.id,
            uri = imageSource.uri
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiIcon> {
            // The arguments are read positionally, so changing their order here or in
            // writeToParcel corrupts every field.
            override fun createFromParcel(parcel: Parcel) =
                PoiIcon(parcel.readInt(), parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PoiIcon?>(size)
        }
    }

}
