/*
 * Renders the reviews tab of a card-based map screen. TabReviews picks an offline placeholder, an
 * empty state or the review list, based on paging and connection state, and keeps the card, its
 * horizontal pager and the map controller in step with the loaded reviews. MyReviewsContent builds
 * the list from an optional onboarding item, the tab switcher and the entries that reviewedContent
 * adds: statistics, a sort selector and the paged rows, each with an edit/delete overflow menu.
 * Review results from the view model are forwarded into a remembered animation-data object while
 * the list content stays composed. TabState holds the active tab, so the empty and populated
 * layouts both show the same selection.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabreviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import cz.obrirel.mapy.R
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.myreviews.ReviewsTabs
import cz.obrirel.mapy.mymaps.screen.myreviews.TabState
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsToolbar
import cz.obrirel.mapy.mymaps.ui.CardWithPager
import cz.obrirel.mapy.mymaps.ui.MapControllerWithPager
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.ui.MyMapsOnBoardingReviews
import cz.obrirel.mapy.mymaps.ui.MyMapsPagerState
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffold
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffoldScope
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewState
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestAnimationData
import cz.obrirel.mapy.publicprofile.reviews.ui.userReviewsItems
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsPager
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsSortBy
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsStats
import cz.obrirel.mapy.publicprofile.ui.LogScreenViewEffect
import cz.obrirel.mapy.ui.extensions.CardViewState
import cz.obrirel.mapy.ui.util.PagingScreenState
import cz.obrirel.mapy.ui.widgets.DropdownMenuState
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlinx.coroutines.flow.collect

@Composable
internal fun MyReviewsContent(
    modifier: Modifier,
    reviews: LazyPagingItems<UserPoiReview>,
    state: UserReviewsViewState,
    listState: LazyListState,
    model: IUserReviewsViewModel,
    unitFormats: IUnitFormats,
    reviewsViewActions: IUserReviewsViewActions,
    closeCardAction: () -> Unit,
    tabState: TabState,
) {
    // The animation data is remembered so it survives recomposition, and its callback asks the
    // view model to invalidate the review request with the given id.
    val reviewRequestAnimationData: ReviewRequestAnimationData = remember {
        ReviewRequestAnimationData { id -> model.invalidateReviewRequest(id) }
    }
    // Keyed on the flow instance, this collection runs until the content leaves composition and
    // restarts only if model.reviewResult returns a different flow.
    LaunchedEffect(model.reviewResult) {
        model.reviewResult.collect {
            reviewRequestAnimationData.submitReviewResult(it)
        }
    }
    val currentTab = tabState.currentTab
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Every fixed entry has a string key, so the list can keep items apart when onboarding
        // appears or disappears above the tabs.
        if (state.showOnBoarding) {
            item("onboarding") {
                MyMapsOnBoardingReviews(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    closeAction = { reviewsViewActions.dismissOnBoarding() }
                )
            }
        }

        item("reviewsTabs") {
            ReviewsTabs(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                activeTab = currentTab,
                onTabSelected = {
                    tabState.onTabSelected(it)
                },
            )
        }

        // reviewedContent is a plain function rather than a LazyListScope extension, so the
        // receiver scope is passed explicitly as its first argument.
        reviewedContent(
            this,
            reviews,
            state,
            unitFormats,
            reviewsViewActions,
            closeCardAction,
            model,
        )
    }
}

/**
 * The centred placeholder sits in a vertically scrollable box, so it can still scroll when it is
 * taller than the space given. The compact flag comes from the scaffold scope.
 */
@Composable
internal fun MyMapsScaffoldScope.MyReviewsOfflineContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        MyMapsEmptyState(
            painter = painterResource(R.drawable.bg_publicprofile_offline),
            contentDescription = stringResource(R.string.mymaps_reviews_offline),
            text = stringResource(R.string.mymaps_reviews_offline),
            isOffline = true,
            compact = compactEmptyStates,
        )
    }
}

/**
 * The empty layout repeats the onboarding banner and tabs from the list layout, so the user can
 * switch tabs or dismiss onboarding when there are no reviews.
 */
