/*
 * Holds one gallery photo's thumbnail path, path, author, timestamp and like state, and flattens
 * it into a Parcel. createFromParcel reads the fields in exactly the order writeToParcel writes
 * them, with the like state last. Reordering either side breaks restoring.
 */
package cz.obrirel.mapy.gallery.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ImageGalleryItem(
    val thumbnailPath: String,
    val path: String,
    val author: String,
    /** Timestamp in milliseconds since the epoch. */
    val dateStamp: Long,
    val like: ImageGalleryLike
) : Parcelable {

    /** Date of [dateStamp], null when the stamp is negative. */
    val date = if (dateStamp > -1) Date(dateStamp) else null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailPath)
        parcel.writeString(path)
        parcel.writeString(author)
        parcel.writeLong(dateStamp)
        // The nested like writes its fields inline rather than through writeParcelable, so the
        // reader must call ImageGalleryLike.CREATOR.createFromParcel directly at this position.
        like.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<ImageGalleryItem> {
        override fun createFromParcel(parcel: Parcel) = ImageGalleryItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            ImageGalleryLike.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ImageGalleryItem?> = arrayOfNulls(size)
    }
}
