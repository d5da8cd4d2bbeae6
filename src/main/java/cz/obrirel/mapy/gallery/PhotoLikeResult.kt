/*
 * Carries one flag between fragments: whether photo likes changed. It is a Parcelable, so
 * writeToParcel and createFromParcel must agree on its single int slot.
 */
package cz.obrirel.mapy.gallery

import android.os.Parcel
import android.os.Parcelable

/**
 * Value object for details like listener result.
 */
data class PhotoLikeResult(
    val likesChanged: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 for true and 0 for false. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (likesChanged) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PhotoLikeResult> {
        override fun createFromParcel(parcel: Parcel) = PhotoLikeResult(
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PhotoLikeResult?> = arrayOfNulls(size)
    }
}
