/*
 * Renders a full-screen, swipeable photo gallery in Jetpack Compose, backed by a paged photo list
 * from IPhotoGalleryViewModel. PhotoGallery works out the page count from the gallery size and
 * shows one of three things: an error, a spinner, or a HorizontalPager of GalleryItem pages. The
 * pages and the top toolbar share one PhotoGalleryState, which holds the pager state, the scaffold
 * state and the full-screen flag. A double tap on a page calls state.toggleFullScreenMode, and the
 * toolbar and bottom info overlays are visible only while state.fullScreenMode is false. Alongside
 * the pager, ImagePreloading fetches images and photo details for the pages around the current
 * one.
 */
package cz.obrirel.mapy.gallery.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.OriginalSize
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.britevex.zoomable.Zoomable
import com.britevex.zoomable.rememberZoomableState
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.ui.extensions.isError
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.theme.black40
import cz.obrirel.mapy.ui.widgets.GalleryLikeButton
import cz.obrirel.mapy.ui.widgets.quantityStringResource
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.flow.collect
import java.util.Collections
import kotlin.math.absoluteValue

/**
 * Entry composable for the gallery: it wires view-model data, view actions and unit formatting
 * into the pager, the toolbar and the snackbar.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PhotoGallery(viewModel: IPhotoGalleryViewModel, viewActions: IPhotoGalleryViewActions?, unitFormats: IUnitFormats) {
    // Keyed on Unit, so onOpened runs once when the gallery enters composition and onClosed runs
    // once when it leaves; a null viewActions skips both.
    DisposableEffect(Unit) {
        viewActions?.onOpened()
        onDispose {
            viewActions?.onClosed()
        }
    }
    // Turns the paging flow into LazyPagingItems, so this composable recomposes as pages load and
    // itemCount grows.
    val photos = viewModel.photos.collectAsLazyPagingItems()

    // With an Exact size the pager shows every page before it is loaded; with Unknown it shows
    // only the loaded count, which grows as Paging appends. Example: Exact 50 with 20 loaded gives
    // 50 pages, and pages 20 to 49 stay empty until photos[index] is non-null.
    val numPhotos = when (val size = viewModel.gallerySize) {
        is PhotoGalleryFragment.GallerySize.Exact -> size.numPhotos
        PhotoGalleryFragment.GallerySize.Unknown -> photos.itemCount
    }

    // Created once per composition, so the pager keeps its page across recompositions even when
    // numPhotos changes.
    val state = rememberPhotoGalleryState(viewModel.initialPhotoIndex, numPhotos)

    // Receives a fresh snapshot of the loaded items on each recomposition, so newly loaded pages
    // become eligible for preloading.
    ImagePreloading(state.pagerState, photos.itemSnapshotList, viewModel::preloadPhotoDetail)

    // The collection restarts only if the actions flow instance changes. showSnackbar suspends
    // until the snackbar is dismissed, so later actions wait in the flow until then.
    LaunchedEffect(viewModel.actions) {
        viewModel.actions.collect {
            when (it) {
                is LikeResult.AccountUnauthorized -> {
                    // Only AccountUnauthorized results produce feedback here; every other result
                    // is ignored.
                    state.scaffoldState.snackbarHostState.showSnackbar("account required")
                }
                else -> Unit
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = state.scaffoldState,
        snackbarHost = {
            SnackbarHost(
                hostState = it,
                snackbar = { data ->
                    Snackbar(
                        snackbarData = data,
                        elevation = 0.dp,
                        backgroundColor = Color.White.copy(alpha = 0.8f)
                    )
                }
            )
        },
        backgroundColor = Color.Black,
        contentColor = Color.White,
        content = { _ ->
            Box(
                Modifier
                    .fillMaxSize()
            ) {
                // Checked in this order, the error or the spinner appears only when there is
                // nothing to page through. With an Exact size above zero the pager is shown even
                // if loading fails.
                if (numPhotos == 0 && photos.loadState.isError()) {
                    GalleryError(Modifier.fillMaxSize(), retryAction = { photos.retry() })
                } else if (numPhotos == 0) {
                    GalleryLoading(Modifier.fillMaxSize())
                } else {
                    // A null item (not yet loaded) leaves its page blank, while the pager still
                    // counts it toward numPhotos.
                    HorizontalPager(
                        numPhotos,
                        Modifier.fillMaxSize(),
                        state = state.pagerState,
                        itemSpacing = 8.dp
                    ) { index ->
                        photos[index]?.let {
                            GalleryItem(Modifier, it, unitFormats, viewModel, viewActions, state, index)
                        }
                    }
                }

                // The toolbar enters from the right edge, sliding by its own width, while fading
                // in.
                val enter = slideIn(initialOffset = { IntOffset(it.width, 0) }) + fadeIn()

                // It leaves the same way it entered, sliding back out to the right.
                val exit = slideOut(targetOffset = { IntOffset(it.width, 0) }) + fadeOut()

                // Hidden in full-screen mode so that only the photo remains visible.
                AnimatedVisibility(visible = !state.fullScreenMode, modifier = Modifier.align(Alignment.TopStart), enter = enter, exit = exit) {
                    // The counter follows pagerState.currentPage. A null uploadPhotoAction means
                    // the upload button is never shown here.
                    PhotoGalleryToolbar(
                        modifier = Modifier,
                        currentPhotoIndex = state.pagerState.currentPage,
                        totalPhotos = numPhotos,
                        goBackAction = { viewActions?.goBack() },
                        uploadPhotoAction = null
                    )
                }
            }

        }
    )
}

/**
 * Bundles the pager and scaffold state. Example for the start page: initialIndex 7 with 5 photos
 * starts on page 4, while with 0 photos the index 7 passes through uncapped.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun rememberPhotoGalleryState(initialIndex: Int, numPhotos: Int): PhotoGalleryState {
    // The start page is capped at the last page when the count is known. The pager state reads it
    // only on first creation, so a later change of numPhotos or initialIndex does not move the pager.
    val pagerState = rememberPagerState(if (numPhotos > 0) minOf(initialIndex, numPhotos - 1) else initialIndex)
    // Remembered by the scaffold API itself, so the same instance is returned on every
    // recomposition.
    val scaffoldState = rememberScaffoldState()
    // No keys, so the PhotoGalleryState built on first composition is kept for the whole lifetime
    // of the gallery.
    return remember {
        PhotoGalleryState(
            pagerState = pagerState,
            scaffoldState = scaffoldState
        )
    }
}

/**
 * Loads the images and photo details for pages within preloadDistance of the current page, using
 * one LaunchedEffect per slot in the window.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ImagePreloading(
    state: PagerState,
    list: ItemSnapshotList<GalleryPhotoBase>,
    photoDetailLoadAction: (GalleryPhotoBase) -> Unit,
    preloadDistance: Int = 3
) {
    // Reading currentPage subscribes this composable to page changes, so the window is recomputed
    // after each swipe.
    val currentPage = state.currentPage

    // Any 2d+1 consecutive integers contain exactly one multiple of step, so the rotation puts
    // each page index in the slot equal to its value modulo step. Example, d=3: page 5 gives
    // [7,8,2,3,4,5,6] and page 6 gives [7,8,9,3,4,5,6]. Only one slot changes, so only one
    // LaunchedEffect is relaunched per swipe.
    val rearrangedRange = remember(currentPage, preloadDistance) {
        // pages around the current one, rotated so that the page divisible by the window size comes first
        val step = preloadDistance * 2 + 1
        // This range can include negative indices or indices past the loaded list; those are
        // filtered out inside the effect.
        val range = (currentPage - preloadDistance..currentPage + preloadDistance).toMutableList()

        // Kotlin's % keeps the sign of the dividend, so -7 % 7 == 0 while -3 % 7 != 0. At page 0
        // this gives [0,1,2,3,-3,-2,-1].
        val freePositionIndex = range.indexOfFirst { it % step == 0 }

        // A negative distance rotates the list left, moving the found element to position 0.
        Collections.rotate(range, -freePositionIndex)

        // The window is remembered per page and distance, so recompositions without a page change
        // reuse the same ordering.
        range
    }

    // The composition's image loader, which can also serve the page images.
    val imageLoader = LocalImageLoader.current
    // Used only to build image requests.
    val context = LocalContext.current

    rearrangedRange.forEach { currentIndex ->
        LaunchedEffect(currentIndex, currentIndex in list.indices) {
            // Guards against negative indices and indices past the end of the loaded list.
            if (currentIndex in list.indices) {
                list[currentIndex]?.let {
                    // execute suspends until the request finishes. If the slot's keys change
                    // first, the effect is cancelled along with its pending load.
                    imageLoader.execute(
                        createImageRequest(it, context)
                    )
                    // The detail load starts only after the image request returns.
                    photoDetailLoadAction(it)
                }
            }
        }
    }
}

/**
 * OriginalSize loads the source at full resolution rather than fitted to the view. Both the pages
 * and the preloader build their requests here, so they ask for the same image.
 */
