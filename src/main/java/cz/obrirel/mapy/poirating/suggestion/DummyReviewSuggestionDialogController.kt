/*
 * Stands in for a real dialog controller: every read of currentSuggestionState creates a new flow
 * fixed at SuggestionState.Suggestion, and both animation calls do nothing.
 */
package cz.obrirel.mapy.poirating.suggestion

import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogController
import cz.obrirel.mapy.poirating.suggestion.view.widgets.SuggestionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DummyReviewSuggestionDialogController : IReviewSuggestionDialogController {
    override val currentSuggestionState: StateFlow<SuggestionState>
        get() = MutableStateFlow(SuggestionState.Suggestion)

    override fun startFeedbackAnimation() {}

    override fun startRatedAnimation() {}
}
