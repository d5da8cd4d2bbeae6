/*
 * Keeps the map activity's signed-in account in step with the account provider and the native app,
 * and publishes it through LiveData. On start it observes the native app's initialization flag,
 * and once that flag is true it syncs licences and loads the stored active account. Setting user
 * reports it to SznStats and userObservable, and only then is isActiveAccountChecked set. logIn
 * asks the activity's flow controller for a login, and the onAccountLoggedIn, onLoginError and
 * onCancel callbacks run or drop the pending loginAction. On stop the observer is removed, any
 * load is cancelled and the checked flag goes back to false.
 */
package cz.obrirel.mapy.account

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import cz.obrirel.di.getScope
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.userlicence.UserLicenceChecker
import cz.obrirel.stats.SznStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountManager(
    private val activity: MapActivity,
    private val accountProvider: IAccountProvider,
    private val mapStats: IMapStats,
    private val favouritesProvider: IFavouritesProvider,
    private val appShortcutManager: IAppShortcutManager,
    private val nativeAppConnector: INativeAppConnector
) : IAccountManager, LifecycleObserver {

    /**
     * Stored by logIn and run at most once after a successful login; cleared on error or cancel so
     * it cannot fire for a later login.
     */
    private var loginAction: (() -> Unit)? = null
    /**
     * Starts as null so observers get a value before any account has been loaded.
     */
    override val userObservable = MutableLiveData<IAccount?>().apply { value = null }
    /**
     * Has no value until the first load finishes, is true after each finished load and false after
     * each stop.
     */
    override val isActiveAccountChecked = MutableLiveData<Boolean>()

    /**
     * Kept only so onActivityStopped can cancel a load that is still running.
     */
    private var accountLoadJob: Job? = null

    /**
     * Runs on every change while registered; false is ignored, so a load starts only when the
     * native app reports it is initialized.
     */
    private val nativeAppStateObserver = Observer<Boolean> { isInitialized ->
        if (isInitialized) {
            getUserLicenceChecker()?.syncLicences()
            loadActiveAccount()
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Null when the activity has no scope, and callers then skip all licence work.
     */
    private fun getUserLicenceChecker(): UserLicenceChecker? =
        activity.getScope()?.obtain(UserLicenceChecker::class.java, "") as UserLicenceChecker?

    override val userId: Int
        get() {
            // 0 means no user; setting user reports -1 to SznStats instead.
            return user?.userId ?: 0
        }

    /**
     * A non-null user reports its account name and userId; null reports a null account and -1.
     */
    override var user: IAccount? = null
        set(user) {
            field = user
            user?.let {
                SznStats.setSznAccount(it.accountName)
                SznStats.setRusId(it.userId)
            } ?: run {
                SznStats.setSznAccount(null)
                SznStats.setRusId(-1)
            }

            userObservable.value = user
        }

    override fun logIn(loginAction: (() -> Unit)?) {
        hideAuthorizationNotifications()
        mapStats.logLoginClickEvent()
        this.loginAction = loginAction
        activity.flowController.requestUserLogin()
    }

    override fun logOut() {
        mapStats.logLogoutClickEvent()
        hideAuthorizationNotifications()
        // Read once, so the steps below use this account even after setActiveAccount later sets
        // user to null.
        val account = user

        // With no user logged in, nothing happens, not even removal of the shortcuts.
        account?.let {
            setActiveAccount(null)

            activity.lifecycleScope.launch {
                accountProvider.removeAccount(it)
            }

            appShortcutManager.removeHomeNavigationShortcut()
            appShortcutManager.removeWorkNavigationShortcut()
        }
    }

    /**
     * The account is saved before user is set, so observers see it only once it is stored.
     */
    private fun setActiveAccount(account: IAccount?) {
        activity.lifecycleScope.launch {
            accountProvider.saveActiveAccount(account)
            user = account
        }
    }

    private fun loadActiveAccount() {
        accountLoadJob = activity.lifecycleScope.launch {
            val account = accountProvider.loadActiveAccount()

            // Setting user writes LiveData.value, which must happen on the main thread.
            withContext(Dispatchers.Main) {
                account?.let {
                    // Favourites sync is requested before user changes, and licences are checked
                    // after it.
                    favouritesProvider.requestSync(it)
                }

                user = account

                account?.let {
                    checkUserLicences(it)
                }

                // This is set only after the user, so observers of this flag already see the loaded
                // user, or null when there is none.
                isActiveAccountChecked.value = true
            }
        }
    }

    override fun onAccountLoggedIn(account: IAccount) {
        setActiveAccount(account)
        mapStats.logUserLoggedInEvent()
        favouritesProvider.requestSync(account)

        // Cleared before the call, so if the action calls logIn again, the new action it stores is
        // kept.
        loginAction?.let {
            loginAction = null
            it.invoke()
        }

        activity.lifecycleScope.launch {
            activity.lifecycle.apply {
                // Checked when the coroutine runs; if the activity is not resumed then, licences
                // are not checked for this login at all.
                if(currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    checkUserLicences(account)
                }
            }
        }
    }

    override fun onLoginError(error: String) {
        loginAction = null
    }

    override fun onCancel() {
        loginAction = null
    }

    /**
     * When the activity is started, register an observer to the data
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStarted() {
        // observeForever is not tied to a lifecycle, so it must be removed on stop; each start
        // registers it again.
        nativeAppConnector.isNativeAppInitialized().observeForever(nativeAppStateObserver)
    }

    /**
     * When the activity is stopped, remove observer which is currently saved in private variable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStopped() {
        nativeAppConnector.isNativeAppInitialized().removeObserver(nativeAppStateObserver)
        accountLoadJob?.cancel()
        // Reset so the next start's load must set it to true again.
        isActiveAccountChecked.value = false
    }

    private fun hideAuthorizationNotifications() {
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the notification with this id is removed; both logIn and logOut call this.
        notificationManager.cancel(5)
    }

    private suspend fun checkUserLicences(account: IAccount) {
        val userLicenceChecker = getUserLicenceChecker() ?: return

        // The state sync runs at once, while the required licence check waits until the activity
        // is resumed.
        userLicenceChecker.syncUserLicenceState(account)

        activity.whenResumed {
            userLicenceChecker.checkRequiredLicences(account)
        }
    }
}
