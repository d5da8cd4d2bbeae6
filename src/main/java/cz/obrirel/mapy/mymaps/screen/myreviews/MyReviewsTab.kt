/*
 * Lists the two tabs the reviews screen can show.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

enum class MyReviewsTab {
    Reviewed,
    Suggestions,
}
