/*
 * Exposes an observable suggestion state and two calls that start the feedback and rated animation
 * sequences.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import cz.obrirel.mapy.poirating.suggestion.view.widgets.SuggestionState

import kotlinx.coroutines.flow.StateFlow

interface IReviewSuggestionDialogController {
    val currentSuggestionState: StateFlow<SuggestionState>
    fun startFeedbackAnimation()
    fun startRatedAnimation()
}
