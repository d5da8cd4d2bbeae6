/*
 * Renders the review-suggestions tab inside a card screen, picking an offline, empty or list body
 * from the paging state of review requests. TabSuggestions decides whether a horizontal pager of
 * those requests shows above the card and sets the card view's corners, scrolling and header
 * height to match. A PagingScreenState built from the paged items and the connection flag picks
 * the body, with the offline check made before the empty one. The list body collects review
 * results from the view model into one remembered animation object and passes it, with the view
 * model's deleted ids, to the request rows.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsToolbar
import cz.obrirel.mapy.mymaps.screen.myreviews.ReviewsTabs
import cz.obrirel.mapy.mymaps.screen.myreviews.TabState
import cz.obrirel.mapy.mymaps.ui.CardWithPager
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyButton
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.ui.MyMapsOnBoardingReviews
import cz.obrirel.mapy.mymaps.ui.MyMapsPagerState
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffold
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffoldScope
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewState
import cz.obrirel.mapy.publicprofile.reviews.data.IReviewRequestItem
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestAnimationData
import cz.obrirel.mapy.publicprofile.ui.LogScreenViewEffect
import cz.obrirel.mapy.ui.extensions.CardViewState
import cz.obrirel.mapy.ui.util.PagingScreenState
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * The card-view calls below run directly in the composable body, so they repeat on every
 * recomposition rather than once.
 */
@Composable
fun TabSuggestions(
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
	reviewRequests: LazyPagingItems<IReviewRequestItem>
) {
	// The pager shows only when the card has no focus and at least one request is loaded; a
	// focused card with five items gives false, as does an unfocused card with none.
	val showPager by derivedStateOf { !cardViewState.hasFocus && reviewRequests.itemCount > 0 }

	// Its showOffline and showEmpty flags choose the body in the when below and are also handed to
	// the toolbar and the screen-view logger.
	val screenState = PagingScreenState(
		lazyPagingItems = reviewRequests,
		hasConnection = state.hasConnection
	)

	LogScreenViewEffect(screenState) { reviewsViewActions.logView(it) }

	// These two settings are tied to showPager: while the pager shows, corners and elevation are
	// off and horizontal card scrolling is on, and the reverse when it hides.
	cardView.setCornersAndElevationEnabled(!showPager)
	cardScrollState.canScrollHorizontally = showPager

	cardView.setCardLocked(true)

	// Zero loaded items also covers the moment before the first page arrives, so the card opens
	// then too.
	if (reviewRequests.itemCount == 0) {
		cardView.openCard()
	}

	// The pager's measured height becomes the card header height, so the card's header tracks the
	// pager each time its size changes.
	CardWithPager(
		showPager = showPager,
		onPagerSizeChanged = { cardView.setHeaderHeight(it.height) },
		pager = {
			ReviewRequestPager(
				modifier = Modifier,
				state = pagerListState,
				reviews = reviewRequests,
				reviewsViewActions = reviewsViewActions
			)
		},
		content = {
			MyMapsScaffold(
				modifier = Modifier.fillMaxSize(),
				topBar = {
					MyReviewsToolbar(
						items = reviewRequests,
						pagingScreenState = screenState,
						scrollState = scrollState,
						closeAction = { actions?.back() },
						refreshAction = {
							reviewRequests.refresh()
						},
						isRefreshing = reviewRequests.loadState.refresh == LoadState.Loading
					)
				},
				content = {
					val isNotificationsEnabled by viewModel.isNotificationsEnabled.collectAsState()

					when {
						// Offline is tested first, so when both flags are set the offline message
						// wins over the empty one.
						screenState.showOffline -> {
							SuggestionsOfflineContent()
						}

						screenState.showEmpty -> {
							// The != false test treats a null flag the same as true, so the
							// notifications-disabled prompt appears only when the flag is
							// explicitly false.
							SuggestionsEmptyContent(
								state.showOnBoarding,
								isNotificationsEnabled != false,
								viewModel,
								reviewsViewActions,
								tabState
							)
						}

						else -> SuggestionsContent(
							reviewRequests,
							state,
							scrollState,
							viewModel,
							unitFormats,
							reviewsViewActions,
							tabState
						)
					}
				},
			)
		}
	)
}

@Composable
private fun MyMapsScaffoldScope.SuggestionsOfflineContent() {
	// The vertical scroll lets the centred offline state still be reached when the available
	// height is smaller than its content.
	Box(
		modifier = Modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState()),
		contentAlignment = Alignment.Center
	) {
		MyMapsEmptyState(
			painter = painterResource(R.drawable.bg_publicprofile_offline),
			contentDescription = stringResource(R.string.mymaps_review_suggestions_offline),
			text = stringResource(R.string.mymaps_review_suggestions_offline),
			isOffline = true,
			compact = compactEmptyStates
		)
	}
}

