/*
 * Carries a hotel star rating and a booking URL converted from the native NBookingHint, records
 * whether the pair is usable, and passes through a Parcel.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.search.booking.NBookingHint

data class BookingHint(val stars: Int, val url: String) : Parcelable {
    /**
     * True only when stars is 0 or more and url has non-whitespace text; computed once at
     * construction.
     */
    val isValid: Boolean = stars > -1 && url.isNotBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stars)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingHint> {
        override fun createFromParcel(parcel: Parcel): BookingHint {
            return BookingHint(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BookingHint?> {
            return arrayOfNulls(size)
        }
    }
}

fun NBookingHint.fromNative(): BookingHint {
    return BookingHint(
        this.hotelRating,
        this.bookingUrl
    )
}
