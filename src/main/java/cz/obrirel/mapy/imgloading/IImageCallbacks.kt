/*
 * Callback pair for image load outcomes; both methods default to doing nothing.
 */
package cz.obrirel.mapy.imgloading

import android.graphics.drawable.Drawable

interface IImageCallbacks
{
    fun onResourceReady(icon: Drawable?) {}
    fun onLoadFailed(e: Throwable) {}
}
