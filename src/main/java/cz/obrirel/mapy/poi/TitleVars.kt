package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.poi.data.PoiTitleVars

/**
 * Provides properties to compose POIs' detail heading or localization.
 *
 * @property titleMain Main part of POI's title.
 * @property titleSub Sub part of POI's title (if provided).
 * @property locationMain1 Main text corresponding with POI's location hierarchy (for example a street).
 * @property locationMain3 Secondary text corresponding with POI's location hierarchy (for example a municipality).
 * @property locationSub1 Optional, used for POI's for displaying secondary location info (for example a street).
 * @property locationSub3 Optional, used for POI's for displaying secondary location info (for example a municipality).
 * @property specification Optional, used for POI's for displaying a category (for example a type of point of interest).
 */
data class TitleVars(
    val titleMain: String = "",
    val titleSub: String = "",
    val locationMain1: String = "",
    val locationMain3: String = "",
    val locationSub1: String = "",
    val locationSub3: String = "",
    val specification: String = ""
) : Parcelable {

    /**
     * Arguments are positional, so they must follow the primary constructor's property order.
     */
    constructor(titleVars: PoiTitleVars) : this(
        titleVars.titleMain,
        titleVars.titleSub,
        titleVars.locationMain1,
        titleVars.locationMain3,
        titleVars.locationSub1,
        titleVars.locationSub3,
        titleVars.specification,
    )

    companion object {

        /**
         * Represents an empty title vars with all variables not set.
         */
        val EMPTY = TitleVars()

        // JvmField exposes CREATOR as a static field, which Android looks up by name when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<TitleVars> = object : Parcelable.Creator<TitleVars> {

            // Each read uses !! because writeToParcel only writes non-null properties; a null in
            // the parcel throws instead of becoming an empty string.
            override fun createFromParcel(parcel: Parcel) = TitleVars(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TitleVars>(size)
        }
    }

    /**
     * Returns a [PoiTitleVars] representation of this.
     */
    fun toNative() = PoiTitleVars(
        titleMain,
        titleSub,
        locationMain1,
        locationMain3,
        locationSub1,
        locationSub3,
        specification
    )

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel; changing a field on one side only
     * shifts every later string into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleMain)
        out.writeString(titleSub)
        out.writeString(locationMain1)
        out.writeString(locationMain3)
        out.writeString(locationSub1)
        out.writeString(locationSub3)
        out.writeString(specification)
    }
}
