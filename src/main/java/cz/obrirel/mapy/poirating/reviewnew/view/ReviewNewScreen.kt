/*
 * Composes the new-review card as either the rating step or the comment step. A remembered
 * controller holds the current step. It starts at Comment when the view model already has a review
 * and at Rating otherwise. The rating screen gets the controller, and the comment screen gets an
 * adapter that forwards to the view model and view actions. The card is unlocked while rating and
 * locked while commenting.
 */
package cz.obrirel.mapy.poirating.reviewnew.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.reviewnew.controller.ReviewNewController
import cz.obrirel.mapy.poirating.reviewnew.controller.ReviewNewState
import cz.obrirel.mapy.poirating.reviewnew.view.widgets.ReviewNewRatingScreen
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.ui.widgets.rating.commentscreen.IReviewCommentScreenViewActions
import cz.obrirel.mapy.ui.widgets.rating.commentscreen.ReviewCommentScreen

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ReviewNewScreen(viewModel: IReviewNewViewModel,
                    viewActions: IReviewNewViewActions,
                    cardDialog: CardDialog,
                    cardScrollState: ComposeCardView.CardScrollState) {
    val coroutineScope = rememberCoroutineScope()

    val isFilledReview = !viewModel.myReview.collectAsState().value.isEmpty()
    val defaultState = if (isFilledReview) ReviewNewState.Comment else ReviewNewState.Rating

    // remember keeps the first controller, so defaultState only counts on first composition, and a
    // review filled in later does not move an existing controller to Comment.
    val controller = remember {
        ReviewNewController(
            scope = coroutineScope,
            defaultState = defaultState
        )
    }

    // Also remembered once, so it forwards to the viewModel and viewActions given in the first
    // composition.
    val commentScreenViewActions = remember {
        object : IReviewCommentScreenViewActions {

            override val myReview: StateFlow<MyReview> = viewModel.myReview

            override fun setReview(review: String) {
                viewModel.setReview(review)
            }

            override fun onCloseCrossClicked() {
                viewActions.onCloseCrossClicked()
            }

            override fun onConfirmButtonClicked() {
                viewActions.onConfirmButtonClicked()
            }

            override fun openPrivacyAgreement(url: String) {
                viewActions.openPrivacyAgreement(url)
            }

            override fun showLicenceAgreement() {
                viewActions.showLicenceAgreement()
            }
        }
    }


    // Collecting the controller's flow recomposes this when the delayed switch lands, for example
    // 300 ms after startFullscreenAnimation is called.
    when (controller.currentState.collectAsState().value) {
        ReviewNewState.Rating -> {
            // setIsLocked runs on every recomposition of this branch, not only when the step
            // changes.
            cardDialog.setIsLocked(false)
            ReviewNewRatingScreen(
                viewModel = viewModel,
                viewActions = viewActions,
                controller = controller
            )
        }
        ReviewNewState.Comment -> {
            cardDialog.setIsLocked(true)
            ReviewCommentScreen(
                viewActions = commentScreenViewActions,
                cardScrollState = cardScrollState
            )
        }
    }
}
