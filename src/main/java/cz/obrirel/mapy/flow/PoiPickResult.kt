package cz.obrirel.mapy.flow

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import cz.obrirel.mapy.poi.PoiDescription

/**
 * Parcelable result of a poi pick. [action] defaults to an empty string, and [hintResId] and
 * [requestCode] default to zero.
 */
data class PoiPickResult(
        val poi: PoiDescription,
        val action: String = "",
        @StringRes val hintResId: Int = 0,
        val requestCode: Int = 0
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<PoiPickResult> {
        /**
         * Reads must follow the exact order of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PoiPickResult {
            return PoiPickResult(
                    PoiDescription.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }


        override fun newArray(size: Int): Array<PoiPickResult?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    /**
     * Write order is poi, action, hint id, request code, and createFromParcel must read in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        poi.writeToParcel(dest, flags)
        dest.writeString(action)
        dest.writeInt(hintResId)
        dest.writeInt(requestCode)
    }
}