@Composable
internal fun MyMapsScaffoldScope.MyReviewsEmptyContent(
    actions: IUserReviewsViewActions,
    showOnBoarding: Boolean,
    state: TabState,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showOnBoarding) {
            MyMapsOnBoardingReviews(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                closeAction = { actions.dismissOnBoarding() }
            )
        }

        ReviewsTabs(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            activeTab = state.currentTab,
            onTabSelected = { state.onTabSelected(it) },
        )


        // The two spacers carry the same weight, so any height they receive is split equally above
        // and below the empty-state illustration.
        Spacer(modifier = Modifier.weight(1f))
        MyMapsEmptyState(
            modifier = Modifier.padding(vertical = 8.dp),
            painter = painterResource(R.drawable.bg_mymaps_reviews_empty),
            contentDescription = stringResource(R.string.mymaps_reviews_empty),
            text = stringResource(R.string.mymaps_reviews_empty),
            isOffline = false,
            compact = compactEmptyStates
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Wires paging data, card behaviour, pager and map together, then selects one of three content
 * layouts. Most card settings are applied directly during composition, so they are reapplied on
 * every recomposition and follow the current item count.
 */
@Composable
fun TabReviews(
    viewModel: IUserReviewsViewModel,
    actions: IMyMapsActions?,
    reviewsViewActions: IUserReviewsViewActions,
    cardView: ICardView,
    cardScrollState: ComposeCardView.CardScrollState,
    unitFormats: IUnitFormats,
    state: UserReviewsViewState,
    tabState: TabState,
    scrollState: LazyListState,
    cardViewState: CardViewState,
    pagerListState: MyMapsPagerState,
    reviews: LazyPagingItems<UserPoiReview>,
    reviewsItemsMapController: ItemMapContent<UserPoiReview>
) {
    // Only the loaded items, without placeholders, are handed to the map controller.
    val items = reviews.itemSnapshotList.items
    // The pager appears only while the card lacks focus and at least one review exists. For
    // example, with no focus and itemCount 3 it is shown, and with itemCount 0 it is hidden
    // whatever the focus.
    val showPager by derivedStateOf { !cardViewState.hasFocus && reviews.itemCount > 0 }
    // Combines the paging items with the connection flag. Its showOffline and showEmpty flags
    // drive both the toolbar and the content choice below.
    val pagingScreenState = PagingScreenState(reviews, state.hasConnection)
    LogScreenViewEffect(pagingScreenState) { action -> reviewsViewActions.logView(action) }

    // While the pager is visible the card loses its corners and elevation and accepts horizontal
    // scrolling. When the pager hides, both settings revert.
    cardView.setCornersAndElevationEnabled(!showPager)
    cardScrollState.canScrollHorizontally = showPager
    // Without reviews the card stays open and locked.
    cardView.setCardLocked(reviews.itemCount == 0)
    if (reviews.itemCount == 0) {
        cardView.openCard()
    }

    // Items are matched by id, so an updated review with the same id counts as the same entry.
    // Clicking an item opens the place detail using the premise description.
    MapControllerWithPager<UserPoiReview>(
        controller = reviewsItemsMapController,
        reviews = items,
        pagerListState = pagerListState,
        cardView = cardView,
        itemsAreSame = { old, new -> old.id == new.id },
        itemClickAction = { reviewsViewActions.openPoiDetail(it.premise.description) },
        showAllOnFirstCardClose = true
    )
    // The pager's measured height becomes the card header height, so the header always matches the
    // pager that is shown.
    CardWithPager(
        showPager = showPager,
        onPagerSizeChanged = { cardView.setHeaderHeight(it.height) },
        pager = {
            UserReviewsPager(
                modifier = Modifier,
                state = pagerListState,
                reviews = reviews,
                reviewsViewActions = reviewsViewActions
            )
        }
    ) {
        MyMapsScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                MyReviewsToolbar(
                    items = reviews,
                    pagingScreenState = pagingScreenState,
                    scrollState = scrollState,
                    closeAction = { actions?.back() },
                    refreshAction = { reviews.refresh() },
                    shareAction = { reviewsViewActions.share() },
                )
            },
            content = {
                when {
                    // Offline is checked before empty, so a screen that meets both conditions
                    // shows the offline placeholder.
                    pagingScreenState.showOffline -> MyReviewsOfflineContent()
                    pagingScreenState.showEmpty -> MyReviewsEmptyContent(
                        reviewsViewActions,
                        state.showOnBoarding,
                        tabState
                    )

                    else -> {
                        // Closing the card first tells the reviews actions that the map is shown,
                        // then closes the card through the screen actions. If those actions are
                        // null, only the first call happens.
                        MyReviewsContent(
                            Modifier.fillMaxSize(),
                            reviews,
                            state,
                            scrollState,
                            viewModel,
                            unitFormats,
                            reviewsViewActions,
                            closeCardAction = {
                                reviewsViewActions.onShowMap()
                                actions?.closeCard()
                            },
                            tabState,
                        )
                    }
                }
            }
        )
    }
}

/**
 * Each menu entry collapses the dropdown before it runs its action, so the menu is already closing
 * when edit or delete starts.
 */
@Composable
private fun ReviewItemOverflowMenu(
    review: UserPoiReview,
    actions: IUserReviewsViewActions,
    state: DropdownMenuState
) {

    DropdownMenuItem(
        onClick = {
            state.collapse()
            actions.editReview(review)
        },
        content = {
            Text(text = stringResource(id = R.string.mymaps_purged_reviews_edit))
        }
    )

    DropdownMenuItem(
        onClick = {
            state.collapse()
            actions.deleteReview(review)
        },
        content = {
            Text(text = stringResource(R.string.mymaps_purged_detail_delete))
        }
    )
}

/**
 * Adds the review-specific list entries to the given scope, in this order: statistics, the sort
 * selector, then the paged review rows.
 */
private fun reviewedContent(
    scope: LazyListScope,
    items: LazyPagingItems<UserPoiReview>,
    state: UserReviewsViewState,
    formats: IUnitFormats,
    actions: IUserReviewsViewActions,
    closeCardAction: () -> Unit,
    model: IUserReviewsViewModel,
) {
    // Statistics are added only when the total review count is positive. With zero reviews the
    // entry is left out of the list entirely.
    if (state.totalReviewCount > 0) {
        scope.item(key = "reviewsStats") {
            UserReviewsStats(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                numReviews = state.totalReviewCount,
                isMyMaps = true,
            )
        }
    }
    // Unlike the statistics, this keyed entry is always added, but it draws nothing when the total
    // count is zero.
    scope.item(key = "reviewsSort") {
        if (state.totalReviewCount > 0) {
            // collectAsState subscribes to the view model's sort type, so the selector recomposes
            // whenever the sort order changes.
            UserReviewsSortBy(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                selected = model.sortType.collectAsState().value,
                reviewsViewActions = actions,
                closeCardAction=closeCardAction
            )
        }
    }

    // The row builder receives a lambda that draws the overflow menu for each review, using that
    // row's own dropdown state.
    scope.userReviewsItems(
        items,
        { review, dropDownState ->
            ReviewItemOverflowMenu(
                review,
                actions,
                dropDownState
            )
        },
        state,
        actions,
        formats,
    )
}
