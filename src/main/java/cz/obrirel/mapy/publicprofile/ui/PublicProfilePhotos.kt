/*
 * Renders the photo tab of a public profile: a paged photo grid under a collapsing header, with
 * empty and offline fallbacks. PublicProfilePhotos collects the view model's paged items and view
 * state, then derives one PagingScreenState from both. That state picks which of the three private
 * content composables fills the scaffold. Side effects tie the screen's time in composition to
 * photosViewActions (opened, closed, view logging), lock and open the card, and refresh the pager
 * when the view model emits Refresh. PhotosContent stacks a title, stats, a sort dropdown,
 * load-state rows and the grid, and sends user input back to IUserPhotosViewActions.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffold
import cz.obrirel.mapy.mymaps.ui.MyMapsScaffoldScope
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewAction
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewState
import cz.obrirel.mapy.publicprofile.photos.ui.ErrorItem
import cz.obrirel.mapy.publicprofile.photos.ui.LoadingItem
import cz.obrirel.mapy.publicprofile.photos.ui.UserPhotosStats
import cz.obrirel.mapy.publicprofile.photos.ui.userPhotoGrid
import cz.obrirel.mapy.publicprofile.photos.ui.userPhotosGridSize
import cz.obrirel.mapy.ui.extensions.collectAsLazyPagingItems
import cz.obrirel.mapy.ui.extensions.pagingLoadStateItem
import cz.obrirel.mapy.ui.util.PagingScreenState
import cz.obrirel.mapy.ui.widgets.resources
import kotlinx.coroutines.flow.collect

@Composable
fun PublicProfilePhotos(
    viewModel: IUserPhotosViewModel,
    actions: IPublicProfileViewActions?,
    photosViewActions: IUserPhotosViewActions,
    cardView: ICardView,
    headerState: PublicProfileHeaderState,
) {
    // The list state is held here, above the content switch, so the grid's scroll position is kept
    // while offline or empty content temporarily replaces PhotosContent.
    val scrollState = rememberLazyListState()
    val pagedItems = viewModel.pagedItems.collectAsLazyPagingItems()
    // The paging items are wrapped so the derived state and the long-running actions collector
    // below read the latest LazyPagingItems instance without having to restart.
    val pagedItemsState = rememberUpdatedState(pagedItems)
    // Until the flow emits, the Empty state supplies the author, sort type and connectivity values
    // used on the first frame.
    val state by viewModel.state.collectAsState(UserPhotosViewState.Empty)

    // Paging load state and connectivity are combined into one value. The view logging and the
    // offline, empty or content switch all read it.
    val screenState = derivedStateOf {
        PagingScreenState(
            lazyPagingItems = pagedItemsState.value,
            hasConnection = state.hasConnection
        )
    }

    // Keyed on Unit, so onOpened runs once when the screen enters composition and onClosed runs
    // once when it leaves; recomposition triggers neither.
    DisposableEffect(Unit) {
        photosViewActions.onOpened()

        onDispose {
            photosViewActions.onClosed()
        }
    }

    // The current screen state is handed over together with a callback that forwards to logView.
    LogScreenViewEffect(screenState = screenState.value) { photosViewActions.logView(it) }

    // This restarts only if a different cardView is passed. The card is locked before it is
    // opened.
    LaunchedEffect(cardView) {
        cardView.setCardLocked(true)
        cardView.openCard()
    }

    // The collector lives as long as this composable and the same actions flow. Only Refresh is
    // acted on; every other action is ignored here.
    LaunchedEffect(viewModel.actions) {
        viewModel.actions.collect {
            if (it == UserPhotosViewAction.Refresh) {
                // Refreshing through the paging library reloads the data from the start.
                pagedItemsState.value.refresh()
            }
        }
    }

    val collapsingToolbarState = rememberPublicProfileCollapsingState()

    MyMapsScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val userName = state.author?.authorName ?: state.initialAuthorName
            if (!userName.isNullOrBlank()) {
                // Header data is written during composition of the top bar. The loaded author wins
                // over the initial name, and a null or blank result leaves the previous name in
                // place.
                headerState.userName = userName
            }
            val avatarUrl = state.author?.authorAvatarUrl ?: state.initialAuthorAvatarUrl
            if (avatarUrl != null) {
                // A null avatar URL leaves the header's current avatar untouched.
                headerState.updateAvatarData(avatarUrl)
            }

            PublicProfileHeader(
                collapsingToolbarState,
                headerState,
                false,
                shareAction = photosViewActions::share,
                closeAction = { actions?.back() })
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(collapsingToolbarState.nestedScrollConnection),
                contentAlignment = Alignment.TopStart
            ) {
                // The offline check runs first, so it wins over the empty check when both hold.
                // Every other case, including loading and errors, falls through to the list.
                when {
                    // The scaffold scope is passed along because the children read its
                    // compactEmptyStates and maxWidth.
                    screenState.value.showOffline -> PhotosOfflineContent(this@MyMapsScaffold)
                    screenState.value.showEmpty -> PhotosEmptyContent(this@MyMapsScaffold)
                    else -> {
                        PhotosContent(
                            scope = this@MyMapsScaffold,
                            items = pagedItemsState.value,
                            state = state,
                            scrollState = scrollState,
                            actions = photosViewActions,
                            refreshAction = { viewModel.refresh() })
                    }
                }
            }
        }
    )
}

@Composable
private fun PhotosEmptyContent(scope: MyMapsScaffoldScope) {
    // Vertical scrolling lets the centered empty state scroll on short screens. Its scroll deltas
    // also reach the parent's nestedScroll connection, so the header can still collapse.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        MyMapsEmptyState(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(R.string.public_profile_photos_empty),
            contentDescription = null,
            compact = scope.compactEmptyStates,
            painter = painterResource(R.drawable.bg_public_profile_photos_empty),
            isOffline = false
        )
    }
}

@Composable
private fun PhotosOfflineContent(scope: MyMapsScaffoldScope) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the empty variant, this one has no vertical padding and marks the empty state as
        // offline.
        MyMapsEmptyState(
            text = stringResource(R.string.public_profile_photos_offline),
            contentDescription = null,
            compact = scope.compactEmptyStates,
            painter = painterResource(R.drawable.bg_publicprofile_offline),
            isOffline = true
        )
    }
}

@Composable
private fun PhotosContent(
    scope: MyMapsScaffoldScope,
    items: LazyPagingItems<IBaseListViewModel>,
    state: UserPhotosViewState,
    scrollState: LazyListState,
    actions: IUserPhotosViewActions,
    refreshAction: () -> Unit,
) {
    // The grid's column count is derived from the width the scaffold scope reports.
    val numCells = userPhotosGridSize(scope.maxWidth)

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = scrollState,
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        // Fixed keys keep the header rows' identity stable while paged rows are inserted around
        // them.
        item(key = "photosHeader") {
            PublicProfileTitle(title = R.string.user_profile_tab_menu_photos)
        }

        item(key = "photoStats") {
            UserPhotosStats(
                modifier = Modifier.fillMaxWidth(),
                photoCount = state.author?.mediaCount ?: 0,
                viewCount = state.author?.viewCount ?: 0,
                likeCount = state.author?.likeSum ?: 0,
            )
        }

        item(key = "sortByDropdown") {
            val resources = resources()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The else branch throws, so any sort type added to values also needs a label in
                // stringMapper.
                SortByDropdown(
                    modifier = Modifier.align(Alignment.TopCenter),
                    values = listOf(
                        GallerySortType.CreateDate,
                        GallerySortType.TakeDate,
                        GallerySortType.LikeCount,
                        GallerySortType.ViewCount,
                    ),
                    selectedValue = state.sortType,
                    stringMapper = { sortType ->
                        when (sortType) {
                            GallerySortType.CreateDate -> resources.getString(R.string.mymaps_photos_sort_create_date)
                            GallerySortType.TakeDate -> resources.getString(R.string.mymaps_photos_sort_take_date)
                            GallerySortType.LikeCount -> resources.getString(R.string.mymaps_photos_sort_like_count)
                            GallerySortType.ViewCount -> resources.getString(R.string.mymaps_photos_sort_view_count)
                            else -> error("Unsupported type")
                        }
                    },
                    onValueSelected = {
                        actions.onSortByChanged(it)
                    },
                    onExpanded = {
                        actions.onSortByExpanded()
                    },
                    onCollapsed = {
                        actions.onSortByCollapsed()
                    },
                    dropdownAlignment = Alignment.BottomEnd
                )
            }
        }

        // Rows are emitted in the order prepend state, refresh state, grid, append state, so the
        // loading and error indicators sit above and below the photos.
        pagingLoadStateItem(
            loadState = items.loadState.prepend,
            name = "prepend",
            loading = {
                LoadingItem()
            },
            error = {
                ErrorItem {
                    // A failed prepend is retried through the paging library's own retry.
                    items.retry()
                }
            }
        )
        pagingLoadStateItem(
            loadState = items.loadState.refresh,
            name = "refresh",
            loading = {
                LoadingItem()
            },
            error = {
                ErrorItem {
                    // A failed initial load goes through the view model's refresh instead of the
                    // paging retry used for prepend and append.
                    refreshAction()
                }
            }
        )
        // The clicked photo's index is passed on so the gallery opens at that photo.
        userPhotoGrid(
            items = items,
            columnSize = numCells,
            onPhotoClicked = {
                actions.openGallery(it.index)
            }
        )
        pagingLoadStateItem(
            loadState = items.loadState.append,
            name = "append",
            loading = {
                LoadingItem()
            },
            error = {
                ErrorItem {
                    // A failed append is retried the same way as a failed prepend.
                    items.retry()
                }
            }
        )
    }
}
