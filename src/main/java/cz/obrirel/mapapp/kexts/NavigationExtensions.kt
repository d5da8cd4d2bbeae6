/*
 * Exposes an NLaneImage as a new ARGB_8888 Bitmap built on each access.
 */
package cz.obrirel.mapapp.kexts

import android.graphics.Bitmap

import cz.obrirel.mapapp.navigation.lane.NLaneImage

val NLaneImage.bitmap: Bitmap
    get() = Bitmap.createBitmap(data, width, height, Bitmap.Config.ARGB_8888)
