/*
 * Builds the public profile screen as a column, with the selected tab's content above a bottom
 * navigation bar. The selected tab is held in saveable state that starts from the view model's
 * initial tab. The bottom bar writes to that state, which recomposes the content area to show
 * either the reviews or the photos composable. One header state is created here and passed to both
 * tab contents, so they share the same instance across tab switches. Any other tab value shows an
 * empty area.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.accompanist.insets.ProvideWindowInsets

import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.utils.unit.IUnitFormats

@Composable
fun PublicProfile(
    cardView: ICardView,
    cardScrollState: ComposeCardView.CardScrollState,
    viewModel: IPublicProfileViewModel,
    actions: IPublicProfileViewActions?,
    unitFormats: IUnitFormats,
    reviewsViewModel: IUserReviewsViewModel,
    reviewsViewActions: IUserReviewsViewActions,
    ratingsMapController: ItemMapContent<UserPoiReview>,
    photosViewModel: IUserPhotosViewModel,
    photosViewActions: IUserPhotosViewActions
) {
    // The view model's initial tab is read only when no saved value exists. After that, the saved
    // or user-chosen tab wins, and later changes to initiallySelectedTab do not move the
    // selection.
    var currentTab by rememberSaveable { mutableStateOf(viewModel.initiallySelectedTab) }
    // This is remembered at screen level rather than inside each tab, so switching between Reviews
    // and Photos hands the same header state to whichever tab is composed.
    val headerState = rememberPublicProfileHeaderState()

    ProvideWindowInsets {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this box all the height left after the bottom navigation is
            // measured, which keeps the navigation pinned at the bottom of the column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                when (currentTab) {
                    PublicProfileTab.Reviews -> {
                        PublicProfileReviews(
                            reviewsViewModel,
                            actions,
                            reviewsViewActions,
                            cardView,
                            cardScrollState,
                            unitFormats,
                            ratingsMapController,
                            headerState
                        )
                    }

                    PublicProfileTab.Photos -> {
                        PublicProfilePhotos(
                            photosViewModel,
                            actions,
                            photosViewActions,
                            cardView,
                            headerState
                        )
                    }

                    else -> {}
                }
            }
            // This callback is the only place that writes currentTab. Selecting a tab recomposes
            // the when above and swaps the content.
            PublicProfileBottomNav(currentTab, onTabSelected = { currentTab = it })
        }
    }
}
