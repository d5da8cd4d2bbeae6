/*
 * Exposes the account manager's user LiveData and the favourites notifier's sync state without
 * changing them. It forwards sync requests, login, and saving home or work to the provider, the
 * manager and the editor. Failures when saving are only logged, and nothing is exposed to the
 * screen.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.poi.PoiDescription

class MyMapsViewModel(private val accountManager: IAccountManager,
                      private val favouritesProvider: IFavouritesProvider,
                      private val favouritesEditor: IFavouritesEditor) : IMyMapsViewModel {

    override val user: LiveData<IAccount> = accountManager.userObservable
    override val syncState: LiveData<IFavouritesNotifier.SyncState> = favouritesProvider.favouritesNotifier.currentSyncState

    override fun requestSync() {
        // Sync is requested only for the user currently held in the LiveData. With no user,
        // nothing happens.
        user.value?.also {
            favouritesProvider.requestSync(it)
        }
    }

    override fun login() {
        accountManager.logIn()
    }

    override fun saveHome(poi: PoiDescription) {
        // Success is ignored. A failure is written to the log with its throwable, and the caller
        // gets no signal.
        favouritesEditor.saveHome(poi).safeSubscribe({
            // On success
        }, {
            // On error
            logE("Can't save home: $it")
        })
    }

    override fun saveWork(poi: PoiDescription) {
        favouritesEditor.saveWork(poi).safeSubscribe({
            // On success
        }, {
            // On error
            logE("Can't save work: $it")
        })
    }
}
