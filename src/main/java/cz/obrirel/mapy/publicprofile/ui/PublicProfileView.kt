/*
 * Supplies the Compose content of the public profile card. Dependency injection builds the view
 * with view models and actions for the user's reviews and photos, a map controller for reviewed
 * places, and unit formats. ComposeCardView calls createContent with the card, its scroll state,
 * the profile view model and optional actions. createContent wraps everything in MapyTheme and
 * hands both the per-call and the injected objects to PublicProfile. The view keeps no state of
 * its own beyond these references.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Inject

/**
 * The injected objects are kept for the view's lifetime, so every composition receives the same
 * instances.
 */
class PublicProfileView @Inject constructor(
        private val reviewsViewModel: IUserReviewsViewModel,
        private val reviewsViewActions: IUserReviewsViewActions,
        private val photosViewModel: IUserPhotosViewModel,
        private val photosViewActions: IUserPhotosViewActions,
        private val ratingsMapController: ItemMapContent<UserPoiReview>,
        private val unitFormats: IUnitFormats,
) : ComposeCardView<IPublicProfileViewModel, IPublicProfileViewActions>() {
    /**
     * The profile view model and actions arrive with each call, while the review and photo ones
     * come from the constructor. Actions may be null, and that null goes to PublicProfile
     * unchanged.
     */
    @Composable
    override fun createContent(
            cardView: ICardView,
            cardScrollState: ComposeCardView.CardScrollState,
            viewModel: IPublicProfileViewModel,
            actions: IPublicProfileViewActions?,
    ) = MapyTheme {
        // Named arguments keep each value tied to its parameter even if PublicProfile's parameter
        // order changes.
        PublicProfile(
                cardView = cardView,
                cardScrollState = cardScrollState,
                viewModel = viewModel,
                actions = actions,
                unitFormats = unitFormats,
                reviewsViewModel = reviewsViewModel,
                reviewsViewActions = reviewsViewActions,
                ratingsMapController = ratingsMapController,
                photosViewModel = photosViewModel,
                photosViewActions = photosViewActions
        )
    }
}
