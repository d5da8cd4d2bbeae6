package cz.obrirel.mapy.search.texture

import androidx.annotation.IntDef

/**
 * Textures of the search result marks on the map.
 */
class MarkTexture {

    companion object {

        /**
         * Size of a search result mark: 0 big, 1 middle, 2 small; 3 and 4 are plain bubbles without an icon.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(0, 1, 2, 3, 4)
        annotation class Size
    }
}