private fun createImageRequest(item: GalleryPhotoBase, context: Context): ImageRequest {
    return ImageRequest.Builder(context).data(item.photoUrl).size(OriginalSize).build()
}

/**
 * One pager page: the zoomable image, with a bottom overlay drawn over it while not in full-screen
 * mode.
 */
@Composable
internal fun GalleryItem(
    modifier: Modifier,
    galleryPhoto: GalleryPhotoBase,
    formats: IUnitFormats,
    model: IPhotoGalleryViewModel,
    actions: IPhotoGalleryViewActions?,
    state: PhotoGalleryState,
    index: Int
) {
    Box(modifier) {
        // Drawn first, so the overlay stacks on top of the image.
        GalleryItemImage(Modifier.fillMaxSize(), galleryPhoto, state, index)

        // The overlay enters from below, sliding by its own height, while fading in.
        val enter = slideIn(initialOffset = { IntOffset(0, it.height) }) + fadeIn()

        // It leaves downward the same way it entered.
        val exit = slideOut(targetOffset = { IntOffset(0, it.height) }) + fadeOut()

        // Sequence items show only their capture time; other photos get the like button and the
        // author panel.
        AnimatedVisibility(!state.fullScreenMode, Modifier.align(Alignment.BottomStart), enter = enter, exit = exit) {
            if (galleryPhoto.isSequence) {
                WebCamInfo(base = galleryPhoto, formats = formats)
            } else {
                LikeButtonAndInfo(base = galleryPhoto, model = model, actions = actions, formats = formats)
            }
        }
    }
}

