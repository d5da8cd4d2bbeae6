package cz.obrirel.mapy.mymaps.screen.myreviews

/**
 * Suggestions opens first only when there are new suggestions.
 */
internal enum class MyReviewsTab {
    Reviewed,
    Suggestions,
}
