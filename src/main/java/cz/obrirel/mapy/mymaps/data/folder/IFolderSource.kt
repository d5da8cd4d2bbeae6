/*
 * Marker interface grouping folder sources under IItemSource, with no added members.
 */
package cz.obrirel.mapy.mymaps.data.folder

import cz.obrirel.mapy.mymaps.data.IItemSource

interface IFolderSource: IItemSource {

}
