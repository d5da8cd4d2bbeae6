/*
 * Contract for producing a map bitmap for a given location asynchronously, as a Single.
 */
package cz.obrirel.mapy.poidetail.provider

import android.graphics.Bitmap

import cz.obrirel.libmapy.location.AnuLocation

import io.reactivex.Single

interface IMapHeaderScreenshotMaker {

    fun createMapScreenshot(location: AnuLocation): Single<Bitmap>

}
