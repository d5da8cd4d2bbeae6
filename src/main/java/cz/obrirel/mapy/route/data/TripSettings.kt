/*
 * Holds a routing criterion and a variant, maps the criterion to a route type, converts both to
 * the native NTripSettings and carries them through a Parcel.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.route.NTripSettings

data class TripSettings(var criterion: Int = 132, var variant: Int = 0) : Parcelable {

    val routeType: RouteType
        get() = RouteType.resolveRouteTypeByCriterion(criterion)

    fun toNative(): NTripSettings {
        return NTripSettings(criterion, variant)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(criterion)
        parcel.writeInt(variant)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripSettings> {
        override fun createFromParcel(source: Parcel): TripSettings {
            // Kotlin evaluates arguments left to right, so the first int read becomes criterion,
            // matching the write order.
            return TripSettings(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<TripSettings?> {
            return arrayOfNulls(size)
        }

    }
}
