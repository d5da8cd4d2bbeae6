/*
 * Backs the app's side menu by exposing observable state for data binding and turning menu clicks
 * into navigation, stats events, settings writes or external intents. The observable state covers
 * account panel visibility, user info and avatar, tracker state, theme and debug flags, and the
 * review badge count. User data flows from the active account through an authorization check into
 * a liveData builder. That builder first emits a placeholder made from the account name, then the
 * profile loaded from the provider. Exporting the my-maps database runs on the app scope, sets a
 * progress flag around the copy and then offers the file through a share sheet.
 */
package cz.obrirel.mapy.appmenu.viewmodel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuViewModel(
        private val context: Context,
        private val accountController: IAccountController,
        private val flowController: IUiFlowController,
        private val mapStats: IMapStats,
        private val userInfoProvider: IUserInfoProvider,
        private val appSettings: IAppSettings,
        trackerViewModel: ITrackerViewModel,
        private val myMapsDbFileExporter: Provider<MyMapsDbFileExporter>,
        private val migrationProvider: IWindyMigrationProvider,
        private val appScope: CoroutineScope,
        private val reviewRequestProvider: IReviewRequestProvider
) : BaseObservable(), IMenuViewModel {

    private val accountContentVisible = ObservableBoolean(false)
    /**
     * With no active account this reports true, so a signed-out state is never shown as
     * unauthorized. Otherwise it follows the account's own authorization LiveData and switches
     * source whenever the active account changes.
     */
    private val isUserAuthorized = accountController.accountNotifier.activeAccount.switchMap { account ->
        if (account != null) accountController.accountNotifier.isActiveAccountAuthorized else MutableLiveData(true)
    }

    /**
     * The account is read from activeAccount's current value rather than passed through the
     * switch. Each recomputation therefore uses whatever account is active at the moment
     * isUserAuthorized emits.
     */
    private val userInfo = isUserAuthorized().switchMap { isAuthorized ->
        val account = accountController.accountNotifier.activeAccount.value
        liveData {
            withContext(Dispatchers.IO) {
                // The migration check runs on every recomputation, including when no account is
                // active, and before anything is emitted.
                migrationProvider.checkMigration(account)
            }

            if (account == null) {
                emit(null)
                return@liveData
            }

            // Emits a placeholder right away so the menu shows a name before the network load. For
            // an account name "abc@host" the display name becomes "abc". A name without "@" is
            // used whole. The avatar URL is left empty.
            emit(UserInfo(account.accountName.split("@")[0], account.accountName, "", false))

            // Unauthorized accounts keep the placeholder, because the full profile is loaded only
            // when authorized.
            if (isAuthorized) {
                try {
                    withContext(Dispatchers.IO) {
                        // A failure is logged to Crashlytics and swallowed, so the placeholder
                        // stays as the last emitted value.
                        emit(userInfoProvider.loadUserInfo(account))
                    }
                } catch (ex: Exception) {
                    Crashlytics.logException(ex)
                }
            }
        }
    }

    /**
     * A signed-in user gets the URL avatar combined with the logged-in icon, while a null user
     * gets only the logged-out icon.
     */
    private val avatar = userInfo.map { user ->
        if (user != null) {
            CompositeImageSource(UrlImageSource(user.avatarUrl), ResourceImageSource(R.drawable.ic_user_loggedin, ImageView.ScaleType.CENTER_INSIDE))
        } else ResourceImageSource(R.drawable.ic_user_loggedout, ImageView.ScaleType.CENTER_INSIDE)
    }

    private val mymapsExportInProgress = MutableLiveData<Boolean>()

    private val trackerStopped = trackerViewModel.state.map {
        // A null tracker state counts as stopped, so the menu treats "no state yet" like an idle
        // tracker.
        it == null || it == TrackerState.STOPPED
    }

    private val isDarkModeEnabled = appSettings.isDarkThemeActive()

    private val isWindyMigrated = migrationProvider.isWindyMigrated

    private val unreadReviewRequestCount = reviewRequestProvider.unreadReviewRequestCount

    override fun getAccountContentVisible() = accountContentVisible

    /**
     * This is a synchronous read, so it returns false until the account LiveData holds a value.
     */
    override fun isLoggedIn() = accountController.accountNotifier.activeAccount.value != null

    override fun isUserAuthorized() = isUserAuthorized

    override fun getUserInfo() = userInfo

    override fun getAvatar() = avatar

    override fun getDebugUtilsVisible() = appSettings.isDebugEnabled

    override fun getMymapsExportInProgress() = mymapsExportInProgress

    override fun getTrackerStopped() = trackerStopped

    override fun isDarkModeEnabled() = isDarkModeEnabled

    override fun isAutoDriveEnabled() = appSettings.isAutoDriveEnabled

    override fun isWindyMigrated() = isWindyMigrated

    override fun getUnreadReviewRequestCount() = unreadReviewRequestCount

    override val isAdminLoggedDebug: LiveData<Boolean?> = appSettings.isAdminLoggedDebug()

    override fun logIn() {
        accountController.logIn(IUiFlowController.LoginRequestSource.Menu)
    }

    override fun logOut() {
        // Only an authorized account is logged out. The account panel is closed in every case.
        val auth = accountController.accountNotifier.authorizedAccount
        if (auth != null)
            accountController.logOut(auth)

        accountContentVisible.set(false)
    }

    override fun toggleContent() {
        // When signed out, a tap starts the login flow instead of expanding the panel.
        if (isLoggedIn()) {
            accountContentVisible.set(!accountContentVisible.get())
        } else
            accountController.logIn(IUiFlowController.LoginRequestSource.Menu)
    }

    override fun openMyProfile() {
        flowController.showUserProfile()
    }

    override fun openAbout() {
        flowController.showAbout()
    }

    override fun openOfflineCatalogue() {
        flowController.showCatalogue()
    }

    override fun openMyMaps() {
        mapStats.logOpenMyMapsClick()
        flowController.showMyMaps()
    }

    override fun openRoutePlanner() {
        flowController.showRoutePlanner()
    }

    override fun openTripPlanner() {
        flowController.showTripPlanner()
    }

    override fun openSystemReport() {
        // The report opens from the menu with empty text fields and a zero numeric value.
        flowController.showSystemReport(SystemReport(ReportSource.Menu, "", "", 0L))
    }

    override fun openFirstAid() {
        flowController.showFirstAidList()
    }

    override fun openFacebook() {
        mapStats.logFacebookClick()
        openApp(R.string.link_facebook_web, R.string.link_facebook_app)
    }

    override fun openInstagram() {
        mapStats.logInstagramClick()
        openApp(R.string.link_instagram_app)
    }

    override fun openTwitter() {
        mapStats.logTwitterClick()
        openApp(R.string.link_twitter)
    }

    override fun openTrackerDebugger() {
        flowController.showTrackerDebugger()
    }

    override fun exportMyMapsDatabase() {
        // Sharing needs an Activity context. Any other context makes this a no-op, and the
        // progress flag is never set.
        val activity = context as? Activity ?: return
        appScope.launch(Dispatchers.Main) {
            mymapsExportInProgress.value = true

            // Any failure while copying becomes null, so the code below still clears the progress
            // flag and just skips sharing.
            val dstFile = try {
                async {
                    myMapsDbFileExporter.get().copyToDownloadFolder()
                }.await()
            } catch (ex: Exception) {
                logE("My maps db export failed: $ex")
                null
            }

            // The flag is cleared before sharing, on both success and failure, so the spinner
            // never waits for the share sheet.
            mymapsExportInProgress.value = false

            if (dstFile != null) {
                try {
                    // The file is exposed through the app's FileProvider authority, which is read
                    // from resources.
                    val uri = FileProvider.getUriForFile(activity, context.getString(R.string.map_file_provider), dstFile)
                    val intent = ShareCompat.IntentBuilder(activity).setStream(uri)
                            .setSubject("Export databaze Moje Mapy")
                            .setText("Ahoj, posilam export Mych map.").intent
                    // The URI is set as data and granted read permission so the receiving app can
                    // open it through the provider.
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no app can handle the share intent, a failure toast is shown instead. An
                    // exception while building the intent shows the same toast.
                    if (ContextUtils.checkActivityForIntent(activity, intent)) {
                        ContextUtils.startActivity(activity, intent)
                    } else Toast.makeText(activity, R.string.mymaps_export_failed, Toast.LENGTH_SHORT).show()
                } catch (ex: Exception) {
                    Toast.makeText(activity, R.string.mymaps_export_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun startTracker() {
        mapStats.logTrackerMenuPrestartClickEvent()
        flowController.showTrackerPrestartDialog("menu")
    }

    override fun openTracker() {
        mapStats.logButtonClicked("menu_tracker_open_dashboard")
        flowController.showTrackerOverview()
    }

    override fun setDarkModeEnabled(enabled: Boolean) {
        appSettings.setDarkThemeActive(enabled)
    }

    override fun setAdminLoggedDebug(enabled: Boolean) {
        // Writes straight into the settings LiveData. Setting value this way must happen on the
        // main thread.
        appSettings.isAdminLoggedDebug().value = enabled
    }

    override fun setAutoDriveEnabled(enabled: Boolean) {
        // This is a plain property write, unlike the admin flag, which goes through its LiveData.
        appSettings.isAutoDriveEnabled = enabled
    }

    override fun openAppSettings() {
        flowController.showAppSettings()
    }

    override fun checkMyMapsBadgeCount() {
        // Only triggers a recount. The new number reaches the badge through
        // unreadReviewRequestCount.
        reviewRequestProvider.checkUnreadReviewRequests()
    }

    /**
     * By default the app link is the web link. So for Instagram and Twitter the same resource is
     * tried as an intent first and then handed to the flow controller as a web link.
     */
    private fun openApp(@StringRes webLinkRes: Int, @StringRes appLinkRes: Int = webLinkRes) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(appLinkRes)))
        try {
            context.startActivity(intent)
        } catch (t: ActivityNotFoundException) {
            // No app handles the link, open the web link instead
            flowController.openWebLink(webLinkRes)
        }
    }
}
