/*
 * Decides how many lines a review shows and holds the length limits for review-related text.
 */
package cz.obrirel.mapy.poirating.data

import cz.obrirel.mapy.kexts.containsNewline

object ReviewSettings {

    private const val MaxLinesWhenCollapsed = 10

    private const val MaxCharsToShowCompletely = 500

    /**
     * For example, a 600-char text gives 10, and a short single-line text or showAll gives
     * Int.MAX_VALUE (no limit).
     */
    fun getMaxLinesReview(
        text: String,
        showAll: Boolean = false,
    ): Int {
        // collapse text when it's longer than 500 chars or it contains line break
        return if (!showAll && (text.containsNewline() || text.length > MaxCharsToShowCompletely)) {
            MaxLinesWhenCollapsed
        } else {
            Int.MAX_VALUE
        }
    }

    object MaxChars {
        const val Review = 2500
        const val ReviewReaction = Review
        const val ReviewReport = 500
        const val ReviewArchive = ReviewReport
    }
}
