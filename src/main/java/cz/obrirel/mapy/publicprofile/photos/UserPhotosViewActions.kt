/*
 * Turns photos-screen callbacks into view-model updates, gallery navigation, analytics and
 * sharing. The host fragment's type, checked once at construction, sets whether stats are tagged
 * as a public profile or as the user's own gallery. Opening the gallery and sharing read the view
 * model's current state and id at call time, so they use the latest author and sort type.
 */
package cz.obrirel.mapy.publicprofile.photos

import androidx.fragment.app.Fragment
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.publicprofile.IPublicProfileStats
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IPhotosStats
import javax.inject.Inject

class UserPhotosViewActions @Inject constructor(
    fragment: Fragment,
    private val flowController: IUiFlowController,
    private val viewModel: IUserPhotosViewModel,
    private val photosStats: IPhotosStats,
    private val publicProfileStats: IPublicProfileStats,
    private val shareService: IShareService
) : IUserPhotosViewActions {

    /**
     * The fragment itself is not kept. A PublicProfileFragment host gives the User gallery type,
     * and any other host gives MyMaps.
     */
    private val isPublicProfile: Boolean = fragment is PublicProfileFragment
    private val galleryType = if (isPublicProfile) IPhotosStats.GalleryType.User else IPhotosStats.GalleryType.MyMaps

    /* Actions Interface
    -------------------------------------------------------------------------------- */
    override fun dismissOnBoarding() {
        viewModel.setShowOnBoarding(false)
    }

    override fun openGallery(position: Int) {
        // A single read of state.value, so the author and the sort type come from the same
        // snapshot.
        val state = viewModel.state.value
        val author = state.author
        // Without an author there is no id or media count for the gallery args, so the tap is
        // dropped and reported as a non-fatal exception.
        if (author == null) {
            Crashlytics.logException(IllegalStateException("Trying to open photo gallery when author is null"))
            return
        }
        val userPublicId = author.authorPublicId
        val sortType = state.sortType
        // The current sort type and the tapped position are passed together, so the gallery opens
        // on the same photo in the list's order, and its size is exactly the author's media count.
        flowController.showPhotoGallery(
            PhotoGalleryFragment.Args.User(
                userPublicId = userPublicId,
                galleryType = galleryType,
                initialPhotoIndex = position,
                gallerySize = PhotoGalleryFragment.GallerySize.Exact(author.mediaCount),
                sortType = sortType
            )
        )
    }

    override fun onSortByExpanded() {
        photosStats.logGallerySortingExpanded(galleryType)
    }

    override fun onSortByCollapsed() {
        photosStats.logGallerySortingCollapsed(galleryType)
    }

    /**
     * Logs the choice first, then asks the view model to change the sort; later gallery opens see
     * the new sort only through state.
     */
    override fun onSortByChanged(type: GallerySortType) {
        photosStats.logGallerySortingSelected(galleryType, type)
        viewModel.changeSortType(type)
    }

    override fun onOpened() {
        photosStats.logGalleryOpened(galleryType)
    }

    override fun onClosed() {
        photosStats.logGalleryClosed(galleryType)
    }

    override fun logView(value: Boolean) {
        publicProfileStats.logPhotosView(isPublicProfile, value)
    }

    override fun share() {
        // Logged before branching, so shares of both own and other profiles are counted.
        photosStats.logGalleryShared(galleryType)
        val userPublicId = viewModel.userPublicId
        // A null id falls back to sharing the user's own profile.
        if (userPublicId != null) {
            shareService.sharePublicProfile(userPublicId, PublicProfileTab.Photos)
        } else {
            shareService.shareMyProfile(PublicProfileTab.Photos)
        }
    }
}