/**
 * Shows the photo with pinch and double-tap zoom, and fades and scales it according to its
 * distance from the pager's scroll position.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun GalleryItemImage(modifier: Modifier, base: GalleryPhotoBase, state: PhotoGalleryState, index: Int) {
    Box(modifier.clipToBounds()) {
        // The request is rebuilt on every recomposition from the item's URL.
        val request = createImageRequest(base, LocalContext.current)
        val painter = rememberImagePainter(request)

        // The spinner also stays while the painter is in Empty or Error state, because only
        // Success hides it.
        if (painter.state !is ImagePainter.State.Success) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = MapyTheme.colors.accent)
        }

        // The intrinsic size of the decoded image, which stays null until the load succeeds.
        val imgSize by derivedStateOf { (painter.state as? ImagePainter.State.Success)?.painter?.intrinsicSize }

        // Keeps the image in its own proportions. Example: 4000×3000 gives aspectRatio 1.333, and
        // an unspecified size leaves the modifier unchanged.
        val imageModifier = imgSize?.takeIf { it.isSpecified }?.let {
            Modifier.aspectRatio(it.width / it.height)
        } ?: Modifier

        // Signed distance in pages between this page and the scroll position. Example: currentPage
        // 2, currentPageOffset 0.25 and index 3 give -0.75.
        val pageOffset by derivedStateOf { state.pagerState.currentPage + state.pagerState.currentPageOffset - index }

        // Scale may range from 1 to 4, and a double tap targets 3.
        val zoomState = rememberZoomableState(minScale = 1f, maxScale = 4f, doubleTapScale = 3f)

        // snapshotFlow emits on start and on every change of pageOffset. Any pager scroll
        // therefore resets this page's zoom, so a page shows at scale 1 when swiped back to.
        LaunchedEffect(Unit) {
            snapshotFlow { pageOffset }
                .collect {
                    zoomState.reset()
                }
        }

        // The double-tap callback toggles full-screen mode through the shared state.
        Zoomable(
            Modifier.fillMaxSize(),
            zoomState,
            onDoubleTap = { state.toggleFullScreenMode() },
        ) {
            // No content description is given; the image is centred inside the zoom area.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imageModifier.align(Alignment.Center).itemScrollEffect(pageOffset),
            )
        }
    }
}

/**
 * Full-screen error message with a retry button; the caller passes photos.retry() as the retry
 * action.
 */
