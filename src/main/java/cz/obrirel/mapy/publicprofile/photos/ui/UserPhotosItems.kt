/*
 * Builds the Compose items for a list of a user's photos grouped by date: square thumbnails set in
 * rows, date headers, and loading and error rows, plus a preview that stacks them. PhotoRow turns
 * each GalleryPhotoBase into a PhotoItem and passes the clicked photo back to its caller. DateItem
 * asks its view model for a label using the current context. The only state held here is the image
 * painter that each thumbnail remembers.
 */
package cz.obrirel.mapy.publicprofile.photos.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import cz.obrirel.mapapp.usergallery.PhotoAuthorSimple
import cz.obrirel.mapapp.usergallery.PhotoId
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.publicprofile.photos.UserPhotosDateViewModel
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.publicprofile.ui.PublicProfileLoading
import cz.obrirel.mapy.ui.extensions.isLoaded
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.theme.black40

@Composable
fun PhotoItem(
    modifier: Modifier,
    imagePath: String,
    approved: Boolean,
    onClick: () -> Unit
) {
    // Order matters: clip comes before background and clickable, so the placeholder colour and the
    // click area both stay inside the rounded corners, and aspectRatio(1f) makes the tile square
    // from the width it gets.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(color = MapyTheme.colors.divider)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The painter is remembered across recompositions, and its load state decides whether the
        // overlay below is drawn.
        val painter = rememberImagePainter(imagePath)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The dimming overlay appears only for unapproved photos, and only after the painter
        // reports the image as loaded, so a tile that is still loading shows the plain placeholder
        // colour.
        if (!approved && painter.isLoaded) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MapyTheme.colors.black40),
                contentAlignment = Alignment.Center
            ) {
                // The picture itself has no content description, so this icon carries the
                // accessibility text for the pending state.
                Icon(
                    painter = painterResource(R.drawable.ic_verification_pending),
                    contentDescription = stringResource(R.string.mymaps_photos_verification_pending_cd),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
fun PhotoRow(
    photos: List<GalleryPhotoBase>,
    size: Int,
    onPhotoClicked: (GalleryPhotoBase) -> Unit
) {
    // The same margin is used as the gap between columns and as the top padding of each row, so
    // stacked rows are spaced like the columns.
    val margin = 8.dp
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = margin),
        horizontalArrangement = Arrangement.spacedBy(margin),
        verticalAlignment = Alignment.Top,
    ) {
        // Each thumbnail takes weight 1, so all columns share the row width equally.
        photos.forEach { photo ->
            PhotoItem(
                modifier = Modifier.weight(1f),
                imagePath = photo.thumbUrl,
                approved = photo.isApproved,
                onClick = { onPhotoClicked(photo) }
            )
        }
        // Add dummy padding for empty rows
        repeat(size - photos.size) {
            // Example: with size 3 and one photo, two spacers are added, so the single thumbnail
            // still takes a third of the width, as it does in a full row. If there are more photos
            // than size, repeat runs zero times and the photos split the width among themselves.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun ErrorItem(retryAction: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PublicProfileError(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.gallery_loading_failed),
            retryAction = retryAction
        )
    }
}

@Composable
fun LoadingItem() {
    // The box fills the width so that the loading indicator can be centred horizontally; its own
    // align overrides the TopStart default.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PublicProfileLoading(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
fun DateItem(date: UserPhotosDateViewModel) {
    // The label is computed again on each recomposition, from the context supplied by the
    // composition.
    Text(
        text = date.getLabel(LocalContext.current),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .padding(top = 8.dp)
    )
}

@Preview
@Composable
private fun MyPhotosItemsPreview() {

    val photo = GalleryPhotoBase(
        PhotoId(),
        photoUrl = "",
        thumbUrl = "",
        author = PhotoAuthorSimple(),
        index = 0,
        isApproved = true,
        isSequence = false,
        _like = LikeData(0, true, ""),
        _takeDateMs = -1,
        _createDateMs = -1,
    )

    MapyTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Two stats blocks, one with small counts and one with very large counts, show both
            // kinds of value in the same layout.
            UserPhotosStats(
                modifier = Modifier.fillMaxWidth(),
                photoCount = 1_200,
                viewCount = 55_872,
                likeCount = 120_384
            )

            UserPhotosStats(
                modifier = Modifier.fillMaxWidth(),
                photoCount = 12_000_000,
                viewCount = 558_720_000,
                likeCount = 1_203_840_000
            )

            DateItem(
                date = UserPhotosDateViewModel(
                    System.currentTimeMillis(),
                )
            )

            // The one sample photo is repeated three times to fill a complete row.
            PhotoRow(
                photos = (0..2).map { photo },
                size = 3
            ) {
            }

            // This timestamp is 3,456,000,000 ms, or 40 days, later than the first, so the two
            // headers show different dates.
            DateItem(
                date = UserPhotosDateViewModel(
                    System.currentTimeMillis() + 3_456_000_000,
                )
            )

            LoadingItem()

            // The retry action is left empty because the preview has nothing to reload.
            ErrorItem {

            }
        }
    }
}
