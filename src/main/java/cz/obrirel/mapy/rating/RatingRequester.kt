/*
 * Asks the user for a rating once enough launches have accumulated, coordinated across activity
 * lifecycle calls. onCreate counts the launch in shared preferences and may set the process-wide
 * MapApplication.ratingRequestPending flag. onResume consumes that flag and starts a delayed
 * timer. onPause or any user interaction disposes the timer and so drops the request. When the
 * timer fires on an unmetered connection, the dialog appears and a persisted "shown" flag stops
 * later launches from setting the request pending again.
 */
package cz.obrirel.mapy.rating

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.connectivity.ConnectionType
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RatingRequester(
    private val mapActivity: AppCompatActivity,
    private val connectivityService: IConnectivityService,
    private val flowController: FlowController,
    private val appSettings: IAppSettings
) : IRatingRequester {

    /**
     * Holds the running timer, or null when none is running. doFinally resets it after completion,
     * error or dispose.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreate() {
        val count = incrementLaunchCount()
        checkRatingRequestState(count)
    }

    /*
     * Here we check, if rating request is pending, and if so, we launch the timer,
     * which, after reaching the timeout, shows a rating request dialog
     */
    override fun onResume() {
        // The flag is cleared before the timer starts, so after onPause or an interaction cancels
        // the timer, a later onResume in the same process does not restart it.
        if (MapApplication.ratingRequestPending) {
            MapApplication.ratingRequestPending = false
            startTimer()
        }
    }

    /*
     * If user exits map activity, cancel rating request
     */
    override fun onPause() {
        timerDisposable?.dispose()
    }

    /*
     * If user interacts with the application before the timer fires,
     * cancel rating request
     */
    override fun onUserInteraction() {
        timerDisposable?.dispose()
    }

    private fun startTimer() {
        // The timer fires once after RATING_DIALOG_DELAY (5000 ms). Errors are logged via
        // Crashlytics instead of propagating.
        timerDisposable = Observable.timer(IRatingRequester.RATING_DIALOG_DELAY, TimeUnit.MILLISECONDS)
            .obsOnUI()
            .doFinally { timerDisposable = null }
            .safeSubscribe(
                {
                    // Connectivity is checked only when the timer fires. If the connection is not
                    // unmetered, nothing is shown and the shown flag stays false, so a later
                    // launch can request the dialog again.
                    if (isConnectedToWifi()) {
                        showDialog()
                    }
                },
                { throwable -> Crashlytics.logException(throwable) },
                {}
            )
    }

    /**
     * Only ConnectionType.Unmetered counts as Wi-Fi here.
     */
    private fun isConnectedToWifi(): Boolean = connectivityService.getCurrentConnectionType() == ConnectionType.Unmetered

    private fun showDialog() {
        // The shown flag is persisted before the dialog is displayed, whichever button is later
        // chosen. The neutral button only dismisses, and because the dialog is not cancelable, the
        // user must pick one of the three buttons.
        setRatingRequestShown(true)
        val appName = mapActivity.getString(R.string.app_name)

        AlertDialog.Builder(mapActivity)
            .setTitle(mapActivity.getString(R.string.rating_request_title, appName))
            .setMessage(R.string.rating_request_message)
            .setPositiveButton(R.string.rating_request_like) { _, _ -> goToStore() }
            .setNeutralButton(R.string.rating_request_dont_want_to_rate, null)
            .setNegativeButton(R.string.rating_request_dislike) { _, _ -> onDislikeSelected() }
            .setCancelable(false)
            .show()
    }

    private fun goToStore() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getStoreLink())
        }
        // The store link is opened only if some activity can handle the VIEW intent. Otherwise a
        // short toast is shown instead.
        if (ContextUtils.checkActivityForIntent(mapActivity, intent)) {
            mapActivity.startActivity(intent)
        } else {
            Toast.makeText(mapActivity, R.string.notification_no_activity, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getStoreLink(): String {
        return mapActivity.getString(R.string.url_google_play)
    }

    /**
     * Disliking opens a system report tagged with ReportSource.AppRating, with an empty message
     * and a fixed context string.
     */
    private fun onDislikeSelected() {
        val report = SystemReport(
            reportSource = ReportSource.AppRating,
            message = "",
            context = mapActivity.getString(R.string.rating_request_report_message)
        )
        flowController.showSystemReport(report)
    }

    /**
     * Increments launch count stored in shared preferences and returns it
     */
    private fun incrementLaunchCount(): Int {
        val preferences = MapApplication.getPreferences(mapActivity)
        // A missing key defaults to 0, so the first launch stores and returns 1.
        val launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1
        preferences.edit()
            .putInt(KEY_LAUNCH_COUNT, launchCount)
            .apply()
        return launchCount
    }

    private fun checkRatingRequestState(launchCount: Int) {
        val ratingRequestShown = hasRatingRequestBeenShown()
        // A null tracker setting counts as disabled. The request is held back while the tracker is
        // enabled but "covid_info_confirmed" has not been set.
        val isPendingCovidInfo = appSettings.isCovidTrackerEnabled.value == true &&
                !appSettings.getBoolPreference("covid_info_confirmed", false)

        // The Int count is compared against the Long MIN_LAUNCH_COUNT (50). For example, the 50th
        // launch gives 50 >= 50, which sets the request pending if it was never shown.
        if (launchCount >= IRatingRequester.MIN_LAUNCH_COUNT && !ratingRequestShown && !isPendingCovidInfo) {
            MapApplication.ratingRequestPending = true
        }
    }

    private fun hasRatingRequestBeenShown(): Boolean {
        return MapApplication.getPreferences(mapActivity).getBoolean(KEY_RATING_REQUEST_SHOWN, false)
    }

    private fun setRatingRequestShown(shown: Boolean) {
        MapApplication.getPreferences(mapActivity)
            .edit()
            .putBoolean(KEY_RATING_REQUEST_SHOWN, shown)
            .apply()
    }

    @Suppress("unused")
    private fun resetCounter() {
        // Setting the count back to 0 means another 50 launches are needed before the threshold is
        // reached again.
        MapApplication.getPreferences(mapActivity)
            .edit()
            .putInt(KEY_LAUNCH_COUNT, 0)
            .apply()
    }

    companion object {
        /**
         * Preference keys shared by the launch counter and the shown flag.
         */
        private const val KEY_LAUNCH_COUNT = "launchCount"
        private const val KEY_RATING_REQUEST_SHOWN = "ratingRequestShown"
    }
}
