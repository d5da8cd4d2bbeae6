/*
 * A first aid topic: a title string resource and an ordered list of content blocks, parcelled by
 * hand so it can be passed through a Bundle.
 */
package cz.obrirel.mapy.firstaid.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class FirstAid(
        @StringRes val titleRes: Int,
        val content: Array<FirstAidContent>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The layout is the title, then the block count, then each block written inline. For two
     * blocks that is 1 + 1 + 2×2 = 6 ints. The creator must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(titleRes)
        out.writeInt(content.size)
        content.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirstAid> {
            override fun createFromParcel(parcel: Parcel): FirstAid {
                val titleRes = parcel.readInt()
                // The count written above sizes the array, so an empty content array round-trips
                // as 0 and reads back empty.
                val contentSize = parcel.readInt()
                val content = Array(contentSize) {
                    // Each block is read inline with the block's own creator, matching how
                    // writeToParcel wrote it without a type marker.
                    FirstAidContent.CREATOR.createFromParcel(parcel)
                }
                return FirstAid(titleRes, content)
            }

            override fun newArray(size: Int): Array<FirstAid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
