/*
 * Enumerates the four states a review request item can take.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

enum class ReviewRequestItemState {
    Visible,
    Gone,
    ThankYou,
    Rate
}
