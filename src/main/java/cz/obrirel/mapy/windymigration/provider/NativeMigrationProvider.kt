/*
 * Wraps the native migration check and keeps its result in app settings and in a `StateFlow`. The
 * flow starts from the persisted value, and each new subscription triggers a re-check for the
 * signed-in account. `checkMigration` updates settings and flow only on success and otherwise
 * falls back to the stored value. `setMigrationSuccess` marks the account migrated and requests a
 * favourites sync.
 */
package cz.obrirel.mapy.windymigration.provider

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapapp.account.WindyMigrationProvider
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.settings.IAppSettings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

class NativeMigrationProvider
@Inject
constructor(
    private val provider: WindyMigrationProvider,
    private val appSettings: IAppSettings,
    private val accountNotifier: IAccountNotifier,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
    private val favouritesProvider: IFavouritesProvider,
) : IWindyMigrationProvider {

    // Seeded from settings, so collectors see the last known value before any native check
    // finishes.
    private val _isWindyMigrated = MutableStateFlow(appSettings.isWindyMigrated)

    // Re-checks the signed-in account's migration state whenever collection starts.
    override val isWindyMigrated: StateFlow<Boolean> = _isWindyMigrated
        .onSubscription { accountNotifier.authorizedAccount?.let { checkMigration(it) } }
        .stateIn(appScope, SharingStarted.WhileSubscribed(), _isWindyMigrated.value)

    override suspend fun checkMigration(account: IAccount?): Boolean {
        // A missing account clears the flow, but it leaves settings alone and makes no native
        // call.
        return if (account == null) {
            _isWindyMigrated.value = false
            false
        } else {
            val result =
                provider.isWindyMigrated(account.toNative()).toKotlinResult().onFailure { e ->
                    logE("migration check failed $e")
                    Crashlytics.logException(e)
                }

            val isMigrated =
                if (result.isSuccess) {
                    // A success that carries null counts as not migrated and is persisted as
                    // false.
                    val newValue = result.getOrNull() ?: false
                    appSettings.isWindyMigrated = newValue
                    _isWindyMigrated.value = result.getOrNull() ?: false
                    newValue
                } else {
                    // On failure the flow is left unchanged, and the persisted flag is returned.
                    appSettings.isWindyMigrated
                }
            isMigrated
        }
    }

    override fun setMigrationSuccess() {
        // Settings are written before the flow emits, so collectors that react by reading settings
        // already see true.
        appSettings.isWindyMigrated = true
        _isWindyMigrated.value = true
        // The sync is skipped when no account is signed in.
        accountNotifier.authorizedAccount?.let { favouritesProvider.requestSync(it) }
    }
}
