package cz.obrirel.mapy.imgloading.coil.util

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.PixelSize
import coil.size.Size
import cz.obrirel.mapy.imgloading.IImageCallbacks

/**
 * Int.MIN_VALUE is returned for any Size that is not a PixelSize, so callers can tell an undefined
 * dimension from a real one.
 */
fun Size.widthOrDefault(defaultValue: Int = Int.MIN_VALUE): Int = when (this) {
    is PixelSize -> width
    else -> defaultValue
}

fun Size.heightOrDefault(defaultValue: Int = Int.MIN_VALUE): Int = when (this) {
    is PixelSize -> height
    else -> defaultValue
}

/**
 * Enqueue a new image request into this view. This is a coil ImageView extension
 * for loading images that allows to set a listener notified when the image is loaded or fails to load.
 *
 * @param data The data to be loaded
 * @param listener A listener that notifies about successful load and load failure
 * @param imageLoader The [ImageLoader] that will handle the request
 * @param builder An optional lambda to configure the [ImageRequest]
 */
fun ImageView.load(
    data: Any?,
    listener: IImageCallbacks? = null,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    // The listening target is set before the builder runs, so a builder that sets its own target
    // replaces it and the listener is never called.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(ImageViewListeningTarget(this, listener))
        .apply(builder)
        .build()
    return imageLoader.enqueue(request)
}
