/*
 * Binds a region's icon file into an ImageView through Coil, cropped to a circle. The view is
 * hidden at the start of each bind and shown only when loading succeeds, so a null region, a
 * missing file or a failed load leaves an invisible view instead of an old image.
 */
package cz.obrirel.mapy.viewbinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.CircleCropTransformation
import cz.obrirel.mapy.offlinemanager.data.IRegion
import java.io.File

@BindingAdapter("imageSource")
fun ImageView.setImageSource(region: IRegion?) {
    // Hidden first so a reused view does not show the previous region's icon while the new one
    // loads or after it fails.
    visibility = View.INVISIBLE

    if(region == null) {
        // Coil's clear cancels any request still running for this view and removes its image, so a
        // late result from an earlier bind cannot appear.
        clear()
        return
    }

    val file = File(region.getIconPath())

    // Returns early when the path does not exist or names a directory.
    if(!file.exists() || !file.isFile) {
        clear()
        return
    }

    val loader = Coil.imageLoader(context)
    val request = with(ImageRequest.Builder(context)) {
        data(file)
        target(this@setImageSource)

        listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {}

            override fun onError(request: ImageRequest, throwable: Throwable) {}

            override fun onCancel(request: ImageRequest) {}

            // Only success makes the view visible; errors and cancellations keep it invisible.
            override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                visibility = View.VISIBLE
            }
        })

        transformations(CircleCropTransformation())

        build()
    }

    loader.enqueue(request)
}
