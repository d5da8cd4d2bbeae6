/*
 * Picks the saved-in label, naming the folder when folderName is non-blank and otherwise using the
 * generic my-maps string.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.res.Resources

import cz.obrirel.mapy.R

data class FavouriteInfoViewModel(private val resources: Resources, private val folderName: String = "") : IDetailSectionViewModel {
    fun getText(): String =
        if (folderName.isNotBlank())
            resources.getString(R.string.saved_in, folderName)
        else
            resources.getString(R.string.saved_in_mymaps)
}
