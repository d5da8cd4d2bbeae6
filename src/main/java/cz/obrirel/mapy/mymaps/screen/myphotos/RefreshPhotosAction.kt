/*
 * No-argument callback that asks the held IUserPhotosViewModel to refresh each time it is invoked.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel

internal class RefreshPhotosAction(
    private val viewModel: IUserPhotosViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
