/*
 * Backs the My Maps screen by exposing the account, the favourites sync state and the unread
 * review request count straight from the injected providers. Its actions delegate to the same
 * providers.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import androidx.lifecycle.ViewModel
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.IReviewRequestProvider

class MyMapsViewModel(
    private val accountController: IAccountController,
    private val favouritesProvider: IFavouritesProvider,
    private val reviewRequestProvider: IReviewRequestProvider
) : ViewModel(), IMyMapsViewModel {

    /**
     * These values are read from the providers once, at construction.
     */
    override val user = accountController.accountNotifier.authorizedAccountObservable
    override val syncState = favouritesProvider.favouritesNotifier.currentSyncState
    override val unreadReviewRequestCount = reviewRequestProvider.unreadReviewRequestCount

    override fun requestSync() {
        // With no logged-in user, no sync is requested, so the snackbar Retry does nothing after
        // logout.
        user.value?.also { favouritesProvider.requestSync(it) }
    }

    override fun login() {
        accountController.logIn(IUiFlowController.LoginRequestSource.MyMaps)
    }

    override fun confirmReviewRequestsViewed() {
        reviewRequestProvider.confirmReviewRequestsViewed()
    }

    override fun checkUnreadReviewRequests() {
        reviewRequestProvider.checkUnreadReviewRequests()
    }
}
