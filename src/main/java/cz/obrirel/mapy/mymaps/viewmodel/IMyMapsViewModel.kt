package cz.obrirel.mapy.mymaps.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import kotlinx.coroutines.flow.StateFlow

/**
 * user and syncState are LiveData, but unreadReviewRequestCount is a StateFlow and must be
 * collected from a coroutine.
 */
interface IMyMapsViewModel : IViewModel {

    /** currently logged in user or null */
    val user: LiveData<IAccount?>

    /** data synchronization state */
    val syncState: LiveData<IFavouritesNotifier.SyncState>

    /** Contains unread review request count. */
    val unreadReviewRequestCount: StateFlow<Long>

    /**
     * start background sync for all MyMaps tabs.
     */
    fun requestSync()

    fun login()

    fun confirmReviewRequestsViewed()
    fun checkUnreadReviewRequests()
}
