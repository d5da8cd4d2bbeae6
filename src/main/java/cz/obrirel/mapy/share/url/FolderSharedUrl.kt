/*
 * Shared link that carries a folder along with an optional map view.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapapp.sharing.data.NFolder

class FolderSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val folder: NFolder,
) : SharedUrl(url, mapInfo) {
}
