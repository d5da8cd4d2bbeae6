/*
 * Passes Coil's ImageView load results to an optional listener, after the parent target has set
 * the drawable on the view.
 */
package cz.obrirel.mapy.imgloading.coil.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget
import cz.obrirel.mapy.imgloading.IImageCallbacks

class ImageViewListeningTarget(view: ImageView, private val listener: IImageCallbacks?) :
    ImageViewTarget(view) {

    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        listener?.onResourceReady(result)
    }

    override fun onError(error: Drawable?) {
        super.onError(error)
        // The error drawable carries no cause, so the listener gets a bare exception.
        listener?.onLoadFailed(IllegalStateException())
    }
}
