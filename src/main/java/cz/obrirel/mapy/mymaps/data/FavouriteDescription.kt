package cz.obrirel.mapy.mymaps.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Bundle containing description data of favourite item.
 */
data class FavouriteDescription(
    val id: String,
    val userTitle: String,
    val parentId: String,
    val parentName: String,
    val ownerName: String = ""
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** Indicator if favourite is created and managed by active user or is shared/public favourite */
    val isOwnedFavourite = id.isNotBlank()

    /**
     * Field order must match the reads in CREATOR: id, userTitle, parentId, parentName, ownerName.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(userTitle)
        out.writeString(parentId)
        out.writeString(parentName)
        out.writeString(ownerName)
    }

    /** Indicator if favourite is shared from some other user */
    fun isShared() = ownerName.isNotBlank()

    /** Indicator if favourite has parent name */
    fun isSaved() = parentName.isNotBlank()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteDescription> {
            // Reads in the same order writeToParcel writes; changing one without the other swaps
            // fields between properties.
            override fun createFromParcel(parcel: Parcel): FavouriteDescription {
                return FavouriteDescription(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FavouriteDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
