/*
 * Shows a user's paged reviews inside a draggable card over the map. The view model's paged
 * reviews feed both the map controller with its horizontal pager and the scrolling list. Derived
 * states decide whether the pager shows, whether the card is locked, and whether offline, empty or
 * list content is drawn. Effects open the card, turn off its preview once it settles, refresh
 * paging on view-model actions and send like failures to a snackbar or an account prompt. Each
 * review's overflow menu offers edit and delete on the active user's own profile, otherwise
 * report.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.R
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.ui.CardWithPager
import cz.obrirel.mapy.mymaps.ui.MapControllerWithPager
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffold
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffoldScope
import cz.obrirel.mapy.mymaps.ui.rememberMyMapsPagerState
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.publicprofile.reviews.UserRatingsViewAction
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewState
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsPager
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsStats
import cz.obrirel.mapy.publicprofile.reviews.ui.userReviewsItems
import cz.obrirel.mapy.publicprofile.reviews.ui.UserReviewsSortBy
import cz.obrirel.mapy.ui.extensions.collectAsLazyPagingItems
import cz.obrirel.mapy.ui.extensions.rememberCardViewState
import cz.obrirel.mapy.ui.util.PagingScreenState
import cz.obrirel.mapy.ui.widgets.DropdownMenuState
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.flow.collect

/**
 * Public profile screen listing the user's reviews.
 */
@Composable
fun PublicProfileReviews(
	viewModel: IUserReviewsViewModel,
	viewActions: IPublicProfileViewActions?,
	reviewsViewActions: IUserReviewsViewActions,
	cardView: ICardView,
	cardScrollState: ComposeCardView.CardScrollState,
	unitFormats: IUnitFormats,
	itemsMapController: ItemMapContent<UserPoiReview>,
	headerState: PublicProfileHeaderState
) {
	val itemsState = viewModel.reviews.collectAsLazyPagingItems()
	// Wrapping the paging items in rememberUpdatedState lets the derived states and long-running
	// effects below read the latest instance instead of the one captured when they started.
	val pagedItems by rememberUpdatedState(itemsState)
	// Only the currently loaded items are in this snapshot, so the map markers and pager grow as
	// more pages load.
	val items = pagedItems.itemSnapshotList.items
	val userState by viewModel.state.collectAsState()
	val listState = rememberLazyListState()
	val cardViewState = rememberCardViewState(cardView)
	val pagerState = rememberMyMapsPagerState()

	//init our card according to our items
	val showPager by derivedStateOf { !cardViewState.hasFocus && pagedItems.itemCount >= 1 }
	// The card is locked while no item is loaded, for example during the first load or when the
	// user has no reviews; one loaded item unlocks it.
	val cardLocked by derivedStateOf { pagedItems.itemCount == 0 }
	// The paging state is combined with connectivity; the result picks the offline, empty or list
	// branch below and whether the header shows its drag holder.
	val screenState by derivedStateOf {
		PagingScreenState(
			pagedItems,
			userState.hasConnection
		)
	}
	// These setters run on every recomposition. The pager shows only without card focus and with
	// at least one item; with 3 items and no focus, corners and elevation turn off and horizontal
	// card scrolling turns on.
	cardView.setCornersAndElevationEnabled(!showPager)
	cardScrollState.canScrollHorizontally = showPager
	cardView.setCardLocked(cardLocked)

	LogScreenViewEffect(screenState) { reviewsViewActions.logView(it) }

	// Open the card when the screen is shown
	LaunchedEffect(cardView) {
		cardView.openCard()
		// Disable the card preview once the card settles as opened or closed.
		cardView.cardState.asFlow().collect {
			// Intermediate states such as dragging are ignored; collection lasts until the effect
			// leaves composition or cardView changes.
			if (it == ICardView.CardState.Opened || it == ICardView.CardState.Closed) {
				cardView.setCardPreviewEnabled(false)
			}
		}
	}

	LaunchedEffect(viewModel.actions) {
		viewModel.actions.collect {
			when (it) {
				// Refresh reloads the paged reviews from the first page, for example after the
				// view model changes the data.
				UserRatingsViewAction.Refresh -> pagedItems.refresh()
			}
		}
	}

	LaunchedEffect(viewModel.likeActions) {
		// Success needs no feedback; errors show their message and an unauthorized account gets
		// its own prompt.
		viewModel.likeActions.collect { result ->
			when (result) {
				is LikeResult.Error -> reviewsViewActions.showSnackBar(result.message)
				is LikeResult.AccountUnauthorized -> reviewsViewActions.showAccountUnauthorized(result.account)
				is LikeResult.Success -> Unit
			}
		}
	}

	LaunchedEffect(cardView, cardScrollState) {
		// Handing the list state to the card scroll state lets the card see where the review list
		// is scrolled.
		cardScrollState.listScrollState = listState
	}

	// Markers and pager pages are matched by review id, so updated review objects with the same id
	// count as the same item.
	MapControllerWithPager(itemsMapController, items, pagerState, cardView,
		itemsAreSame = { a, b -> a.id == b.id },
		itemClickAction = {
			reviewsViewActions.openPoiDetail(it.premise.description)
		}, showAllOnFirstCardClose = true
	)

	// The measured pager height is passed to the card as its header height.
	CardWithPager(
		showPager, { cardView.setHeaderHeight(it.height) },
		pager = {
			UserReviewsPager(Modifier, pagerState, pagedItems, reviewsViewActions)
		}, content = {
			val collapsingState = rememberPublicProfileCollapsingState()
			MyMapsScaffold(
				modifier = Modifier.fillMaxSize(),
				topBar = {
					userState.authorName?.let {
						// A blank author name never overwrites the name already in the header.
						if (!it.isNullOrBlank()) headerState.userName = it
					}
					(userState.authorAvatarUrl ?: userState.initialAuthorAvatarUrl)?.let {
						// Falls back to the initial avatar URL until the loaded profile provides
						// one; with neither, the avatar is left unchanged.
						headerState.updateAvatarData(it)
					}

					PublicProfileHeader(
						collapsingState = collapsingState,
						state = headerState,
						showDragHolder = screenState.hasItems,
						shareAction = { reviewsViewActions.share() },
						closeAction = { viewActions?.back() },
						cardViewState = cardViewState
					)
				}, content = {
					Box(modifier = Modifier
						.fillMaxSize()
						.nestedScroll(collapsingState.nestedScrollConnection),
						contentAlignment = Alignment.TopStart) {

						// Offline is checked first, so with no connection the offline view wins
						// even when the list would also be empty.
						when {
							screenState.showOffline -> ReviewsOfflineContent()
							screenState.showEmpty -> ReviewsEmptyContent()
							else -> ReviewsContent(
								viewModel,
								pagedItems,
								userState,
								listState,
								unitFormats,
								reviewsViewActions
							) {
								// Asking for the map and closing the card go together so the map
								// is visible after the action.
								reviewsViewActions.onShowMap()
								cardView.closeCard()
							}
						}
					}
				})
		})
}

