/*
 * Composes the reviews screen. It collects the view model's reviews and review requests as paging
 * items, plus its UI state, and creates the list, card, tab and pager states that it passes down
 * to whichever tab is shown. Side effects run in LaunchedEffect blocks: view-model actions refresh
 * the reviews, like results become a snack bar or an unauthorized-account prompt, and onboarding
 * and card scrolling are set up. Both tabs receive the same TabState and list state.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.compose.collectAsLazyPagingItems
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.mymaps.screen.myreviews.tabreviews.TabReviews
import cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions.TabSuggestions
import cz.obrirel.mapy.mymaps.ui.rememberMyMapsPagerState
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.publicprofile.reviews.UserRatingsViewAction
import cz.obrirel.mapy.ui.extensions.collectAsLazyPagingItems as collectAsPagingItems
import cz.obrirel.mapy.ui.extensions.rememberCardViewState
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.flow.collect

@Composable
internal fun MyReviews(
    viewModel: IUserReviewsViewModel,
    actions: IMyMapsActions?,
    reviewsViewActions: IUserReviewsViewActions,
    cardView: ICardView,
    cardScrollState: ComposeCardView.CardScrollState,
    unitFormats: IUnitFormats,
    reviewsItemsMapController: ItemMapContent<UserPoiReview>,
    onBoardingPreferences: IOnBoardingPreferences,
) {
    val reviewItems = viewModel.reviews.collectAsPagingItems()
    // The actions collector below runs for the lifetime of its key. Reading the items through this
    // updated state makes refresh hit the latest paging items rather than the ones captured when
    // collection started.
    val reviewItemsState by rememberUpdatedState(reviewItems)
    val requestItems = viewModel.reviewRequests.collectAsLazyPagingItems()
    val uiState by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val cardViewState = rememberCardViewState(cardView)
    // The remember has no keys, so the starting tab is chosen once, on first composition. If
    // hasNewSuggestions changes later, the tab does not switch.
    val tabState = remember {
        TabState(if (viewModel.hasNewSuggestions) MyReviewsTab.Suggestions else MyReviewsTab.Reviewed)
    }
    val pagerState = rememberMyMapsPagerState()

    // Handle actions
    LaunchedEffect(viewModel.actions) {
        viewModel.actions.collect { action ->
            when (action) {
                UserRatingsViewAction.Refresh -> reviewItemsState.refresh()
            }
        }
    }
    // Only errors and unauthorized accounts get a response. Every other LikeResult is ignored.
    LaunchedEffect(viewModel.likeActions) {
        viewModel.likeActions.collect { result ->
            when (result) {
                is LikeResult.Error -> {
                    reviewsViewActions.showSnackBar(result.message)
                }

                is LikeResult.AccountUnauthorized -> {
                    reviewsViewActions.showAccountUnauthorized(result.account)
                }

                else -> {}
            }
        }
    }

    // This runs once when the screen enters composition. The flag is read before the dismiss call,
    // so the current visit still gets the value from before dismissal.
    LaunchedEffect(Unit) {
        viewModel.setShowOnBoarding(onBoardingPreferences.shouldShowRatingsOnBoarding())
        onBoardingPreferences.dismissRatingsOnBoarding()
    }

    // This clears the card's anchors and hands it the shared list state. It re-runs if either the
    // card view or the scroll state changes.
    LaunchedEffect(cardView, cardScrollState) {
        cardView.setAnchors(arrayOf<CardLayout.Anchor>())
        cardScrollState.listScrollState = listState
    }

    // Only one tab is composed at a time, and both reuse the same listState.
    if (tabState.currentTab == MyReviewsTab.Reviewed) {
        TabReviews(
            viewModel,
            actions,
            reviewsViewActions,
            cardView,
            cardScrollState,
            unitFormats,
            uiState,
            tabState,
            listState,
            cardViewState,
            pagerState,
            reviewItemsState,
            reviewsItemsMapController
        )
    } else {
        TabSuggestions(
            viewModel,
            actions,
            reviewsViewActions,
            cardView,
            cardScrollState,
            unitFormats,
            uiState,
            tabState,
            listState,
            cardViewState,
            pagerState,
            requestItems
        )
    }
}
