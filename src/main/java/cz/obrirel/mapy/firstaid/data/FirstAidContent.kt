/*
 * One block of first aid content: a type flag and a resource id, parcelled as two ints. The type
 * is CONTENT_TYPE_TEXT for a string resource and CONTENT_TYPE_IMAGE for a drawable.
 */
package cz.obrirel.mapy.firstaid.data

import android.os.Parcel
import android.os.Parcelable

data class FirstAidContent(
        val contentType: Int,
        val resId: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contentType)
        out.writeInt(resId)
    }

    companion object {
        /**
         * The type values are written to the parcel as plain ints, so changing them alters how
         * already parcelled data is read.
         */
        const val CONTENT_TYPE_TEXT = 0
        const val CONTENT_TYPE_IMAGE = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<FirstAidContent> {
            // Fields are read in the order writeToParcel wrote them, type first and then resId. No
            // check is made that the type is one of the two constants.
            override fun createFromParcel(parcel: Parcel): FirstAidContent {
                val type = parcel.readInt()
                val resId = parcel.readInt()
                return FirstAidContent(type, resId)
            }

            override fun newArray(size: Int): Array<FirstAidContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
