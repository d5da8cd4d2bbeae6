package cz.obrirel.mapy.publicprofile.photos.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.publicprofile.photos.UserPhotosDateViewModel
import cz.obrirel.mapy.ui.extensions.getOrNull

/**
 * Method generating common UI for photos grouped by date
 */
fun LazyListScope.userPhotoGrid(
    items: LazyPagingItems<IBaseListViewModel>,
    columnSize: Int = 3,
    onPhotoClicked: (GalleryPhotoBase) -> Unit,
) {
    // Snapshot items exclude leading placeholders, so the offset keeps section indices aligned
    // with absolute positions in items.
    val sections = items.itemSnapshotList.items.toDateSections(items.itemSnapshotList.placeholdersBefore)
    // Key generator for date items and photo rows (keyed by their first photo)
    val keyGenerator: (Int) -> String? = { sectionItem ->
        val item = items.peek(sectionItem)
        if (item is UserPhotosDateViewModel) {
            "date_" + item.timestamp
        } else if (item is GalleryPhotoBase && !item.id.isEmpty()) {
            "photo_" + item.id
        } else {
            // A null key lets the list fall back to a position-based key.
            null
        }
    }

    for (section in sections) {
        if (section.dateIndex != null) {
            // Add single date item followed by rows of photos
            item(key = keyGenerator(section.dateIndex)) {
                val date = items.getOrNull(section.dateIndex) as? UserPhotosDateViewModel

                if (date != null) {
                    DateItem(date)
                }
            }
        }

        section.photoIndices
            // Create groups matching the amount of columns
            .chunked(columnSize)
            .forEach { group ->
                item(key = keyGenerator(group.first())) {
                    // Map photos grouped by date to GalleryPhotoBase items
                    val photos = group.mapNotNull { photoIndex -> items.getOrNull(photoIndex) as? GalleryPhotoBase }
                    PhotoRow(
                        photos = photos,
                        size = columnSize,
                        onPhotoClicked = onPhotoClicked
                    )
                }
            }
    }
}

/**
 * Calculates the amount of grid columns for photos based on provided width
 */
fun userPhotosGridSize(width: Dp): Int {
    // For 360dp the content is 328dp, so (328 + 8) / (104 + 8) gives 3 columns.
    val contentWidth = width - (16.dp * 2)
    val itemWidth = 104.dp
    val spacing = 8.dp

    // Column count = maximal count of items that can fit to the given width
    return ((contentWidth + spacing) / (itemWidth + spacing)).toInt().coerceAtLeast(1)
}

/**
 * Maps lazy paging items into grouped [DateSection]
 */
private fun List<IBaseListViewModel>.toDateSections(
    startIndex: Int
) = sequence {
    // Stays null when the list starts with photos, so that first section has no date header.
    var dateIndex: Int? = null
    var photoIndices = mutableListOf<Int>()

    forEachIndexed { index, item ->
        val itemIndex = index + startIndex
        when (item) {
            is UserPhotosDateViewModel -> {
                // A date with no photos before the next date is dropped, header included.
                if (photoIndices.isNotEmpty()) {
                    yield(
                        DateSection(
                            dateIndex = dateIndex,
                            photoIndices = photoIndices
                        )
                    )
                }

                dateIndex = itemIndex
                // A new list is needed because the yielded section still references the previous
                // one.
                photoIndices = mutableListOf()
            }
            is GalleryPhotoBase -> {
                photoIndices += itemIndex
            }
        }
    }

    // Emits the trailing section, which no later date would flush.
    if (photoIndices.isNotEmpty()) {
        yield(
            DateSection(
                dateIndex = dateIndex,
                photoIndices = photoIndices
            )
        )
    }
}
