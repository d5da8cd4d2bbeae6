/*
 * Supplies this app's concrete UI flow on top of FlowController, passing its collaborators to the
 * base and keeping the activity, account provider, account controller and stats for its own
 * overrides. Login requests and the unauthorized-account dialog go to the account controller.
 * Profile and system-report requests log a stats event and then open the in-app web view.
 * openWebView reads an access token in a background coroutine, then returns to the main thread to
 * close the menu and show the web fragment. Migration is shown as a content fragment, and the
 * request to open the other app falls back from its launch intent to a store page and then to a
 * toast.
 */
package cz.obrirel.mapy.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.WindyAccountProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.dependency.SharedRouteProvider
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.rating.IRatingRequester
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.web.IWebLinkViewer
import cz.obrirel.mapy.web.WindyWebFragment
import cz.obrirel.mapy.windymigration.MigrationFragment

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Windy flow controller, which implements UI flow for Windy application.
 */
class WindyFlowController @Inject constructor(
        private val activity: AppCompatActivity,
        private val accountProvider: WindyAccountProvider,
        private val accountController: IAccountController,
        fullScreenController: FullScreenController,
        private val mapStats: IMapStats,
        ratingRequester: Lazy<IRatingRequester>,
        locationController: LocationController,
        navigationState: INavigationState,
        mapContext: LiveData<MapContext>,
        appMenu: IAppMenu,
        appSettings: IAppSettings,
        covidTrackerState: ICovidTrackerState,
        navigation: Provider<INavigation>,
        @SharedRouteProvider routePlanner: IRoutePlannerProvider,
        webLinkViewer: IWebLinkViewer,
        mapViewController: IMapViewController,
        accountNotifier: IAccountNotifier,
        userInfoProvider: UserInfoProvider
) : FlowController(
        activity as MapActivity,
        fullScreenController,
        mapStats,
        ratingRequester,
        locationController,
        navigationState,
        mapContext,
        appMenu,
        appSettings,
        covidTrackerState,
        navigation,
        routePlanner,
        webLinkViewer,
        mapViewController,
        accountNotifier,
        userInfoProvider
) {

    /**
     * Holds the two login-redirect pages opened in the web view, and the base tags that
     * createUniqueTag turns into fragment tags for the web view and migration screens.
     */
    companion object {
        private const val COMMUNITY_URL = "https://account.windy.com/login?redirectUrl=https%3A%2F%2Fcommunity.windy.com%2Fauth%2Fwindy%3FredirectUrl%3D%2Fwindymaps"
        private const val PROFILE_URL = "https://account.windy.com/login?redirectUrl=https%3A%2F%2Fcommunity.windy.com%2Fauth%2Fwindy%3FredirectUrl%3D%2Fme%2F"
        private const val TAG_WEB_VIEW = "webView"
        private const val TAG_MIGRATION = "migration"
    }

    /**
     * Requests user login.
     * @param source Source of login comes from.
     */
    override fun requestUserLogin(source: IUiFlowController.LoginRequestSource, force: Boolean) {
        // Passes the source and force flag through unchanged; the unauthorized-account dialog
        // calls this with force set to true.
        accountController.logIn(source, force)
    }

    /**
     * Shows user profile.
     */
    override fun showUserProfile() {
        // Logs the click before opening the page, so the event is recorded even if loading the
        // token takes time or fails.
        mapStats.logButtonClicked("Můj profil")
        openWebView(activity.getString(R.string.menu_my_profile), PROFILE_URL)
    }

    override fun showAccountOptions() {
    }

    override fun showAccountSelection() {
    }

    /**
     * Offers two choices for an account whose authorization failed: log in again with force set to
     * true, or log out that specific account.
     */
    override fun showAccountUnauthorized(account: IAccount, source: IUiFlowController.LoginRequestSource) {
        MaterialAlertDialogBuilder(activity)
                .setTitle(account.accountName)
                .setMessage(R.string.sync_authorization_failed)
                .setPositiveButton(R.string.menu_login) { _, _ -> requestUserLogin(source, true) }
                .setNegativeButton(R.string.menu_logout) { _, _ -> accountController.logOut(account) }
                .show()
    }

    /**
     * Shows system report
     */
    override fun showSystemReport(report: SystemReport) {
        // The report contents are not passed on; this only logs the event and opens the community
        // page titled with the error-report string.
        mapStats.logSystemReportClickEvent()
        openWebView(activity.getString(R.string.reportErrorText), COMMUNITY_URL)
    }

    /**
     * Opens the Mapy.cz application if installed, otherwise its Google Play store page.
     */
    override fun openMapyApp() {
        // Uses the base class's mapActivity, which is the same activity the constructor casts to
        // MapActivity, as the context for the package manager, activity start and toast.
        val context = mapActivity
        val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=cz.obrirel.mapy"))
        // If the package is not installed, getLaunchIntentForPackage returns null and launchIntent
        // becomes the store intent, so the first branch below then tries the store page.
        val launchIntent = context.packageManager.getLaunchIntentForPackage("cz.obrirel.mapy") ?: intent
        // Checks each intent before starting it so that a missing handler shows a toast instead of
        // a failed start. For example, with neither the app nor any VIEW handler present, both
        // checks fail and the toast appears.
        when {
            ContextUtils.checkActivityForIntent(context, launchIntent) -> context.startActivity(launchIntent)
            ContextUtils.checkActivityForIntent(context, intent) -> context.startActivity(intent)
            else -> Toast.makeText(context, R.string.notification_no_activity, Toast.LENGTH_SHORT).show()
        }

    }

    override fun showMigration(startType: IMigrationStats.MigrationStartType) {
        // Each call creates a fresh MigrationFragment for the given start type and a tag built
        // from TAG_MIGRATION.
        showContentFragment(MigrationFragment.createInstance(startType), createUniqueTag(TAG_MIGRATION))
    }

    override fun showReviewReaction(reviewId: Long, replyText: String, screenSource: String, reviewResultListener: ReviewResultListener) {
        TODO("Windy zatim nema recenze ani reakce na ne")
    }

    override fun showAppNews() {
        // Not used in windy app.
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun openWebView(title: String, url: String) {
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so obtaining the
        // token stays off the main thread and the coroutine is not tied to the activity's
        // lifecycle.
        GlobalScope.launch {
            // With no authorized account, headers is null and the page is opened without an
            // Authorization header.
            val headers = accountController.accountNotifier.authorizedAccount?.let { account ->
                val token = accountProvider.obtainAccessToken(account)
                hashMapOf("Authorization" to "Bearer $token")
            }
            // Fragment transactions and menu changes must run on the main thread, hence the switch
            // before touching the UI.
            withContext(Dispatchers.Main) {
                // The fragment is shown only inside the callback of closeMenuWithAction, and the
                // value that callback receives is forwarded as showContentFragment's third
                // argument.
                closeMenuWithAction {
                    showContentFragment(
                            WindyWebFragment.createInstance(
                                    title,
                                    url,
                                    headers
                            ), createUniqueTag(TAG_WEB_VIEW),
                            it
                    )
                }
            }
        }
    }
}
