package cz.obrirel.mapy.favourite.sync

import cz.obrirel.mapy.app.INotification

/**
 * Represents favourite synchronization notification.
 */
interface IFavouriteSyncNotification : INotification {

    /**
     * Show notification regarding authorization failure.
     */
    fun showAuthorizationFailed()
}
