/*
 * Declares show and hide calls for offline notices: a paused download, an available update, a
 * style set or traffic not offline, and no offline map.
 */
package cz.obrirel.mapy.offlinemanager

interface IDataManagerNotifications {

    fun showDataDownloadPaused()

    fun hideDataDownloadPaused()

    fun showDataUpdateAvailable()

    fun showStyleSetNotOffline(styleSetId: String)

    fun hideStyleSetNotOffline()

    fun showTrafficNotOffline()

    fun showNoOfflineMap()

    fun hideNoOfflineMap()

}
