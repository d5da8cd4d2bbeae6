package cz.obrirel.mapy.map.texture

import android.graphics.drawable.BitmapDrawable
import coil.request.ImageRequest
import cz.obrirel.libmapy.core.jni.resource.NTexture

/**
 * Sets the request size from the texture and a target that copies the loaded bitmap into the
 * texture, as long as the texture is still allocated.
 */
fun ImageRequest.Builder.textureTarget(texture: NTexture): ImageRequest.Builder {
    if (!texture.isNull) {
        size(texture.width, texture.height)
    } else {
        // A texture that is already null has no dimensions, so the request is sized 0x0.
        size(0, 0)
    }
    target(onSuccess = { result ->
        val image = (result as? BitmapDrawable)?.bitmap
        if (!texture.isNull && image != null) {
            texture.setBitmap(image)
        }
    })
    return this
}
