/*
 * Drives the dialog's timed animations by writing SuggestionState values into a state flow that
 * the composed screens collect. Each sequence runs as a coroutine in the supplied scope, so
 * cancelling that scope stops it midway. After its delays, a sequence either advances the view
 * model to the next review request or closes the screen.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.view.widgets.SuggestionState
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReviewSuggestionDialogController(private val viewModel: IReviewSuggestionViewModel,
                                       private val viewActions: IReviewSuggestionDialogViewActions,
                                       private val scope: CoroutineScope): IReviewSuggestionDialogController {
    override val currentSuggestionState: MutableStateFlow<SuggestionState> = MutableStateFlow(SuggestionState.Suggestion)

    override fun startFeedbackAnimation() {
        scope.launch {
            setSuggestionState(SuggestionState.Suggestion)
            delay(300)
            setSuggestionState(SuggestionState.ThankYou)
            delay(2000)
            setSuggestionState(SuggestionState.Suggestion)

            // This is read only after the 300 ms and 2000 ms delays, so it reflects the view model
            // at the end of the sequence.
            if (viewModel.hasNextReviewRequest.value) {
                viewModel.nextReviewRequest()
            } else {
                viewActions.closeScreen(withAnimation = false)
            }
        }
    }

    /**
     * Switching the layout back to Suggestion first lets the Rate state appear on the suggestion
     * screen, which is the screen that receives this controller.
     */
    override fun startRatedAnimation() {
        scope.launch {
            viewModel.setScreen(ReviewSuggestionDialogLayout.Suggestion)
            setSuggestionState(SuggestionState.Rate)
            delay(2000)

            if (viewModel.hasNextReviewRequest.value) {
                viewModel.nextReviewRequest()
                setSuggestionState(SuggestionState.Suggestion)
            } else {
                // With no next request, the state stays Rate while the screen closes with the
                // EmptyLine origin.
                viewActions.closeScreen(false, IReviewRequestStats.SuggestionCloseOrigin.EmptyLine)
            }
        }
    }

    private fun setSuggestionState(suggestionState: SuggestionState) {
        currentSuggestionState.value = suggestionState
    }
}
