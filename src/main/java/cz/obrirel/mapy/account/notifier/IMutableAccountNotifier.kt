package cz.obrirel.mapy.account.notifier

import cz.obrirel.mapy.account.IAccount

/**
 * Mutable account notifier allowing to change notifications about account state.
 */
interface IMutableAccountNotifier : IAccountNotifier {

    /**
     * Notifies active account changes.
     * @param account new account
     */
    fun notifyActiveAccount(account: IAccount?)

    /**
     * Notifies about account loading.
     * @param loaded whether account is loaded
     */
    fun notifyAccountLoaded(loaded: Boolean)

}
