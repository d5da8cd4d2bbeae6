/*
 * Parcelable point identifier flagging location and current-location kinds.
 */
package cz.obrirel.mapy.poi

import android.os.Parcelable

interface IPoiId : Parcelable {
    val isCurrentLocation: Boolean
    val isLocation: Boolean
}
