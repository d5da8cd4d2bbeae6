/*
 * Implements the data-manager notification interface with empty bodies. Every show and hide
 * request for data updates, paused downloads, offline maps, traffic and style sets is ignored
 * here.
 */
package cz.obrirel.mapy.auto

import cz.obrirel.mapy.offlinemanager.IDataManagerNotifications

class AutoDataManagerNotifications : IDataManagerNotifications {
    override fun showDataUpdateAvailable() {
    }

    override fun showDataDownloadPaused() {
    }

    override fun hideDataDownloadPaused() {
    }

    override fun showNoOfflineMap() {
    }

    override fun hideNoOfflineMap() {
    }

    override fun showTrafficNotOffline() {
    }

    override fun showStyleSetNotOffline(styleSetId: String) {
    }

    override fun hideStyleSetNotOffline() {
    }
}
