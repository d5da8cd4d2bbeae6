package cz.obrirel.mapy.map.texture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import cz.obrirel.libmapy.core.jni.resource.NTexture

/**
 * A native map texture as the target of a Glide request: requested at the texture's size, the loaded bitmap is
 * copied into the texture as long as it is still allocated.
 */
class GlideTexture(val texture: NTexture) : CustomTarget<Bitmap>(
    if (texture.isNull) Target.SIZE_ORIGINAL else texture.width,
    if (texture.isNull) Target.SIZE_ORIGINAL else texture.height
) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!texture.isNull) {
            texture.setBitmap(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
