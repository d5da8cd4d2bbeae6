/*
 * Retry callback that calls the same viewModel.refresh as RefreshPhotosAction on every invocation.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel

internal class RetryPhotosRefreshAction(
    private val viewModel: IUserPhotosViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
