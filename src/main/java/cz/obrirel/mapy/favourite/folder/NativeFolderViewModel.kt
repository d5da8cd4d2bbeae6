/*
 * Folder view model for a native favourite folder; its name is read again from the folder title on
 * every access, and it is never shared.
 */
package cz.obrirel.mapy.favourite.folder

import androidx.databinding.ObservableBoolean
import cz.obrirel.mapapp.favourite.Favourite

internal class NativeFolderViewModel(override val folder : Favourite, ) :
    IBaseFolderViewModel {

    override val name: String get() = folder.resolveTitle()
    override val shared: Boolean = false
    override var selected: ObservableBoolean = ObservableBoolean()

}
