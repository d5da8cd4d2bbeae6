package cz.obrirel.mapy.account

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.userlicence.UserLicenceChecker
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Controller that provides account control logic.
 *
 * Applies when lifecycle becomes [Lifecycle.State.STARTED].
 * 
 * @property activity application activity to be used as context
 */
class AccountController @Inject constructor(
    private val activity: AppCompatActivity,
    private val accountProvider: IAccountProvider,
    override val accountNotifier: IMutableAccountNotifier,
    private val mapStats: IMapStats,
    private val favouritesProvider: IFavouritesProvider,
    private val appShortcutManager: IAppShortcutManager,
    private val nativeAppConnector: INativeAppConnector,
    private val searchHistoryProvider: ISearchHistoryProvider,
    private val userLicenceChecker: Provider<UserLicenceChecker>,
    private val loginRequestProvider: Provider<IAccountLoginRequest>,
    private val userInfoProvider: UserInfoProvider
) : IAccountController {

    /**
     * Lifecycle observer that is used to distribute lifecycle events to internal observers.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onActivityStarted()
            Lifecycle.Event.ON_STOP -> onActivityStopped()
            else -> {
            }
        }
    }
    
    /**
     * Observer is called when native app becomes initialized.
     * Controller will load user account on initialization of native app.
     */
    private val nativeAppStateObserver = Observer<Boolean> { isInitialized ->
        if (isInitialized) {
            userLicenceChecker.get().syncLicences()
            loadActiveAccount()
        }
    }

    /**
     * Observer is called when active account has changed its authorization state.
     */
    private val activeAccountAuthorizationObserver = Observer<Boolean> { _ ->
    }
    
    /**
     * Account loading job holder to be able to cancel incomplete work.
     */
    private var accountLoadJob: Job? = null

    /**
     * Action to be invoked once the user has logged in.
     */
    private var loginAction: (() -> Unit)? = null

    init {
        // A lifecycle observer added late still gets the events up to the current state, so
        // ON_START arrives even if the activity has already started.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Sets account as active account and initiate actions that should be executed with the
     * new active account.
     * 
     * @param account active account or null if there is no active account anymore
     */
    private suspend fun setActiveAccount(account: IAccount?) {
        accountNotifier.notifyActiveAccount(account)
        mapStats.setAccount(account, account?.let { accountProvider.obtainSaid(it) })

        account?.let {
            favouritesProvider.requestSync(it)
            searchHistoryProvider.requestFullSync(it)
            userInfoProvider.getUserPublicId(it)

            // The licence check is only started if the activity is resumed at this moment;
            // otherwise it is skipped for this account.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                activity.lifecycleScope.launch {
                    checkUserLicences(it)
                }
            }
        }
    }
    
    override fun logIn(
        loginRequestSource: IUiFlowController.LoginRequestSource,
        forceDialog: Boolean,
        ignoreActiveAccount: Boolean,
        loginAction: (() -> Unit)?
    ) {
        hideAuthorizationNotifications()
        mapStats.logLoginClickEvent()
        this.loginAction = loginAction
        // With ignoreActiveAccount, null is passed so the request does not use the current
        // account.
        loginRequestProvider.get().requestLogin(
            if (ignoreActiveAccount) null else accountNotifier.activeAccount.value,
            forceDialog,
            loginRequestSource
        )
    }

    override fun logOut(account: IAccount) {
        mapStats.logLogoutClickEvent()
        hideAuthorizationNotifications()
        activity.lifecycleScope.launch {
            // Nothing happens without an active account, or when the given account's userId
            // differs from the active one.
            val activeAccount = accountProvider.loadActiveAccount() ?: return@launch
            if (account.userId == activeAccount.userId) {
                accountProvider.removeAccount(activeAccount)
                mapStats.logEvent(mapStats.createBaseEvent(EVENT_LOGOUT))

                // The account is removed before the reload, so loadActiveAccount picks up whatever
                // account remains, possibly none.
                setActiveAccount(null)

                appShortcutManager.removeHomeNavigationShortcut()
                appShortcutManager.removeWorkNavigationShortcut()

                loadActiveAccount()
            }
        }
    }

    override fun onAccountSelected(account: IAccount) {
        // If the selected account is already the authorized one, it is treated as a choice from
        // the account dialog and not logged in again.
        val isFromAccountDialog = account.userId == accountNotifier.authorizedAccount?.userId
        if (!isFromAccountDialog) {
            onAccountLoggedIn(account)
        }
    }

    /**
     * Loads active account and forwards it to [setActiveAccount] function.
     */
    private fun loadActiveAccount() {
        accountLoadJob = activity.lifecycleScope.launch {
            val activeAccount = accountProvider.loadActiveAccount()
            setActiveAccount(activeAccount)
            // This is sent after setActiveAccount finishes, even when no account was found, but
            // not if the job was cancelled first.
            accountNotifier.notifyAccountLoaded(true)
        }
    }

    /**
     * Called when user logs in to the specified [account].
     * It stores the account, sets it as active account and runs the pending login action.
     *
     * @param account signed-in account
     * @see accountProvider
     */
    override fun onAccountLoggedIn(account: IAccount) {
        activity.lifecycleScope.launch {
            accountProvider.saveActiveAccount(account)
            mapStats.logUserLoggedInEvent()
            setActiveAccount(account)
            // The action is cleared before it runs, so it fires at most once even if it starts
            // another login.
            loginAction?.let {
                loginAction = null
                it.invoke()
            }
        }
    }

    override fun onLoginError(message: String?) {
        loginAction = null
    }

    override fun onCancel() {
        loginAction = null
    }

    /**
     * Registers observers of internal data sources when activity becomes visible.
     */
    private fun onActivityStarted() {
        // observeForever is not tied to a lifecycle, so both observers must be removed in
        // onActivityStopped or they outlive the visible activity.
        nativeAppConnector.isNativeAppInitialized().observeForever(nativeAppStateObserver)
        accountNotifier.isActiveAccountAuthorized.observeForever(activeAccountAuthorizationObserver)
    }
    
    /**
     * Unregisters observers of internal data sources when activity becomes invisible.
     */
    private fun onActivityStopped() {
        nativeAppConnector.isNativeAppInitialized().removeObserver(nativeAppStateObserver)
        accountNotifier.isActiveAccountAuthorized.removeObserver(activeAccountAuthorizationObserver)
        // Cancelling stops an unfinished load from notifying observers after the activity is
        // hidden. The next ON_START registers the observer again, and LiveData then re-delivers
        // the latest value, so the load can restart.
        accountLoadJob?.cancel()
    }

    /**
     * Removes authorization notifications from notification bar.
     */
    private fun hideAuthorizationNotifications() {
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(AUTHORIZATION_NOTIFICATION_ID)
    }

    /**
     * Checks user licences.
     * 
     * @param account account with licences to be checked
     */
    private suspend fun checkUserLicences(account: IAccount) {
        // Sync the user licence state
        val userLicenceChecker = userLicenceChecker.get()
        userLicenceChecker.syncUserLicenceState(account)
        // Check required licences once the activity is resumed
        activity.whenResumed {
            userLicenceChecker.checkRequiredLicences(account)
        }
    }

    companion object {

        private const val EVENT_LOGOUT = "logout"

        /**
         * NotificationManager.cancel removes only a notification posted with this same id.
         */
        private const val AUTHORIZATION_NOTIFICATION_ID = 5
    }
}
