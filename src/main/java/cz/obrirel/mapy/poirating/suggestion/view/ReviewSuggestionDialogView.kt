/*
 * Composes the review suggestion dialog from the view model's screen flow, showing either the
 * suggestion screen or the comment screen. A ReviewSuggestionDialogController, kept across
 * recompositions, runs the timed state changes. An adapter object routes comment-screen callbacks
 * to the view model and the dialog actions. Confirming a comment sends it and starts the rated
 * sequence, which switches the layout back to Suggestion.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ComposeDialogView
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.view.widgets.ReviewSuggestionScreen
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel
import cz.obrirel.mapy.ui.widgets.rating.commentscreen.IReviewCommentScreenViewActions
import cz.obrirel.mapy.ui.widgets.rating.commentscreen.ReviewCommentScreen

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

/**
 * View for displaying review suggestion.
 */
class ReviewSuggestionDialogView @Inject constructor(): ComposeDialogView<IReviewSuggestionViewModel, IReviewSuggestionDialogViewActions>(), IReviewSuggestionDialogView {

    /**
     * Both ComposeDialogView and IReviewSuggestionDialogView supply this member, so Kotlin
     * requires an override that names which super is used.
     */
    override fun destroyView() = super<ComposeDialogView>.destroyView()

    override fun saveViewState(state: Bundle) = super<ComposeDialogView>.saveViewState(state)

    @Composable
    override fun createContent(cardDialog: CardDialog, cardScrollState: ComposeCardView.CardScrollState, viewModel: IReviewSuggestionViewModel, actions: IReviewSuggestionDialogViewActions?) {
        // This throws IllegalArgumentException when no actions are bound. It also smart-casts
        // actions to non-null for the lambdas below.
        requireNotNull(actions)
        val state = viewModel.screen.collectAsState()
        // The scope is tied to this composition, so running animations are cancelled when the
        // dialog content leaves it.
        val coroutineScope = rememberCoroutineScope()
        // remember has no keys, so the controller keeps the first viewModel, actions and scope for
        // the life of this composition.
        val controller = remember { ReviewSuggestionDialogController(viewModel = viewModel, viewActions = actions, scope = coroutineScope) }

        val commentScreenViewActions = remember {
            object : IReviewCommentScreenViewActions {
                override val myReview: StateFlow<MyReview> = viewModel.myReview

                override fun setReview(review: String) {
                    viewModel.setReviewText(review)
                }

                override fun onCloseCrossClicked() {
                    actions.closeScreen(true, IReviewRequestStats.SuggestionCloseOrigin.DeleteReview)
                }

                override fun onConfirmButtonClicked() {
                    viewModel.sendReview()
                    controller.startRatedAnimation()
                }

                override fun openPrivacyAgreement(url: String) {
                    actions.openPrivacyAgreement(url)
                }

                override fun showLicenceAgreement() {
                    actions.showLicenceAgreement()
                }
            }
        }

        when (state.value) {
            ReviewSuggestionDialogLayout.Suggestion -> {
                ReviewSuggestionScreen(viewModel, actions, controller)
            }
            ReviewSuggestionDialogLayout.Comment -> {
                ReviewCommentScreen(commentScreenViewActions, cardScrollState)
            }
            else -> {}
        }
    }
}
