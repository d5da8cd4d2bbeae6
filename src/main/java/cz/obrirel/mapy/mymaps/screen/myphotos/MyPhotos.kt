/*
 * Renders the user's own photos screen inside the My Maps scaffold from a view model that supplies
 * paged photos, a view state flow and a stream of one-off actions. MyPhotos collects these and
 * builds a PagingScreenState from the paged items and the connection flag. From that it picks
 * offline content, empty content, or a lazy list with onboarding, stats, sort dropdown, paging
 * load-state rows and the photo grid. Effects tie the screen to photoActions for open, close and
 * view logging, lock and open the card, and read the onboarding preference once per composition.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.publicprofile.photos.ui.ErrorItem
import cz.obrirel.mapy.publicprofile.ui.SortByDropdown
import cz.obrirel.mapy.ui.widgets.resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.ui.MyMapsOnBoardingPhotos
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffold
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffoldScope
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbar
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbarCloseAction
import cz.obrirel.mapy.mymaps.ui.MyMapsToolbarOverflow
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewAction
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewState
import cz.obrirel.mapy.publicprofile.photos.ui.UserPhotosStats
import cz.obrirel.mapy.publicprofile.photos.ui.userPhotoGrid
import cz.obrirel.mapy.publicprofile.photos.ui.userPhotosGridSize
import cz.obrirel.mapy.publicprofile.ui.LogScreenViewEffect
import cz.obrirel.mapy.ui.extensions.collectAsLazyPagingItems
import cz.obrirel.mapy.ui.extensions.hasScrolled
import cz.obrirel.mapy.ui.extensions.pagingLoadStateItem
import cz.obrirel.mapy.ui.util.PagingScreenState
import cz.obrirel.mapy.ui.widgets.Spacer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Top bar whose shadow depends on list scroll; its refresh entry scrolls to the top and then calls
 * refreshAction, and close calls actions?.back(), which does nothing when actions is null.
 */
@Composable
private fun Toolbar(
        actions: IMyMapsActions?,
        pagingScreenState: PagingScreenState,
        scrollState: LazyListState,
        shareAction: () -> Unit,
        refreshAction: () -> Unit
) {
    // scrollToItem is a suspend function and the overflow click handler is not, so the scroll is
    // launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Example: with showEmpty false, showOffline false and hasScrolled true the bar gets 4.dp; if
    // either empty or offline is true it stays at 0.dp even when the list state still holds an
    // earlier scroll, since that list is not on screen then.
    val elevation = if (!pagingScreenState.showEmpty && !pagingScreenState.showOffline && scrollState.hasScrolled) 4.dp else 0.dp

    MyMapsToolbar(
            title = stringResource(id = R.string.mymaps_photos),
            elevation = elevation,
            showDragHolder = false
    ) {
        MyMapsToolbarOverflow(
                refreshAction = {
                    // Jump back to the top of the list before reloading
                    scope.launch { scrollState.scrollToItem(0) }
                    refreshAction()
                },
                shareAction = shareAction
        )
        MyMapsToolbarCloseAction(action = { actions?.back() })
    }
}

/**
 * Entry composable of the screen; collects view model flows, runs lifecycle and one-shot effects,
 * and chooses which content fills the scaffold.
 */
