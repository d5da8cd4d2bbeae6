/*
 * Returns the held state's current float each time it is invoked.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.runtime.State

private class GalleryItemImagePageOffset(
    private val pageOffset: State<Float>
) : () -> Float {
    override fun invoke(): Float {
        return pageOffset.value
    }
}
