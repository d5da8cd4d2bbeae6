/*
 * Holds bubble geometry and art for each MarkerSize. Instance methods build bare PoiMarkerTexture
 * bubbles without an icon. The companion provides heights in dp, pixel anchor offsets, and
 * drawable resources for both selection states, used by both PoiMarkerTexture and
 * PhotoMarkerTexture.
 */
package cz.obrirel.mapy.map.marker

import android.content.Context

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.R

/**
 * Class used for computing needed search bubble textures
 */
class SearchBubbleTextures(private val context: Context) {

    fun getBigBubble(): AbstractTextureSource {
        // Returns a new instance on each call. With a null icon no image is loaded, and createItem
        // picks the default art.
        return PoiMarkerTexture(context, MarkerSize.Big, null)
    }

    fun getMiddleBubble(): AbstractTextureSource {
        return PoiMarkerTexture(context, MarkerSize.Middle, null)
    }

    fun getSmallBubble(): AbstractTextureSource {
        return PoiMarkerTexture(context, MarkerSize.Small, null)
    }

    fun getMicroBubble(): AbstractTextureSource {
        return PoiMarkerTexture(context, MarkerSize.Micro, null)
    }

    /**
     * None and Small both map to the small bubble. Micro stays Micro here, though PoiMarkerTexture
     * shows it as Small outside the Normal and Highlight states.
     */
    fun getBubbleTexture(markerSize: MarkerSize): AbstractTextureSource {
        return when (markerSize) {
            MarkerSize.Big -> getBigBubble()
            MarkerSize.Micro -> getMicroBubble()
            MarkerSize.Middle -> getMiddleBubble()
            else -> getSmallBubble()
        }
    }

    companion object {
        /**
         * Heights are in dp. They serve as marker heights in the providers and as the vertical
         * offset in setAlignment.
         */
        const val BIG_HEIGHT = 66
        const val MIDDLE_HEIGHT = 55
        const val SMALL_HEIGHT = 44
        const val MICRO_HEIGHT = 19

        /**
         * Both offset components are dp values scaled to pixels, and the vertical one equals the
         * size's height constant. Big at density 2 gives (48, 132). Micro, None and any other size
         * share (7, 19) dp.
         */
        fun setAlignment(markerSize: MarkerSize, source: AbstractTextureSource, densityScale: Float) {
            when (markerSize) {
                MarkerSize.Big -> source.setOffset(24f * densityScale, BIG_HEIGHT * densityScale)
                MarkerSize.Middle -> source.setOffset(20f * densityScale, MIDDLE_HEIGHT * densityScale)
                MarkerSize.Small -> source.setOffset(16f * densityScale, SMALL_HEIGHT * densityScale)
                else -> source.setOffset(7f * densityScale, MICRO_HEIGHT * densityScale)
            }
        }

        /**
         * Used when there is no valid icon. It matches resolveBubbleRes for Big, Micro and None
         * and differs only for Middle and Small.
         */
        fun resolveDefaultBubbleRes(size: MarkerSize, isSelected: Boolean): Int {
            return when (size) {
                // In every branch, selected gets the non-gray drawable and unselected the gray
                // one.
                MarkerSize.Big -> if (isSelected) {
                    R.drawable.tx_bubble_big
                } else {
                    R.drawable.tx_bubble_big_gray
                }
                MarkerSize.Middle -> if (isSelected) {
                    R.drawable.tx_bubble_middle_default
                } else {
                    R.drawable.tx_bubble_middle_default_gray
                }
                MarkerSize.Small -> if (isSelected) {
                    R.drawable.tx_bubble_small_default
                } else {
                    R.drawable.tx_bubble_small_default_gray
                }
                MarkerSize.Micro, MarkerSize.None -> if (isSelected) {
                    R.drawable.tx_bubble_micro
                } else {
                    R.drawable.tx_bubble_micro_gray
                }
            }
        }

        /**
         * Gives the placeholder and canvas art for photo and icon bubbles. The when has no else
         * branch, so any new MarkerSize needs its own branch here and in resolveDefaultBubbleRes.
         */
        fun resolveBubbleRes(size: MarkerSize, isSelected: Boolean): Int {
            return when (size) {
                MarkerSize.Big -> if (isSelected) {
                    R.drawable.tx_bubble_big
                } else {
                    R.drawable.tx_bubble_big_gray
                }
                MarkerSize.Middle -> if (isSelected) {
                    R.drawable.tx_bubble_middle
                } else {
                    R.drawable.tx_bubble_middle_gray
                }
                MarkerSize.Small -> if (isSelected) {
                    R.drawable.tx_bubble_small
                } else {
                    R.drawable.tx_bubble_small_gray
                }
                MarkerSize.Micro, MarkerSize.None -> if (isSelected) {
                    R.drawable.tx_bubble_micro
                } else {
                    R.drawable.tx_bubble_micro_gray
                }
            }
        }
    }
}
