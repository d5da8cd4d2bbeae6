/*
 * Clears a pending Glide request for an ImageView; a null view or any throwable from clear is
 * logged as a warning rather than propagated.
 */
package cz.obrirel.mapy.utils

import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.RequestManager

object GlideUtils {

    @JvmStatic
    fun cancelRequest(requestManager: RequestManager, view: ImageView?) {
        try {
            requestManager.clear(view!!)
        } catch (throwable: Throwable) {
            Log.w("GlideUtils", throwable.toString())
        }
    }
}
