/*
 * Binding adapters that load an IImageSource into an ImageView with Coil. setImageSource first
 * cancels whatever the view was still loading. It then either enqueues one request for a single
 * source or, through loadMultiple, loads a main image and a placeholder at the same time. Both
 * paths use setImageSourceParams for scale type and tint, and setupRequest for size, circle crop
 * and hardware bitmaps. A composite load keeps its MultiDisposable in the view tag so that the
 * next binding can dispose it.
 */
package cz.obrirel.mapy.viewbinding

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.ImageLoader
import coil.clear
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.OriginalSize
import coil.size.SizeResolver
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.imgloading.IImageCallbacks
import cz.obrirel.mapy.imgloading.coil.util.ImageViewListeningTarget
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.imgloading.model.ITintedSingleImageSource
import cz.obrirel.mapy.imgloading.model.MultiSizeUrlSource
import cz.obrirel.mapy.kexts.setTintColorRes
import kotlin.jvm.internal.Ref

/**
 * Value of imageSourceTransformationConfiguration that turns on the circle crop, but only for
 * sources whose scale type is CENTER_CROP.
 */
const val IMAGE_EFFECT_ROUND_WHEN_CROP = "roundWhenCrop"

/**
 * Multi-size URL binding, tinted with the color resource [colorRes]; a null URL loads nothing.
 */
@BindingAdapter(value = ["multiSizeUrl", "multiSizeUrlTintColor"])
fun ImageView.setMultiSizeUrlTintedWithColor(url: NMultiSizeUrl?, @ColorRes colorRes: Int) {
    setImageSource(url?.let { MultiSizeUrlSource(it, tintColorRes = colorRes) })
}

/**
 * Image source binding
 *
 * @param source Source
 * @param transformationConfiguration Transformation parameters
 * @param callbacks Load callbacks
 */
@BindingAdapter(value = ["imageSource", "imageSourceTransformationConfiguration", "imageSourceImageCallbacks"], requireAll = false)
fun ImageView.setImageSource(source: IImageSource?,
                   transformationConfiguration: String? = null,
                   callbacks: IImageCallbacks? = null) {

    // Cancels the request (or composite load kept in the view tag) still attached to this view, so
    // a late result from a previously bound source cannot overwrite this one.
    clear()
    (tag as? Disposable)?.let {
        it.dispose()
        tag = null
    }

    if (source is ISingleImageSource) {
        // The scale type and tint are applied before the request is enqueued, so they are already
        // set when the drawable arrives.
        setImageSourceParams(this, source)

        val data = source.source
        val context = this.context
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(ImageViewListeningTarget(this, callbacks))
            .setupRequest(this, source, transformationConfiguration, callbacks)
            .build()

        loader.enqueue(request)

    } else if (source is CompositeImageSource) {
        // Other source types, including null, only cancel the earlier loads and start nothing.
        tag = loadMultiple(source, transformationConfiguration, callbacks)
    }
}

private fun ImageRequest.Builder.setupRequest(view: ImageView, source: ISingleImageSource, transformation: String?, callbacks: IImageCallbacks?): ImageRequest.Builder {
    // imageSize is in dp and is converted to pixels, so 24x24 at density 2.0 requests 48x48. With
    // no imageSize, any size already set on the builder stays.
    source.imageSize?.let {
        val density = view.context.resources.displayMetrics.density
        size((it.x * density).toInt(), (it.y * density).toInt())
    }

    // For example, scale type CENTER_CROP with "roundWhenCrop" gives a circle; FIT_CENTER with the
    // same effect, or CENTER_CROP with a null effect, gives none.
    if (shouldCenterCrop(source.scaleType, transformation))
        transformations(CircleCropTransformation())

    // Hardware bitmaps are turned off whenever callbacks are given, so the drawable passed to them
    // is not hardware-backed.
    if (callbacks != null) {
        allowHardware(false)
    }

    return this
}

/**
 * An explicit color resource wins over a theme attribute. The result 0 means no tint, and it also
 * clears any earlier tint on a reused view.
 */
