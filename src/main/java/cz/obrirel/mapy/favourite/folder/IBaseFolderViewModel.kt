package cz.obrirel.mapy.favourite.folder

import androidx.databinding.ObservableBoolean
import cz.obrirel.mapapp.favourite.Favourite

/**
 * Bound views observe selected; assigning a new instance leaves views bound to the old one.
 */
interface IBaseFolderViewModel {

    /**
     * Folder that is represented by this view model
     */
    val folder : Favourite?

    /**
     * Name of the folder to display
     */
    val name : String

    /**
     * True for the folders that contains shared favourites
     */
    val shared : Boolean

    /**
     * True if the folder is selected
     */
    var selected : ObservableBoolean

}
