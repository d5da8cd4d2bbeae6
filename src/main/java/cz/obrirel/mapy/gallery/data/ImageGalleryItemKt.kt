@file:JvmName("ImageGalleryItemKt")

package cz.obrirel.mapy.gallery.data

/**
 * Update like with toggled isVoted information.
 */
fun ImageGalleryLike.withToggledVoted(): ImageGalleryLike {
    // The count follows the vote. For example, count 5 voted becomes count 4 not voted.
    return copy(
        count = if (this.isVoted) count - 1 else count + 1,
        isVoted = !this.isVoted
    )
}
