/*
 * Connects the my-reviews screen to the card framework. The injected view keeps unit formats,
 * review actions, a map content controller for UserPoiReview items and onboarding preferences.
 * Each time the framework asks for content, it renders MyReviews, forwarding these together with
 * the card, scroll state, view model and actions it receives.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.runtime.Composable

import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.utils.unit.IUnitFormats

import javax.inject.Inject

/**
 * Constructor-injected dependencies are kept for the life of the view and handed unchanged to each
 * composition of createContent.
 */
class MyReviewsView @Inject constructor(
    private val unitFormats: IUnitFormats,
    private val reviewsViewActions: IUserReviewsViewActions,
    private val reviewsItemsMapController: ItemMapContent<UserPoiReview>,
    private val onBoardingPreferences: IOnBoardingPreferences,
) : ComposeCardView<IUserReviewsViewModel, IMyMapsActions>() {

    @Composable
    override fun createContent(
        cardView: ICardView,
        cardScrollState: CardScrollState,
        viewModel: IUserReviewsViewModel,
        viewActions: IMyMapsActions?
    ) {
        // darkTheme is fixed to false here, so the content does not follow any dark-theme choice.
        MapyTheme(
            darkTheme = false
        ) {
            // viewActions may be null and is forwarded as is, so MyReviews must cope without
            // my-maps actions.
            MyReviews(
                viewModel = viewModel,
                actions = viewActions,
                reviewsViewActions = reviewsViewActions,
                cardView = cardView,
                cardScrollState = cardScrollState,
                unitFormats = unitFormats,
                reviewsItemsMapController = reviewsItemsMapController,
                onBoardingPreferences = onBoardingPreferences
            )
        }
    }
}
