/*
 * Injectable dialog view that draws the new-review screen inside the app theme, a window-insets
 * provider and a background-coloured surface. It passes the screen the card dialog, its scroll
 * state, the view model and the actions.
 */
package cz.obrirel.mapy.poirating.reviewnew.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.google.accompanist.insets.ProvideWindowInsets

import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ComposeDialogView
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

import javax.inject.Inject

class ReviewNewView @Inject constructor() : ComposeDialogView<IReviewNewViewModel, IReviewNewViewActions>(), IReviewNewView {

    @Composable
    override fun createContent(cardDialog: CardDialog,
                               cardScrollState: ComposeCardView.CardScrollState,
                               viewModel: IReviewNewViewModel,
                               actions: IReviewNewViewActions?) {

        MapyTheme {
            // Makes window insets available to the screen's composables.
            ProvideWindowInsets {
                Surface(color = MapyTheme.colors.background) {
                    // actions must be set before content is created, because the !! below throws a
                    // NullPointerException when it is null.
                    ReviewNewScreen(
                        viewModel = viewModel,
                        viewActions = actions!!,
                        cardDialog = cardDialog,
                        cardScrollState = cardScrollState
                    )
                }
            }
        }
    }

}