@Composable
private fun GalleryError(modifier: Modifier, retryAction: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.gallery_loading_failed), Modifier.padding(horizontal = 16.dp), color = Color.White, style = MapyTheme.typography.body)
        TextButton(onClick = retryAction, Modifier.padding(horizontal = 16.dp), colors = ButtonDefaults.textButtonColors(contentColor = MapyTheme.colors.accent)) {
            Text(stringResource(R.string.gallery_loading_recovery_button_title))
        }
    }
}

/**
 * Centred spinner shown while no photo count is known yet.
 */
@Composable
private fun GalleryLoading(modifier: Modifier) {
    Box(modifier) {
        CircularProgressIndicator(Modifier.align(Alignment.Center), color = MapyTheme.colors.accent)
    }
}

/**
 * Bottom info panel showing the avatar, author name and count, capture date and view count. Each
 * part is shown only when its data is present.
 */
@Composable
private fun ItemInfo(
    modifier: Modifier = Modifier,
    viewCount: Int,
    hasAuthor: Boolean,
    authorAvatarPainter: Painter?,
    authorName: String?,
    authorMediaCount: Int,
    takeDate: String?,
    clickAction: (() -> Unit)?
) {
    // nothing to display
    val noImageData = !(hasAuthor && authorAvatarPainter != null) && !(hasAuthor && authorName != null) && takeDate == null

    // Example: no author, no date and 0 views returns before any layout, so nothing is drawn.
    if (noImageData && viewCount == 0) {
        return
    }

    // Without a click action the row has no clickable, so it carries no click handling or ripple.
    val clickModifier = clickAction?.let { Modifier.clickable(onClick = it) } ?: Modifier.pointerInput(Unit) {}

    Row(
        modifier
            .fillMaxWidth()
            .background(color = MapyTheme.colors.black40)
            .then(clickModifier)
            .padding(start = 20.dp, end = 24.dp, top = 13.dp, bottom = 20.dp),
        Arrangement.Start,
        Alignment.Top
    ) {
        // The avatar slot appears whenever there is an author and shows a black circle until a
        // painter is available.
        if (hasAuthor) {
            Image(
                authorAvatarPainter ?: ColorPainter(Color.Black),
                null,
                Modifier
                    .size(40.dp)
                    .border(width = 1.dp, color = Color.White, shape = CircleShape)
                    .clip(CircleShape),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // Separates the avatar from the text column.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (hasAuthor && authorName != null) {
                Text(authorName, color = Color.White, fontWeight = FontWeight.W500, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(
                    shadow = Shadow(color = Color.Black.copy(alpha = 0.2f), offset = Offset(0f, with(LocalDensity.current) { 1.dp.toPx() }), blurRadius = 3f)
                ))
                // Example: authorMediaCount 12 appends a bullet and the plural string for 12 after
                // the label; a count of 0 leaves only the label.
                val str = stringResource(id = R.string.photo_gallery_author).let {
                    if (authorMediaCount > 0) {
                        it + " \u2022 " + quantityStringResource(R.plurals.photo_gallery_photos_count, authorMediaCount, authorMediaCount)
                    } else {
                        it
                    }
                }

                // Secondary line under the author name.
                Text(str, color = Color.White, fontSize = 12.sp)
                // Gap before the date and views row.
                Spacer(modifier = Modifier.height(9.dp))
            }
            // The weighted spacer pushes the view count to the right edge, whether or not a date
            // is shown.
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                if (takeDate != null) {
                    Text(stringResource(R.string.photo_gallery_photo_taken, takeDate), color = Color.White, fontSize = 12.sp)
                }
                Spacer(modifier = Modifier.weight(1f))
                // A zero view count hides the eye icon and the number together.
                if (viewCount > 0) {
                    Icon(painterResource(R.drawable.ic_eye), contentDescription = stringResource(R.string.photo_gallery_view_count_cd), Modifier.size(16.dp), tint = Color.White)
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(viewCount.toString(), color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Shows only the formatted capture time; with a null takeDateMs nothing is drawn, since ItemInfo
 * is never called.
 */
@Composable
private fun WebCamInfo(modifier: Modifier = Modifier, base: GalleryPhotoBase, formats: IUnitFormats) {
    // Zero views and no author make the date the only content; ItemInfo still renders because
    // takeDate is non-null.
    base.takeDateMs?.let { formats.formatDateTime(it.toLong()) }?.let { ItemInfo(modifier, viewCount = 0, hasAuthor = false, authorAvatarPainter = null, authorName = null, authorMediaCount = 0, takeDate = it, clickAction = null) }
}

/**
 * Collects the photo detail and like state for a photo, then passes plain values to the stateless
 * overload below.
 */
@Composable
private fun LikeButtonAndInfo(
    modifier: Modifier = Modifier,
    base: GalleryPhotoBase,
    model: IPhotoGalleryViewModel,
    actions: IPhotoGalleryViewActions?,
    formats: IUnitFormats
) {
    // Starts as null until the detail flow emits, so views and media count read as 0 and no avatar
    // is loaded at first.
    val photo = model.getPhotoDetail(base).collectAsState(null).value
    // The like state comes from the photo's own StateFlow, so toggling a like recomposes only this
    // overlay.
    val like by base.like.collectAsState()
    // A null actions makes the like button do nothing.
    val toggleLikeAction: () -> Unit = { actions?.togglePhotoLike(base) }
    // when null nothing is clicked
    val clickAction: (() -> Unit)? = if (base.author.isEmpty()) null else {
        // The profile opens by public id and name from the gallery item, plus the avatar URL from
        // the detail.
        val onClick: () -> Unit = {
            actions?.openPublicProfile(base.author.authorPublicId, base.author.authorName, photo?.photoAuthor?.authorAvatarUrl)
        }

        onClick
    }
    // Author presence comes from the gallery item, so the avatar slot and name can appear before
    // the detail loads.
    val hasAuthor = !base.author.isEmpty()
    // The avatar is requested only once the detail reports a non-empty author.
    val painter: ImagePainter? = if (photo?.photoAuthor?.isEmpty() == false) {
        rememberImagePainter(
            ImageRequest.Builder(
                LocalContext.current
            ).data(data = photo?.photoAuthor?.authorAvatarUrl).build()
        )
    } else {
        // A null painter falls back to the black placeholder circle in ItemInfo.
        null
    }

    // A null timestamp leaves the date line out.
    val takeDate = base.takeDateMs
        ?.let { formats.formatDateTime(it.toLong()) }

    // Passes the gathered values to the stateless overload.
    LikeButtonAndInfo(
        modifier = modifier,
        data = like,
        viewCount = photo?.viewCount ?: 0,
        hasAuthor = hasAuthor,
        painter = painter,
        authorName = base.author.authorName,
        authorMediaCount = photo?.photoAuthor?.mediaCount ?: 0,
        takeDate = takeDate,
        toggleLikeAction = toggleLikeAction,
        clickAction = clickAction
    )
}

/**
 * Stateless layout: a right-aligned like button above the full-width info panel.
 */
@Composable
private fun LikeButtonAndInfo(
    modifier: Modifier = Modifier,
    data: LikeData,
    viewCount: Int,
    hasAuthor: Boolean,
    painter: Painter? = null,
    authorName: String? = null,
    authorMediaCount: Int = 0,
    takeDate: String? = null,
    toggleLikeAction: () -> Unit,
    clickAction: (() -> Unit)?
) {
    // The caller's modifier applies to this column; ItemInfo gets its default modifier.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Shows data.count and data.isVoted; each click calls toggleLikeAction.
        GalleryLikeButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    end = 16.dp,
                    bottom = 19.dp
                ),
            count = data.count,
            isVoted = data.isVoted,
            onClick = toggleLikeAction
        )

        // All visibility rules for the panel are applied inside ItemInfo.
        ItemInfo(viewCount = viewCount, hasAuthor = hasAuthor, authorAvatarPainter = painter, authorName = authorName, authorMediaCount = authorMediaCount, takeDate = takeDate, clickAction = clickAction)
    }
}

/**
 * Top bar with a back button, a page counter and an optional upload button, all drawn in white.
 */
@Composable
internal fun PhotoGalleryToolbar(
    modifier: Modifier = Modifier,
    currentPhotoIndex: Int,
    totalPhotos: Int,
    goBackAction: () -> Unit,
    uploadPhotoAction: (() -> Unit)?
) {
    // Gives the icons and text a white default colour without setting it on each one.
    CompositionLocalProvider(
        LocalContentColor provides Color.White
    ) {
        // The gradient runs from almost opaque black at the top to almost transparent, keeping
        // white content readable over photos.
        Row(
            modifier = modifier
                .background(brush = Brush.verticalGradient(colors = listOf(Color.Black.copy(alpha = 0.99f), Color.Black.copy(alpha = 0.01f))))
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 16.dp, end = 4.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back icon has no content description.
            IconButton(onClick = goBackAction) {
                Icon(painterResource(R.drawable.ic_arrow_back), null)
            }
            // The counter is 1-based, so index 0 of 12 reads "1/12". With 0 photos a spacer takes
            // its place, keeping the upload button at the end.
            if (totalPhotos > 0) {
                Text("${currentPhotoIndex + 1}/$totalPhotos", Modifier.weight(1f), fontSize = 18.sp)
            } else {
                Spacer(Modifier.weight(1f))
            }

            // Shown only when an action is given.
            uploadPhotoAction?.let {
                IconButton(onClick = it) { Icon(painterResource(R.drawable.ic_upload_photo), stringResource(R.string.upload_photo)) }
            }
        }
    }
}

/**
 * Preview of the error screen inside the app theme.
 */
@Composable
@Preview(showBackground = true)
private fun GalleryPreview() {
    MapyTheme {
        GalleryError(modifier = Modifier.fillMaxSize(), retryAction = {})
    }
}

// fades and shrinks the page the further it is from the center of the pager
private fun Modifier.itemScrollEffect(offset: Float): Modifier {
    // scrollOffset is 1 at the centre and 0 one page or more away. Example: offset 0.4 gives 0.6,
    // so alpha 0.8 and scale 0.94.
    val scrollOffset = 1f - offset.absoluteValue.coerceIn(0f, 1f)

    return then(
        Modifier
            .alpha(lerp(0.5f, 1f, scrollOffset))
            .scale(lerp(0.85f, 1f, scrollOffset))
    )
}
