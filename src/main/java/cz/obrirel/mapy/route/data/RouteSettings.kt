/*
 * Carries a route criterion and an optional list of country strings, converting them to
 * NRouteSettings or to and from a Parcel. criterion is mutable, so routeType is derived on each
 * read, and the data-class hash that RoutePart.settingsHashCode uses changes with it.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.route.NRouteSettings

data class RouteSettings(
        var criterion: Int,
        val noPayCountries: List<String>? = null
) : Parcelable {

    val routeType: RouteType
        get() = RouteType.resolveRouteTypeByCriterion(criterion)

    fun toNative() = NRouteSettings(criterion, noPayCountries)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(criterion)
        // writeStringList marks a null list, and createStringArrayList returns null for that mark,
        // so null survives the round trip.
        parcel.writeStringList(noPayCountries)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSettings> = object : Parcelable.Creator<RouteSettings> {
            override fun createFromParcel(parcel: Parcel): RouteSettings {
                val criterion = parcel.readInt()
                val noPayCountries = parcel.createStringArrayList()
                return RouteSettings(criterion, noPayCountries)
            }

            override fun newArray(size: Int): Array<RouteSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

}
