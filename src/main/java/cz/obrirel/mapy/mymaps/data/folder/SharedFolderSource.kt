/*
 * Folder source carrying a data URL and optionally already-loaded shared folder data.
 */
package cz.obrirel.mapy.mymaps.data.folder

import cz.obrirel.mapapp.sharing.data.NFolder

class SharedFolderSource(val dataUrl: String, val data: NFolder?) : IFolderSource
