/*
 * Names the states the review suggestion screen can be in.
 */
package cz.obrirel.mapy.poirating.suggestion.view.widgets

enum class SuggestionState {
    Suggestion,
    ThankYou,
    Rate
}
