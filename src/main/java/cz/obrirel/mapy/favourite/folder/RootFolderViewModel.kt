package cz.obrirel.mapy.favourite.folder

import androidx.databinding.ObservableBoolean
import cz.obrirel.mapapp.favourite.Favourite

/**
 * The display name is given by the caller rather than taken from the folder, and the folder is
 * never marked shared.
 */
internal data class RootFolderViewModel(override val name: String, override val folder : Favourite) : IBaseFolderViewModel {

    override val shared : Boolean = false
    /**
     * Declared in the body, so selection is left out of the data class equals and hashCode.
     */
    override var selected: ObservableBoolean = ObservableBoolean()

}
