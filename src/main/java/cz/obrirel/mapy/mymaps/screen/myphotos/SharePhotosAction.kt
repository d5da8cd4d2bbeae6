/*
 * No-argument callback that triggers share on the held IUserPhotosViewActions each time it runs.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions

internal class SharePhotosAction(
    private val photoActions: IUserPhotosViewActions
) : () -> Unit {
    override fun invoke() {
        photoActions.share()
    }
}
