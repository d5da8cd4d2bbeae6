package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents POI image to use when rendering the POI.
 *
 * @param iconRes An ID of a drawable resource representing the POI icon.
 *
 * @param icon An additional optional icon.
 *
 * @param photoUrl An optional URL of the POI photo to display.
 */
data class PoiImage(
    val iconRes: Int = 0,
    val icon: PoiIcon? = null,
    val photoUrl: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiImage> = object : Parcelable.Creator<PoiImage> {
            override fun createFromParcel(parcel: Parcel): PoiImage {
                // Named arguments are evaluated in the order written, which must match the order
                // used by writeToParcel.
                return PoiImage(
                    iconRes = parcel.readInt(),
                    icon = if (parcel.readInt() == 0) null else PoiIcon.CREATOR.createFromParcel(parcel),
                    photoUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PoiImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(iconRes)
        // A 0 or 1 flag precedes the icon so the reader knows whether icon fields follow.
        if(icon == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
        // A null photoUrl is written as is, and readString gives it back as null.
        out.writeString(photoUrl)
    }
}
