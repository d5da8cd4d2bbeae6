/*
 * Maps bubble sizes 0 to 4 to marker drawables and anchor offsets, and hands out PoiMarkTexture
 * sources with no icon for each size. The companion functions are shared with PoiMarkTexture and
 * PhotoMarkTexture, which call setAlignment when built and resolveBubbleRes for their
 * placeholders. Selected bubbles use the coloured drawable and unselected ones use the gray
 * drawable.
 */
package cz.obrirel.mapy.search.texture

import android.content.Context

import androidx.lifecycle.Lifecycle

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.R

class SearchBubbleTextures(
        private val context: Context,
        private val lifecycle: Lifecycle
) {
    /**
     * Each access builds a new PoiMarkTexture, so two reads return distinct sources, which can
     * still share a texture through PoiMarkTexture's static cache.
     */
    val bigBubble: AbstractTextureSource get() = PoiMarkTexture(context, lifecycle, 0, null)
    val middleBubble: AbstractTextureSource get() = PoiMarkTexture(context, lifecycle, 1, null)
    val smallBubble: AbstractTextureSource get() = PoiMarkTexture(context, lifecycle, 2, null)
    val microBubble: AbstractTextureSource get() = PoiMarkTexture(context, lifecycle, 3, null)

    /**
     * Size 3 maps to the micro bubble, and every size other than 0, 1 and 3 maps to the small
     * one.
     */
    fun getBubbleTexture(bubbleSize: Int): AbstractTextureSource {
        return when (bubbleSize) {
            0 -> bigBubble
            1 -> middleBubble
            3 -> microBubble
            else -> smallBubble
        }
    }

    companion object {
        fun setAlignment(bubbleSize: Int, source: AbstractTextureSource, densityScale: Float) {
            // Offsets are in dp and scaled by density, and size 2 and any unlisted size keep the
            // 16/44 default; for example, size 0 at density 2 gives an offset of (48, 132) px, and
            // size 4 gives none.
            var alignX = 16f
            var alignY = 44f
            when (bubbleSize) {
                0 -> {
                    alignX = 24f
                    alignY = 66f
                }
                1 -> {
                    alignX = 20f
                    alignY = 55f
                }
                3 -> {
                    alignX = 7f
                    alignY = 19f
                }
                4 -> {
                    alignX = 0f
                    alignY = 0f
                }
            }
            source.setOffset(densityScale * alignX, densityScale * alignY)
        }

        fun resolveBubbleRes(bubbleSize: Int, isSelected: Boolean): Int {
            return when (bubbleSize) {
                0 -> if (isSelected) R.drawable.tx_bubble_big else R.drawable.tx_bubble_big_gray
                1 -> if (isSelected) R.drawable.tx_bubble_middle else R.drawable.tx_bubble_middle_gray
                // Sizes 3 and 4 share the micro drawable, and any size not listed, such as 2,
                // falls to the small one.
                4, 3 -> if (isSelected) R.drawable.tx_bubble_micro else R.drawable.tx_bubble_micro_gray
                else -> if (isSelected) R.drawable.tx_bubble_small else R.drawable.tx_bubble_small_gray
            }
        }

        /**
         * This matches resolveBubbleRes for sizes 0, 3 and 4; for size 1 and the fallback it
         * returns the default variants, which PoiMarkTexture uses when there is no valid icon.
         */
        fun resolveDefaultBubbleRes(bubbleSize: Int, isSelected: Boolean): Int {
            return when (bubbleSize) {
                0 -> if (isSelected) R.drawable.tx_bubble_big else R.drawable.tx_bubble_big_gray
                1 -> if (isSelected) R.drawable.tx_bubble_middle_default else R.drawable.tx_bubble_middle_default_gray
                4, 3 -> if (isSelected) R.drawable.tx_bubble_micro else R.drawable.tx_bubble_micro_gray
                else -> if (isSelected) R.drawable.tx_bubble_small_default else R.drawable.tx_bubble_small_default_gray
            }
        }
    }
}
