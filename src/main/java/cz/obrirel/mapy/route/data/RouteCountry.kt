/*
 * Holds one country's ISO3 code with its paid and total route length, parcelable for Android.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouteCountry(
    val countryCode: String,
    val paidLength: Long,
    val totalLength: Long
) : Parcelable
