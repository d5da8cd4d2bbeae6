package cz.obrirel.mapy.route.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Line attributes between two points
 *
 * @param index start index for this attribute
 * @param attributes attributes for this part
 */
@Parcelize
data class PointAttributes(
    val index: Int,
    val attributes: List<Attribute>
) : Parcelable
