/*
 * Carries out the photo detail actions through the flow controller, stats and view model. Liking
 * needs a signed-in account.
 */
package cz.obrirel.mapy.gallery.view

import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel
import cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel
import cz.obrirel.mapy.stats.IMapStats

class PhotoDetailViewActions(
    private val flowController: IUiFlowController,
    private val mapStats: IMapStats,
    private val viewModel: IPhotoDetailViewModel,
    private val accountNotifier: IAccountNotifier,
    private val accountController: IAccountController
) :
    IPhotoDetailViewActions {

    /**
     * With no POI, nothing is logged or opened and the call returns Unit.
     */
    override fun showPhotoUploader() = viewModel.poi?.let {
        mapStats.logPOIClickAddPhotoEvent(it, null, "gallery")
        flowController.showPoiPhotoUploader(it)
    } ?: Unit

    override fun togglePhotoLike(photo: GalleryItemViewModel) {
        // With no account, login is started instead, and the like is not applied.
        accountNotifier.account?.let {
            viewModel.togglePhotoLike(it, photo)
        } ?: accountController.logIn()
    }

}
