/*
 * Backs the migration web-view screen: it keeps the last requested URL, the loading and error
 * flags, and a header map that it hands to a loader callback supplied by the view. The map gets an
 * Email entry whenever the active user's info emits. It gets an Authorization bearer token,
 * fetched on the IO dispatcher, whenever the authorized account observable reports an account, and
 * a null account clears it. onBind starts that observation and resets cookies, and onUnbind stops
 * it, so the two calls must be paired. Each log method sends its statistics event at most once per
 * instance.
 */
package cz.obrirel.mapy.windymigration.viewmodel

import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MigrationViewModel
 *
 * Implémentace [IMigrationViewModel]
 */
class MigrationViewModel @Inject constructor(
        private val accountNotifier: IAccountNotifier,
        private val accountProvider: IAccountProvider,
        private val appSettings: IAppSettings,
        private val migrationProvider: IWindyMigrationProvider,
        private val stats: IMigrationStats,
        savedState: SavedStateHandle,
        userInfoProvider: IUserInfoProvider
) : ViewModel(), IMigrationViewModel {

    /**
     * A non-null account starts an asynchronous token fetch, so the Authorization header appears
     * only after that coroutine finishes; a null account empties the map in place, which drops the
     * Email entry as well.
     */
    private val accountObserver = Observer<IAccount?> { account ->
        if (account != null) {
            viewModelScope.launch {
                setHeaderAuthorization(account)
            }
        } else {
            headers.value.clear()
        }
    }

    /**
     * Every writer mutates this one map in place, so loadUrl passes whatever entries exist at the
     * moment it is called.
     */
    private val headers = MutableStateFlow(hashMapOf<String, String>())

    /**
     * Construction fails with IllegalStateException when the saved-state entry is missing or holds
     * another type.
     */
    private val statsStartType: IMigrationStats.MigrationStartType
            = savedState.get<Any>("migration_start_type") as? IMigrationStats.MigrationStartType ?: throw IllegalStateException("Can't deserialize MigrationStartType")

    override var lastUrl: String = BASE_URL

    /**
     * With WhileSubscribed the upstream, and so the onEach that writes the Email header, runs only
     * while something collects this flow; until then the value is the empty string.
     */
    override val email = userInfoProvider
        .getActiveUserInfoLiveData(accountNotifier)
        .asFlow()
        .map { it.windyEmail }
        .onEach { headers.value["Email"] = it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    override val isLoggedIn = accountNotifier.isActiveAccountAuthorized
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val isMigrated = migrationProvider.isWindyMigrated

    override val isWebViewLoading = MutableStateFlow(false)

    override val isWebViewError = MutableStateFlow(false)

    override val lastWebViewUrl = MutableStateFlow("")

    /**
     * logMigrationStop reports whatever step this holds when it is called, and logMigrationSuccess
     * likewise reads the account type below.
     */
    override var statsStep : IMigrationStats.MigrationStep = IMigrationStats.MigrationStep.StartMigration
    override var statsAccountType : IMigrationStats.MigrationAccountType = IMigrationStats.MigrationAccountType.MapyAccount

    /**
     * While this is null, loadUrl still records the URL and sets the loading flag but loads
     * nothing.
     */
    private var urlLoader : ((url: String, headers: HashMap<String, String>) -> Unit)? = null

    private var isScrollLogged = false
    private var isStartedLogged = false
    private var isSuccessedLogged = false
    private var isFailedLogged = false
    private var isStoppedLogged = false

    override fun onBind() {
        super.onBind()

        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onUnbind removes it.
        accountNotifier.authorizedAccountObservable.observeForever(accountObserver)

        setCookies()
    }

    override fun onUnbind() {
        super.onUnbind()

        accountNotifier.authorizedAccountObservable.removeObserver(accountObserver)
    }

    override fun setMigrationSuccess() {
        migrationProvider.setMigrationSuccess()
    }

    override fun setWebViewError(isError: Boolean) {
        isWebViewError.value = isError
    }

    override  fun setWebViewLoading(isLoading: Boolean) {
        isWebViewLoading.value = isLoading
    }

    override fun setUrlLoader(urlLoader: ((url: String, header: HashMap<String, String>) -> Unit)) {
        this.urlLoader = urlLoader
        // Replays the last requested URL, so a newly attached loader resumes where the previous
        // one stopped, or starts at BASE_URL.
        loadUrl(lastUrl)
    }

    override fun loadUrl(url: String) {
        lastUrl = url
        // The error flag is cleared and loading is set before the loader is invoked.
        setWebViewError(false)
        setWebViewLoading(true)
        // The headers go only to the migration site's own host; another host's page gets none.
        urlLoader?.invoke(url, if (Uri.parse(url).host == Uri.parse(BASE_URL).host) headers.value else hashMapOf())
    }

    override fun reload() {
        loadUrl(lastUrl)
    }

    override fun logScroll() {
        if (!isScrollLogged) {
            isScrollLogged = true
            Firebase.analytics.logEvent("windy_phones_scrolled", Bundle())
        }
    }

    override fun logMigrationStart() {
        if (!isStartedLogged) {
            stats.logMigrationStart(statsStartType)
        }
        // The flag is set whether or not the event was sent, so only the first call ever logs.
        isStartedLogged = true
    }

    override fun logMigrationSuccess() {
        if (!isSuccessedLogged) {
            stats.logMigrationSuccess(statsAccountType)
        }
        isSuccessedLogged = true
    }

    override fun logMigrationFailed() {
        if (!isFailedLogged) {
            stats.logMigrationFailed()
        }
        isFailedLogged = true
    }

    override fun logMigrationStop() {
        // A stop counts only for a started flow that ended in neither success nor failure: start
        // then stop logs it, while start, success, stop does not, and the flag blocks any later
        // call.
        if (isStartedLogged && !isSuccessedLogged && !isFailedLogged && !isStoppedLogged) {
            stats.logMigrationStop(statsStep)
        }
        isStoppedLogged = true

    }

    private suspend fun setHeaderAuthorization(account: IAccount) {
        // The token is fetched off the main thread, and the header is written after the coroutine
        // resumes in viewModelScope.
        val token = withContext(Dispatchers.IO) { accountProvider.obtainAccessToken(account) }
        headers.value["Authorization"] = "Bearer $token"
    }

    // Clears all cookies and then sets the app language cookie for the web view
    private fun setCookies() {
        val cookieManager = CookieManager.getInstance()
        val language = appSettings.appLanguage
        CookieManager.getInstance().apply {
            removeAllCookies {
                // Setting the cookie inside the removal callback means it is written only after
                // the old cookies are gone.
                setCookie(LANG_COOKIES, "site_lang2=$language")
            }
        }
    }

    companion object {
        /**
         * The when subject is a fixed string, so only the else branch is ever taken here and in
         * the two blocks below.
         */
        val BASE_URL = when("release") {
            "dev" -> "https://windymigration.mapy.dev.dszn.cz"
            "envtest" -> "https://windymigration.mapy.test.dszn.cz"
            else -> "https://windymigration.mapy.cz"
        }

        val LOGIN_URL = when("release") {
            "dev" -> "login.szn.dev.dszn.cz"
            "envtest" -> "login.szn.test.dszn.cz"
            else -> "login.szn.cz"
        }

        /**
         * Passed to setCookie as the target for the language cookie.
         */
        val LANG_COOKIES = when("release") {
            "dev" -> ".mapy.dev.dszn.cz"
            "envtest" -> ".mapy.test.dszn.cz"
            else -> ".mapy.cz"
        }
    }
}
