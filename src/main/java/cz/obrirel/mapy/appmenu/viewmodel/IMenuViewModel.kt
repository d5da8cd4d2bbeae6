package cz.obrirel.mapy.appmenu.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.imgloading.model.IImageSource

import kotlinx.coroutines.flow.StateFlow

/**
 * State and actions behind the menu drawer: account, tracker, debug tools, social links and
 * display settings.
 */
interface IMenuViewModel : IViewModel {

    /**
     * Provides the user avatar.
     */
    fun getAvatar(): LiveData<IImageSource>

    /**
     * Provides information about logged user.
     */
    fun getUserInfo(): LiveData<UserInfo?>

    /**
     * Provides the logged in status.
     */
    fun isUserAuthorized(): LiveData<Boolean>

    /**
     * Tells the view whether some content of the account section is visible.
     */
    fun getAccountContentVisible(): ObservableBoolean

    fun openAppSettings()

    fun openMyMaps()

    fun openOfflineCatalogue()

    fun openRoutePlanner()

    fun openTripPlanner()

    fun openSystemReport()

    fun openAbout();

    fun openFirstAid()

    fun openMyProfile()

    /**
     * Tells the view model to login the user.
     */
    fun logIn()

    /**
     * Returns the current login state.
     */
    fun isLoggedIn(): Boolean

    /**
     * Tells the view model to logout the user.
     */
    fun logOut()

    /**
     * Toggles the content of the account section.
     */
    fun toggleContent()

    fun getTrackerStopped(): LiveData<Boolean>

    val isAdminLoggedDebug: LiveData<Boolean?>

    fun openTracker()

    fun startTracker()

    fun openTrackerDebugger()

    fun setAdminLoggedDebug(set: Boolean)

    fun openFacebook()

    fun openInstagram()

    fun openTwitter()

    /**
     * This is a plain value rather than an observable, so later changes are not pushed to a bound
     * view.
     */
    fun getDebugUtilsVisible(): Boolean

    /**
     * MenuDrawerView shows a blocking progress dialog while this is true, and dismisses it on
     * false or null.
     */
    fun getMymapsExportInProgress(): LiveData<Boolean?>

    fun getUnreadReviewRequestCount(): StateFlow<Long>

    fun checkMyMapsBadgeCount()

    fun exportMyMapsDatabase()

    fun setDarkModeEnabled(enabled: Boolean)

    fun isDarkModeEnabled(): Boolean

    fun setAutoDriveEnabled(enabled: Boolean)

    fun isAutoDriveEnabled(): Boolean

    /**
     * A StateFlow always holds a current value, unlike the nullable LiveData fields above.
     */
    fun isWindyMigrated(): StateFlow<Boolean>
}
