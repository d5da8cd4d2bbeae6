/*
 * Parcelable results a rating screen passes back; ReplyChanged carries an id and text.
 */
package cz.obrirel.mapy.poirating

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class RatingResult : Parcelable {

    @Parcelize
    data class ReplyChanged(val id: Long, val text: String) : RatingResult()
}
