package cz.obrirel.mapy.startup

import androidx.lifecycle.asFlow
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import kotlinx.coroutines.flow.first

/**
 * an action presenting account dialog with some list of accounts
 * should launch after full load of account data
 * @param accountNotifier the notifier about account changes
 * @param flowController the application flow controller
 */
class SharedAccountCheckStartupAction(private val accountNotifier: IAccountNotifier,
                                      private val flowController: IUiFlowController) : IStartupAction {


    /**
     * Suspends until isActiveAccountLoaded emits true. False values are skipped, so the account
     * selection is only requested after the active account has loaded.
     */
    override suspend fun launch() {

        //wait until the active account is loaded
        accountNotifier.isActiveAccountLoaded.asFlow().first { loaded -> loaded }

        flowController.showAccountSelection()
    }
}
