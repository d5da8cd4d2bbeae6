/*
 * Holds the car surface's density, pixel size and visible area as observable values.
 */
package cz.obrirel.mapy.auto.map

import android.graphics.Point
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData

class MapViewPort(val density: Float) {

    val size = MutableLiveData<Point>()
    val visibleArea = MutableLiveData<Rect>()
}