@Composable
fun MyPhotos(
        viewModel: IUserPhotosViewModel,
        actions: IMyMapsActions?,
        photoActions: IUserPhotosViewActions,
        cardView: ICardView,
        onBoardingPreferences: IOnBoardingPreferences
) {
    // Hoisted here so the same state is shared by the toolbar, which reads and resets scroll, and
    // by PhotosContent, which drives the LazyColumn with it.
    val list = rememberLazyListState()
    val pagedItems = viewModel.pagedItems.collectAsLazyPagingItems()
    // Wrapped so the long-running collector below reads the latest LazyPagingItems instance
    // instead of the one captured when the effect started.
    val pagedItemsState = rememberUpdatedState(pagedItems)
    // Until the flow emits, the screen works from UserPhotosViewState.Empty.
    val state = viewModel.state.collectAsState(
            initial = UserPhotosViewState.Empty
    )

    // Rebuilt on every recomposition, so offline and empty decisions track the current items and
    // connection flag.
    val screenState = PagingScreenState(pagedItemsState.value, state.value.hasConnection)

    LogScreenViewEffect(screenState) {
        photoActions.logView(it)
    }

    // Keyed on Unit, so onOpened runs once when the screen enters composition and onClosed exactly
    // once when it leaves.
    DisposableEffect(Unit) {
        photoActions.onOpened()
        onDispose {
            photoActions.onClosed()
        }
    }

    // Runs again only if a different cardView instance is passed in.
    LaunchedEffect(key1 = cardView) {
        cardView.setCardLocked(true)
        cardView.openCard()
    }

    LaunchedEffect(Unit) {
        // The preference is read before dismissPhotosOnBoarding is called, so the view model
        // receives the value stored before this visit; swapping the two calls would change what it
        // receives.
        viewModel.setShowOnBoarding(onBoardingPreferences.shouldShowPhotosOnBoarding())
        onBoardingPreferences.dismissPhotosOnBoarding()
    }

    // Collection lasts while the screen is composed and restarts if the actions flow instance
    // changes; every action other than Refresh is ignored.
    LaunchedEffect(key1 = viewModel.actions) {
        viewModel.actions.collect { action ->
            if (action is UserPhotosViewAction.Refresh) {
                pagedItemsState.value.refresh()
            }
        }
    }

    // Toolbar share goes to photoActions and toolbar refresh to viewModel.refresh().
    MyMapsScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { Toolbar(actions, screenState, list, { photoActions.share() }, { viewModel.refresh() }) }
    ) {
        // Offline is checked first, so it wins when the screen state reports both offline and
        // empty.
        when {
            screenState.showOffline -> PhotosOfflineContent()
            screenState.showEmpty -> PhotosEmptyContent(state.value, photoActions)
            else -> PhotosContent(pagedItemsState.value, state.value, list, photoActions) { viewModel.refresh() }
        }
    }
}

/**
 * Offline message; the compact flag comes from the MyMapsScaffoldScope receiver.
 */
@Composable
private fun MyMapsScaffoldScope.PhotosOfflineContent() {
    Box(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                    rememberScrollState()
            )) {
        MyMapsEmptyState(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.bg_publicprofile_offline),
                contentDescription = stringResource(id = R.string.mymaps_photos_offline),
                text = stringResource(id = R.string.mymaps_photos_offline),
                isOffline = true,
                compact = compactEmptyStates
        )
    }
}

/**
 * Layout for no photos: optional onboarding card, stats row, then the empty-state illustration
 * between two weighted spacers.
 */
@Composable
private fun MyMapsScaffoldScope.PhotosEmptyContent(state: UserPhotosViewState, actions: IUserPhotosViewActions) {
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
    ) {
        if (state.showOnBoarding) {
            MyMapsOnBoardingPhotos(
                    Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 12.dp),
                    { actions.dismissOnBoarding() }
            )
        }

        // Counts are fixed at zero here rather than read from state.author.
        UserPhotosStats(Modifier.fillMaxWidth(), 0, 0, 0)
        Spacer(modifier = Modifier.weight(1f))
        MyMapsEmptyState(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                painter = painterResource(id = R.drawable.bg_mymaps_photos_empty),
                contentDescription = stringResource(id = R.string.mymaps_empty_photos),
                text = stringResource(id = R.string.mymaps_empty_photos),
                isOffline = false,
                compact = compactEmptyStates
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun MyMapsScaffoldScope.PhotosContent(items: LazyPagingItems<IBaseListViewModel>, state: UserPhotosViewState, listState: LazyListState, actions: IUserPhotosViewActions, refreshAction: () -> Unit) {
    // Column count is derived from the scaffold scope's maxWidth by userPhotosGridSize.
    val numGridCells = userPhotosGridSize(maxWidth)

    // Row order is onboarding, stats, sort dropdown, prepend state, refresh state, grid, append
    // state; the fixed string keys keep those header rows identified across recompositions.
    LazyColumn(
            modifier = Modifier
                    .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                    bottom = 16.dp
            )
    ) {
        if (state.showOnBoarding) {
            item(key = "onboarding") {
                photosOnboardingItem(actions)
            }
        }

        item(key = "stats") {
            photosStatsItem(state)
        }

        // With itemCount 0 no sort control is shown, since there is nothing loaded to reorder.
        if (items.itemCount > 0) {
            item(key = "sortByDropdown") {
                photosSortByDropdownItem(state = state, actions = actions)
            }
        }

        // The first lambda supplies the loading row and the second the error row for this load
        // state.
        pagingLoadStateItem(items.loadState.prepend, "prepend", { CircularProgressIndicator() }) {
            photosPrependItem(items)
        }

        // Unlike prepend and append, a failed refresh retries through refreshAction
        // (viewModel.refresh()) rather than items.retry().
        pagingLoadStateItem(items.loadState.refresh, "refresh", { CircularProgressIndicator() }) {
            photosRefreshItem(refreshAction = refreshAction)
        }

        // A click passes the clicked element's index to openGallery.
        userPhotoGrid(
                items = items,
                columnSize = numGridCells,
                onPhotoClicked = { actions.openGallery(it.index) }
        )

        pagingLoadStateItem(items.loadState.append, "append", { CircularProgressIndicator() }) {
            photosAppendItem(items)
        }
    }
}

