/*
 * Handles user actions from the photo gallery detail screen. Each action checks account state or
 * values from viewModel, then passes navigation to flowController and logging to photosStats.
 * Likes are the exception and go through viewModel.
 */
package cz.obrirel.mapy.gallery.viewactions

import cz.obrirel.mapapp.account.UserAvatarUrl
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.stats.IPhotosStats

import javax.inject.Inject

/**
 * @see IPhotoGalleryViewActions
 */
class PhotoGalleryViewActions @Inject constructor(
    private val flowController: IUiFlowController,
    private val viewModel: IPhotoGalleryViewModel,
    private val accountNotifier: IAccountNotifier,
    private val accountController: IAccountController,
    private val photosStats: IPhotosStats
) : IPhotoGalleryViewActions {

    override fun showPhotoUploader() {
        // Does nothing, not even logging, when the gallery has no POI.
        viewModel.poi?.let { poi ->
            photosStats.logAddPhotoClicked(poi, null, "gallery", viewModel.galleryType)

            val activeAccount = accountController.accountNotifier.activeAccount.value
            // Only an explicit "not authorized" state requires a login.
            val allowToUploadAnonymously = accountController.accountNotifier.isActiveAccountAuthorized.value != false
            // Cases: with no active account the uploader opens. With an account whose
            // authorization is true or still unknown (null), it also opens. Only a known false
            // value leads to a login request.
            if (activeAccount == null || allowToUploadAnonymously) {
                flowController.showPoiPhotoUploader(poi)
            }
            else {
                flowController.requestUserLogin(IUiFlowController.LoginRequestSource.PhotoUpload)
            }
        }
    }

    override fun togglePhotoLike(photo: GalleryPhotoBase) {
        // Without an authorized account the like is not toggled; a login with the PhotoLike source
        // starts instead.
        accountNotifier.authorizedAccount?.let {
            viewModel.togglePhotoLike(it, photo)
        } ?: accountController.logIn(IUiFlowController.LoginRequestSource.PhotoLike)
    }

    override fun showAccountUnauthorized(account: IAccount) {
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PhotoUpload)
    }

    override fun goBack() {
        flowController.onBackPressed()
    }

    override fun openPublicProfile(authorPublicId: String, authorName: String, authorAvatarUrl: UserAvatarUrl?) {
        val allowToOpenAuthorProfile = viewModel.canOpenAuthorProfile
        if (allowToOpenAuthorProfile) {
            // The avatar URL is requested for size 300; a missing avatar passes null.
            flowController.showPublicProfileOrMyMaps(PublicProfileTab.Photos, authorPublicId, authorName, authorAvatarUrl?.getUrl(300))
        }
        else {
            // When the author profile may not be opened, tapping the author just navigates back.
            flowController.back()
        }
    }

    override fun onOpened() {
        // Open and close events are both logged with the gallery type, so the two can be paired.
        photosStats.logGalleryDetailOpened(viewModel.galleryType)
    }

    override fun onClosed() {
        photosStats.logGalleryDetailClosed(viewModel.galleryType)
    }
}