@Composable
private fun MyMapsScaffoldScope.ReviewsEmptyContent() {
	// Vertical scrolling keeps the illustration reachable when it is taller than the space left
	// under the header.
	Box(modifier = Modifier
		.fillMaxSize()
		.verticalScroll(rememberScrollState()),
		contentAlignment = Alignment.Center) {

		// compactEmptyStates comes from the scaffold scope and shrinks the empty state.
		MyMapsEmptyState(
			modifier = Modifier.padding(vertical = 8.dp),
			painter = painterResource(R.drawable.bg_public_profile_reviews_empty),
			text = stringResource(R.string.public_profile_reviews_empty),
			contentDescription = null,
			isOffline = false,
			compact = compactEmptyStates
		)
	}
}

@Composable
private fun MyMapsScaffoldScope.ReviewsOfflineContent() {
	Box(modifier = Modifier
		.fillMaxSize()
		.verticalScroll(rememberScrollState()),
		contentAlignment = Alignment.Center) {

		// Same layout as the empty state, but flagged offline and without the vertical padding.
		MyMapsEmptyState(
			painter = painterResource(R.drawable.bg_publicprofile_offline),
			text = stringResource(R.string.public_profile_reviews_offline),
			contentDescription = null,
			isOffline = true,
			compact = compactEmptyStates
		)
	}
}

@Composable
private fun ReviewsContent(
	model: IUserReviewsViewModel,
	items: LazyPagingItems<UserPoiReview>,
	state: UserReviewsViewState,
	listState: LazyListState,
	formats: IUnitFormats,
	actions: IUserReviewsViewActions,
	closeCard: () -> Unit
) {
	// Fixed keys on the header rows keep their identity stable as review pages are appended.
	LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
		item("reviewsHeader") { PublicProfileTitle(title = R.string.mymaps_reviews) }

		item("reviewsStats") {
			// With zero reviews the stats row stays in the list but draws nothing, keeping its key
			// in place.
			if (state.totalReviewCount > 0) {
				UserReviewsStats(Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp, vertical = 8.dp), state.totalReviewCount, false)
			}
		}

		item("reviewsSort") {
			if (state.totalReviewCount > 0) {
				// The current sort type is collected here; closeCard is passed through so the sort
				// control can close the card.
				UserReviewsSortBy(Modifier
					.fillMaxWidth()
					.padding(8.dp), model.sortType.collectAsState().value, actions, closeCard)
			}
		}

		// Each review gets an overflow menu built from the profile ownership flag in the view
		// state.
		userReviewsItems(
			items,
			{ review, overflowState ->
				ReviewItemOverflowMenu(
					review,
					actions,
					overflowState,
					state.isActiveUserProfile
				)
			},
			state,
			actions,
			formats
		)
	}
}

@Composable
private fun ReviewItemOverflowMenu(
	review: UserPoiReview,
	actions: IUserReviewsViewActions,
	state: DropdownMenuState,
	isActiveUserProfile: Boolean
) {
	// We need to have ActiveUserProfile argument to determine whether to show Edit & Delete active
	// user's items or Report other user reviews.
	if (isActiveUserProfile) {
		// The menu collapses before the action runs, so it is closed even if the action opens
		// another screen.
		DropdownMenuItem(onClick = { state.collapse()
			actions.editReview(review) }) { Text(text = stringResource(R.string.user_review_action_edit)) }
		DropdownMenuItem(onClick = { state.collapse()
			actions.deleteReview(review) }) { Text(text = stringResource(R.string.user_review_action_delete)) }
	} else {
		// Reviews on other users' profiles can only be reported.
		DropdownMenuItem(onClick = { state.collapse()
			actions.reportReview(review) }) { Text(text = stringResource(R.string.user_review_action_report)) }
	}
}