/**
 * Same onboarding card as the empty layout, with dismissal routed to the actions through a method
 * reference.
 */
@Composable
private fun LazyItemScope.photosOnboardingItem(actions: IUserPhotosViewActions) {
    MyMapsOnBoardingPhotos(
            Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp),
            actions::dismissOnBoarding
    )
}

/**
 * A null author shows 0 for media count, view count and like sum alike.
 */
@Composable
private fun LazyItemScope.photosStatsItem(state: UserPhotosViewState) {
    UserPhotosStats(
            Modifier.fillMaxWidth(),
            state.author?.mediaCount ?: 0,
            state.author?.viewCount ?: 0,
            state.author?.likeSum ?: 0
    )
}

/**
 * The sort types in the order the dropdown lists them; the menu opens at the bottom end.
 */
@Composable
private fun LazyItemScope.photosSortByDropdownItem(state: UserPhotosViewState, actions: IUserPhotosViewActions) {
    // Resources are fetched once here and captured by the string mapper below.
    val resources = resources()
    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 6.dp),
            contentAlignment = Alignment.TopStart
    ) {
        // align(TopCenter) overrides the Box's TopStart content alignment for this child only.
        SortByDropdown(
                modifier = Modifier.align(Alignment.TopCenter),
                values = listOf(
                        GallerySortType.CreateDate,
                        GallerySortType.TakeDate,
                        GallerySortType.LikeCount,
                        GallerySortType.ViewCount
                ),
                selectedValue = state.sortType,
                stringMapper = { sortType ->
                    when (sortType) {
                        // Any GallerySortType outside these four throws IllegalStateException, so
                        // a value added to the list above needs a matching branch here.
                        GallerySortType.CreateDate -> resources.getString(R.string.mymaps_photos_sort_create_date)
                        GallerySortType.TakeDate -> resources.getString(R.string.mymaps_photos_sort_take_date)
                        GallerySortType.LikeCount -> resources.getString(R.string.mymaps_photos_sort_like_count)
                        GallerySortType.ViewCount -> resources.getString(R.string.mymaps_photos_sort_view_count)
                        else -> throw IllegalStateException("Unsupported type")
                    }
                },
                onValueSelected = actions::onSortByChanged,
                onExpanded = actions::onSortByExpanded,
                onCollapsed = actions::onSortByCollapsed,
                dropdownAlignment = Alignment.BottomEnd
        )
    }
}

/**
 * Paging's retry() re-attempts the failed prepend load.
 */
@Composable
private fun LazyItemScope.photosPrependItem(photos: LazyPagingItems<IBaseListViewModel>) {
    ErrorItem(retryAction = { photos.retry() })
}

@Composable
private fun LazyItemScope.photosRefreshItem(refreshAction: () -> Unit) {
    // remember keyed on refreshAction keeps the same retry lambda across recompositions until
    // refreshAction itself changes.
    ErrorItem(retryAction = remember(refreshAction) { { refreshAction() } })
}

@Composable
private fun LazyItemScope.photosAppendItem(photos: LazyPagingItems<IBaseListViewModel>) {
    // Paging's retry() re-attempts the failed append load at the end of the list.
    ErrorItem(retryAction = { photos.retry() })
}
