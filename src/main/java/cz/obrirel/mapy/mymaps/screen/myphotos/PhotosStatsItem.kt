/*
 * Draws the full-width statistics row of the photos list from the author in the captured
 * UserPhotosViewState. It skips redrawing when the flags and the composer allow it.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewState
import cz.obrirel.mapy.publicprofile.photos.ui.UserPhotosStats
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class PhotosStatsItem(
    private val state: UserPhotosViewState
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip recomposition when the inputs are unchanged
        if (((i and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth()
            // Media count, view count and like sum come from state.author. When author is null,
            // each of the three falls back to 0, so the row is still shown with zeros.
            UserPhotosStats(
                modifier,
                state.author?.mediaCount ?: 0,
                state.author?.viewCount ?: 0,
                state.author?.likeSum ?: 0,
                composer,
                6
            )
        }
    }
}
