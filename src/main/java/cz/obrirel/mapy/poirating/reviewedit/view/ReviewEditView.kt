/*
 * Connects the review edit view model and actions to ReviewEditScreen through the Compose bindable
 * view base.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel
import javax.inject.Inject

/**
 * View for rating POI.
 */
class ReviewEditView @Inject constructor()
    : ComposeBindableView<IReviewEditViewModel, IReviewEditViewActions>(), IReviewEditView {

    @Composable
    override fun createContent(viewModel: IReviewEditViewModel, viewActions: IReviewEditViewActions?) {
        // Non-null assertion: building content with null actions throws here instead of rendering
        // the screen.
        ReviewEditScreen(viewModel, viewActions!!)
    }
}
