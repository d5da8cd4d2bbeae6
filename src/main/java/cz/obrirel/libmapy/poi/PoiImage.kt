/*
 * Bundles an icon resource id, an optional PoiIcon and an optional photo URL into a Parcelable.
 * The nested icon is written inline after a presence flag rather than as a separate parcelable.
 */
package cz.obrirel.libmapy.poi

import android.os.Parcel
import android.os.Parcelable

data class PoiImage(
    val iconRes: Int,
    val icon: PoiIcon?,
    val photoUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        // Writes 1 or 0 as a marker so the reader knows whether the icon's three fields follow.
        // Without it a null icon could not be told apart from icon data.
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiImage> {
            override fun createFromParcel(parcel: Parcel): PoiImage {
                // Reads fields in write order: iconRes, then the flag, then the icon fields only
                // when the flag is nonzero, then photoUrl. Any mismatch with writeToParcel shifts
                // every later read.
                return PoiImage(
                        parcel.readInt(),
                        if (parcel.readInt() != 0) PoiIcon.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PoiImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
