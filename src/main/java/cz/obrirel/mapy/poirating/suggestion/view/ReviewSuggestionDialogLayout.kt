/*
 * Selects which screen the suggestion dialog composes: the suggestion screen or the review comment
 * screen.
 */
package cz.obrirel.mapy.poirating.suggestion.view

enum class ReviewSuggestionDialogLayout {
    Suggestion,
    Comment
}
