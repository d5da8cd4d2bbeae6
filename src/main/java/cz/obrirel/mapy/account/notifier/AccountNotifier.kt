/*
 * Keeps the active account in LiveData and derives from it an authorized-account stream, via the
 * account provider, plus a boolean authorization flag; the loaded flag is set separately.
 */
package cz.obrirel.mapy.account.notifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider

/**
 * Internal account notifier.
 * @param accountProvider associated account provider
 */
class AccountNotifier(private val accountProvider: IAccountProvider) : IMutableAccountNotifier {

    override val activeAccount = MutableLiveData<IAccount?>(null)
    /**
     * Each new active account replaces the source: null maps straight to null, otherwise the
     * provider's flow for that account is observed as LiveData.
     */
    override val authorizedAccountObservable: LiveData<IAccount?> = activeAccount.switchMap { account ->
        when (account) {
            null -> MutableLiveData(null)
            else -> accountProvider.filterAuthorizedAccount(account).asLiveData()
        }
    }
    override val isActiveAccountLoaded = MutableLiveData<Boolean>(false)
    override val isActiveAccountAuthorized: LiveData<Boolean> = authorizedAccountObservable.map { account -> account != null }

    override fun notifyActiveAccount(account: IAccount?) {
        // Setting value must happen on the main thread; each change re-runs the switchMap above.
        activeAccount.value = account
    }

    override fun notifyAccountLoaded(loaded: Boolean) {
        isActiveAccountLoaded.value = loaded
    }

}
