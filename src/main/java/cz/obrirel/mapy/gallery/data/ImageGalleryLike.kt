/*
 * Stores the like state of one photo: vote count, voted flag and photo id. These are parcelled as
 * int, int and string in that order, and createFromParcel reads them back in the same sequence.
 */
package cz.obrirel.mapy.gallery.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.likes.Like

data class ImageGalleryLike(
    val count: Int,
    val isVoted: Boolean,
    val photoId: String
) : Parcelable {

    /**
     * Builds the state from a Like, copying its count, isVoted and id.
     */
    constructor(like: Like) : this(like.count, like.isVoted, like.id)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // isVoted is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isVoted) 1 else 0)
        parcel.writeString(photoId)
    }

    companion object CREATOR : Parcelable.Creator<ImageGalleryLike> {
        override fun createFromParcel(parcel: Parcel) = ImageGalleryLike(
            parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ImageGalleryLike?> = arrayOfNulls(size)
    }
}
