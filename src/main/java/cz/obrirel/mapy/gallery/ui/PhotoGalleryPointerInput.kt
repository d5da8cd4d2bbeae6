/*
 * A pointer-input block that returns at once, reading no events.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.ui.input.pointer.PointerInputScope

private class PhotoGalleryPointerInput : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = Unit
}
