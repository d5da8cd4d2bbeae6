/*
 * Applies the image source's scale type and tint to the image view once Glide delivers a drawable,
 * and leaves failed loads untouched. Untinted sources still get a tint call, with 0, so every
 * successful load sets the view's tint one way or the other.
 */
package cz.obrirel.mapy.viewbinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.imgloading.model.ITintedSingleImageSource
import cz.obrirel.mapy.kexts.setTintColorRes

internal class InternalRequestListener(private val imageSource: ISingleImageSource): RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The cast assumes the request was loaded into an ImageViewTarget; any other target type
        // makes this throw ClassCastException.
        val imageView = (target as ImageViewTarget<Drawable>).view

        imageView.scaleType = imageSource.scaleType

        if (imageSource is ITintedSingleImageSource) {
            // The tint is resolved from the view's own context together with the tinted source.
            val tintColor = resolveTintColorRes(imageView.context, imageSource)
            imageView.setTintColorRes(tintColor)
        } else {
            imageView.setTintColorRes(0)
        }

        // Returning false lets Glide go on and set the drawable on the target itself.
        return false;
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // no-op
        return false;
    }
}
