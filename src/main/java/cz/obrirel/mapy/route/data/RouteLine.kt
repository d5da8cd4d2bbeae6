package cz.obrirel.mapy.route.data

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * @param length total length
 * @param duration total duration of the route part
 * @param lineString route line string
 */
@Parcelize
data class RouteLine(
    val length: Long,
    val duration: Long,
    val lineString: String,
    val attributes: List<PointAttributes>
) : Parcelable {

    /** [lineString] is not empty. */
    @IgnoredOnParcel
    val isNotEmpty = lineString.isNotEmpty()

    /** [lineString] is empty. */
    val isEmpty get() = !isNotEmpty
}