internal fun resolveTintColorRes(context: Context, source: ITintedSingleImageSource) =
    when {
        source.tintColorRes > 0 -> source.tintColorRes
        source.tintColorThemeAttribute > 0 -> context.getThemeColor(source.tintColorThemeAttribute, false)
        else -> 0
    }

private fun setImageSourceParams(view: ImageView, source: ISingleImageSource) {
    view.scaleType = source.scaleType

    if (source is ITintedSingleImageSource) {
        val context = view.context
        view.setTintColorRes(resolveTintColorRes(context, source), source.tintMode)
    } else {
        view.setTintColorRes(0)
    }
}

private fun shouldCenterCrop(type: ImageView.ScaleType, effect: String?): Boolean {
    return type == ImageView.ScaleType.CENTER_CROP && effect == IMAGE_EFFECT_ROUND_WHEN_CROP
}

fun ImageView.loadMultiple(source: CompositeImageSource, transformation: String?, callbacks: IImageCallbacks? = null, imageLoader: ImageLoader = Coil.imageLoader(context)): Disposable {

    // Lowest priority that has been displayed so far; 0 is the main image, 1 the placeholder
    val successPriority = Ref.IntRef().apply { element = Int.MAX_VALUE }
    // Counts failed requests; the failure callback fires only when it reaches 2, that is when both
    // sources have failed.
    val errorCounter = Ref.IntRef()
    val thisLoadMultiple = this

    // setupRequest runs after size(), so a source's imageSize replaces the view-based size
    // resolver.
    val mainImageRequest = ImageRequest.Builder(context)
        .data(source.imageSource.source)
        .size(this, source.imageSource)
        .setupRequest(this, source.imageSource, transformation, callbacks)
        .loadMultipleTarget(errorCounter, callbacks, successPriority, thisLoadMultiple, source.imageSource, 0)
        .build()

    // The view takes the placeholder's scale type and tint up front. A main image that succeeds
    // later swaps in its own parameters.
    setImageSourceParams(this, source.placeholderSource)

    val placeholderImageRequest = ImageRequest.Builder(context)
        .data(source.placeholderSource.source)
        .size(this, source.placeholderSource)
        .setupRequest(this, source.placeholderSource, transformation, callbacks)
        .loadMultipleTarget(errorCounter, callbacks, successPriority, thisLoadMultiple, source.placeholderSource, 1)
        .build()

    // Both requests start at once, and the combined Disposable lets the caller cancel both.
    return MultiDisposable(listOf(
        imageLoader.enqueue(mainImageRequest),
        imageLoader.enqueue(placeholderImageRequest)
    ))
}

/**
 * CENTER and MATRIX do not scale the drawable to the view, so those sources load at their original
 * size; any other scale type is sized to the view.
 */
private fun ImageRequest.Builder.size(view: View, source: ISingleImageSource) = apply {
    size(
        when(source.scaleType) {
            ImageView.ScaleType.CENTER, ImageView.ScaleType.MATRIX ->
                SizeResolver(OriginalSize)

            else -> ViewSizeResolver(view)
        }
    )
}

private fun ImageRequest.Builder.loadMultipleTarget(errorCounter: Ref.IntRef, imageCallbacks: IImageCallbacks?, successPriority: Ref.IntRef, thisLoadMultiple: ImageView, imageSource: ISingleImageSource, priority: Int) = apply {
    // Success and failure are tracked with shared counters. If one source fails and the other
    // succeeds, no failure is reported.
    target(
        onError = {
            if (++errorCounter.element == 2) imageCallbacks?.onLoadFailed(IllegalStateException("All sources failed"))
        },
        onSuccess = {
            if (successPriority.element > priority) {
                // A lower number wins. If the main image (0) lands first, a later placeholder (1)
                // is ignored; if the placeholder lands first, the main image still replaces it.
                successPriority.element = priority

                setImageSourceParams(thisLoadMultiple, imageSource)
                thisLoadMultiple.setImageDrawable(it)
                imageCallbacks?.onResourceReady(it)
            }
        }
    )
}
