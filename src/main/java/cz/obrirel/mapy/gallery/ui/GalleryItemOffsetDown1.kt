/*
 * Maps a size to an offset one full height below, e.g. height 300 gives (0, 300).
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private object GalleryItemOffsetDown1 : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, size.height)
    }
}
