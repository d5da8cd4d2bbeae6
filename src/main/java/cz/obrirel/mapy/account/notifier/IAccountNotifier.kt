package cz.obrirel.mapy.account.notifier

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.account.IAccount

/**
 * Observable informing about changes about account. 
 */
interface IAccountNotifier {

    /**
     * Returns active account observable.
     * @return active account LiveData
     */
    val activeAccount: LiveData<IAccount?>

    /**
     * Returns authorized account observable.
     * @return authorized account observable
     */
    val authorizedAccountObservable: LiveData<IAccount?>

    /**
     * Returns current authorized account.
     * @return authorized account
     */
    val authorizedAccount: IAccount?
        get() = authorizedAccountObservable.value

    /**
     * Returns observable informing about authorization state of active account.
     * @return authorized active account LiveData
     */
    val isActiveAccountAuthorized: LiveData<Boolean>

    /**
     * Returns observable informing whether active account has been loaded.
     * @return active account loaded LiveData
     */
    val isActiveAccountLoaded: LiveData<Boolean>

}
