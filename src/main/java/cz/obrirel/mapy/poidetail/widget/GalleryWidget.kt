/*
 * A FrameLayout hosts a ComposeView that shows a paged photo flow as a horizontal strip of
 * thumbnails. Both setters store their argument in Compose state and call setContent. Only the
 * first call installs the composition. Later calls just change state, and the content then
 * recomposes. Nothing is drawn while the view model is null. The composable shows a spinner while
 * the first page loads and an error with retry if that load fails. Otherwise it shows every loaded
 * photo except the first, and only when more than one photo is loaded.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError

class GalleryWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Makes setContent install the composition once, whichever setter runs first; later setter
     * calls skip straight past it.
     */
    private var contentSet = false
    /**
     * Kept in MutableState because the composition lambda reads its value, so replacing the model
     * after content is installed triggers recomposition instead of a new setContent.
     */
    private var _viewModel: MutableState<GalleryViewModel?> = mutableStateOf(null)
    private var _viewActions: MutableState<IPoiDetailViewActions?> = mutableStateOf(null)

    fun setViewModel(model: GalleryViewModel?) {
        _viewModel.value = model
        setContent()
    }

    fun setViewActions(actions: IPoiDetailViewActions?) {
        _viewActions.value = actions
        setContent()
    }

    /**
     * The widget must already contain a child with id composeView, otherwise the !! throws
     * NullPointerException.
     */
    private fun setContent() {
        if (contentSet) return
        contentSet = true
        findViewById<ComposeView>(R.id.composeView)!!.setContent {
            // Reading the state inside the lambda subscribes this scope to it, so a later
            // setViewModel or setViewActions call redraws with the new values.
            val currentViewModel = _viewModel.value
            if (currentViewModel != null) {
                MapyTheme {
                    Box(
                        modifier = Modifier.animateContentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        PoiDetailGallery(
                            model = currentViewModel,
                            actions = _viewActions.value
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun PoiDetailGallery(model: GalleryViewModel, actions: IPoiDetailViewActions?) {
    val pagingItems = model.photos.collectAsLazyPagingItems()
    // Only loaded items are counted here, not the whole paged total. For example, with five loaded
    // photos the strip shows four thumbnails, and each click passes that photo's own index field
    // and 5 to showGallery.
    val items = pagingItems.itemSnapshotList.items

    val galleryHeight = dimensionResource(R.dimen.detail_gallery_height)
    val galleryWidth = dimensionResource(R.dimen.detail_gallery_width)
    val contentMargin = dimensionResource(R.dimen.margin_gallery_items)
    // Horizontal padding is contentMargin and vertical padding is 8.dp, matching the spacing
    // between thumbnails.
    val contentPadding = PaddingValues(contentMargin, 8.dp)

    // Refresh state is checked before the item count, so a reload or a failed reload replaces the
    // strip even when earlier items are still held. When the refresh is not loading, has not
    // failed, and one or zero photos are loaded, no branch matches and nothing is shown.
    when {
        // Loading first page
        pagingItems.loadState.refresh == LoadState.Loading -> {
            // Fixed to the gallery height so the spinner and error take the same space as the
            // strip.
            Box(Modifier.padding(contentPadding).fillMaxWidth().height(galleryHeight), Alignment.TopStart) {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center).size(20.dp),
                    MapyTheme.colors.listAction,
                    3.dp
                )
            }
        }
        // Failed to load first page
        pagingItems.loadState.refresh is LoadState.Error -> {
            Box(Modifier.padding(contentPadding).fillMaxWidth().height(galleryHeight), Alignment.TopStart) {
                // Retry re-runs the failed paging load, which moves refresh back to Loading and
                // shows the spinner.
                PublicProfileError(
                    Modifier.fillMaxWidth().align(Alignment.Center),
                    stringResource(R.string.gallery_loading_failed),
                    retryAction = pagingItems::retry
                )
            }
        }
        // If single cover photo, dont show this gallery widget...
        items.size > 1 -> {
            // Show gallery widget
            LazyRow(
                Modifier.fillMaxWidth(),
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(contentMargin)
            ) {
                // ...ommit first element (cover photo)
                itemsIndexed(
                    items = items.drop(1),
                    key = { index, photo ->
                        when (photo.id.isEmpty()) {
                            // A photo with an empty id falls back to its position in the list
                            // without the first photo, so the second loaded photo gets "index_0".
                            // Keys must be unique within the row, so two photos with the same
                            // source and id would collide.
                            true -> "index_${index}"
                            else -> "photo_${photo.id.source}_${photo.id.id}"
                        }
                    }) { _, photo ->
                    Image(
                        rememberImagePainter(
                            request = ImageRequest.Builder(LocalContext.current)
                                .data(photo.thumbUrl).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .height(galleryHeight)
                            .width(galleryWidth)
                            .background(MapyTheme.colors.divider)
                            .clickable { actions?.showGallery(photo.index, items.size) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
