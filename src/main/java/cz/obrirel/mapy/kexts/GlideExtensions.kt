/*
 * Adds onReady to GlideRequest, which attaches a RequestListener that reacts only to successful
 * loads and passes every onResourceReady argument to the lambda.
 */
package cz.obrirel.mapy.kexts

import android.annotation.SuppressLint

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import cz.obrirel.mapy.glide.GlideRequest

@SuppressLint("CheckResult")
inline fun <T> GlideRequest<T>.onReady(crossinline callback: (T, Any?, Target<T>, DataSource, Boolean) -> Boolean) = listener(object : RequestListener<T> {
    // Returning false lets Glide handle the failure as usual, such as setting the error
    // placeholder on the target.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) = false

    // The lambda's result goes back to Glide: true stops Glide from setting the resource on the
    // target.
    override fun onResourceReady(resource: T, model: Any?, target: Target<T>, dataSource: DataSource, isFirstResource: Boolean) =
        callback.invoke(resource, model, target, dataSource, isFirstResource)
})
