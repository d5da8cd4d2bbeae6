/*
 * Immutable value that gathers what is known about one folder: its source, header image, sharing,
 * ownership and validity flags, and totals already held as strings.
 */
package cz.obrirel.mapy.mymaps.data

import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource

data class FolderInfo(
        val name: String,
        val folderSource: IFolderSource,
        val headerImageSource: IImageSource,
        val shared: Boolean,
        val owned: Boolean,
        val valid: Boolean,
        val totalLength: String,
        val totalDuration: String)
