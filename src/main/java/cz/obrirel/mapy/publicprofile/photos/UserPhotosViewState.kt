/*
 * An immutable snapshot of the photos screen: the loaded author, the initial author name and
 * avatar, the sort order, the onboarding flag and connectivity.
 */
package cz.obrirel.mapy.publicprofile.photos

import cz.obrirel.mapapp.usergallery.GalleryAuthor
import cz.obrirel.mapy.gallery.data.GallerySortType

data class UserPhotosViewState(
    val author: GalleryAuthor? = null,
    val initialAuthorName: String? = null,
    val initialAuthorAvatarUrl: String? = null,
    val sortType: GallerySortType = GallerySortType.CreateDate,
    val showOnBoarding: Boolean = false,
    val hasConnection: Boolean = true
) {

    companion object {
        /**
         * Equal to the default constructor: no author, CreateDate sort, onboarding hidden and
         * connection assumed.
         */
        val Empty = UserPhotosViewState()
    }
}