@Composable
private fun MyMapsScaffoldScope.SuggestionsEmptyContent(
	showOnBoarding: Boolean,
	isNotificationsEnabled: Boolean,
	model: IUserReviewsViewModel,
	actions: IUserReviewsViewActions,
	tabState: TabState
) {
	// The column scrolls vertically, so the onboarding card, tabs and empty state can exceed the
	// screen height and still be reached.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		if (showOnBoarding) {
			MyMapsOnBoardingReviews(
				Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				closeAction = actions::dismissOnBoarding
			)
		}

		ReviewsTabs(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			activeTab = tabState.currentTab,
			onTabSelected = tabState::onTabSelected
		)

		// This spacer and the matching one below take equal weight, splitting the free height so
		// the empty state sits midway between the tabs and the bottom.
		Spacer(modifier = Modifier.weight(1f))

		if (!isNotificationsEnabled) {
			MyMapsEmptyState(
				modifier = Modifier.padding(vertical = 8.dp),
				painter = painterResource(R.drawable.bg_mymaps_review_suggestions_is_notification_disabled),
				contentDescription = stringResource(R.string.mymaps_review_suggestions_notifications_disabled),
				text = stringResource(R.string.mymaps_review_suggestions_notifications_disabled),
				isOffline = false,
				compact = compactEmptyStates
			) {
				// Tapping asks the view model to enable review notifications; the label is
				// upper-cased before display.
				MyMapsEmptyButton(
					text = stringResource(R.string.mymaps_reviews_suggestions_turn_on).uppercase(),
					icon = painterResource(R.drawable.ic_check_circle),
					onClick = { model.setReviewNotificationsEnabled(true) }
				)
			}
		} else {
			MyMapsEmptyState(
				modifier = Modifier.padding(vertical = 8.dp),
				painter = painterResource(R.drawable.bg_mymaps_review_suggestions_empty),
				contentDescription = stringResource(R.string.mymaps_review_suggestions_empty),
				text = stringResource(R.string.mymaps_review_suggestions_empty),
				isOffline = false,
				compact = compactEmptyStates
			)
		}

		Spacer(modifier = Modifier.weight(1f))
	}
}

@Composable
private fun SuggestionsContent(
	items: LazyPagingItems<IReviewRequestItem>,
	state: UserReviewsViewState,
	listState: LazyListState,
	model: IUserReviewsViewModel,
	formats: IUnitFormats,
	actions: IUserReviewsViewActions,
	tabState: TabState
) {
	// remember keeps one animation object across recompositions; it is built with the view model's
	// invalidateReviewRequest reference.
	val animationData = remember { ReviewRequestAnimationData(model::invalidateReviewRequest) }
	// The effect is keyed on the reviewResult flow, so it restarts only if the view model exposes
	// a different flow, and forwards each emitted result to the animation data.
	LaunchedEffect(model.reviewResult) {
		model.reviewResult.collect { animationData.submitReviewResult(it) }
	}
	// The tab is read here, outside the LazyColumn builder, and the same value is used for the tab
	// row item below.
	val currentTab = tabState.currentTab
	LazyColumn(
		modifier = Modifier.fillMaxSize(),
		state = listState
	) {
		if (state.showOnBoarding) {
			// Fixed string keys keep the onboarding and tab rows distinct from the paged request
			// items in the same list.
			item(key = "onboarding") {
				MyMapsOnBoardingReviews(
					Modifier
						.fillMaxWidth()
						.padding(horizontal = 16.dp),
					closeAction = { actions.dismissOnBoarding() }
				)
			}
		}
		item (key = "reviewsTabs") {
			ReviewsTabs(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
				activeTab = currentTab,
				onTabSelected = { tabState.onTabSelected(it) }
			)
		}

		// Header and request rows follow the tabs; deletedIds and animationData are passed
		// unchanged to reviewRequestItems.
		suggestedContent(
			actions = actions,
			items = items,
			formats = formats,
			animationData = animationData,
			deletedIds = model.deletedIds
		)
	}
}

/**
 * Adds a keyed header item and then the paged request rows to the enclosing LazyColumn, in that
 * order.
 */
private fun LazyListScope.suggestedContent(actions: IUserReviewsViewActions, items: LazyPagingItems<IReviewRequestItem>, formats: IUnitFormats, animationData: ReviewRequestAnimationData, deletedIds: Set<Long>) {
	item("header") {
		SuggestedHeader(Modifier
			.fillMaxWidth()
			.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 4.dp),
			actions
		)
	}
	reviewRequestItems(items, formats, actions, animationData, deletedIds)
}
