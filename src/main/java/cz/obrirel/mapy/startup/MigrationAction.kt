package cz.obrirel.mapy.startup

import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * an action displaying the migration screen on top of the main activity
 * should only show when the migration of the authorized account is not finished yet
 * @param appSettings the application settings to stores migration startup state
 * @param flowController the UI flow controller to switch between views and screens
 * @param accountNotifier the account broadcast manager to access active account
 * @param provider the provider checking the migration state of the account
 */
class MigrationAction(
    private val appSettings: IAppSettings,
    private val flowController: IUiFlowController,
    private val accountNotifier: IAccountNotifier,
    private val provider : IWindyMigrationProvider) : IStartupAction {

    override suspend fun launch() {

        // The whole block runs on Dispatchers.IO, including showMigration, not on the caller's
        // dispatcher.
        withContext(Dispatchers.IO){
            val account = accountNotifier.authorizedAccount

            val isFinished = provider.checkMigration(account)

            // checkMigration always runs first. The && short-circuits, so shouldShowMigrationPopup
            // is only consulted when the migration is unfinished.
            if (!isFinished && appSettings.shouldShowMigrationPopup()) {
                //store the timestamp of last displayed popup
                appSettings.lastMigrationPopupShownMS = Calendar.getInstance().timeInMillis
                // The timestamp is written before the screen is requested, so it stays stored even
                // if showMigration throws.
                flowController.showMigration(IMigrationStats.MigrationStartType.Intro)
            }
        }
    }
}
