/*
 * Offers the user a one-off dialog about a tracker paused for a long time, at most once per 24
 * hours across launches. Lifecycle callbacks drive it. onResume starts a 5-second timer when
 * allowed, and onPause cancels it. When the timer fires, it shows the dialog only if the tracker
 * is still paused for long. Any back-stack change cancels the timer and disables checking for the
 * rest of this instance's life. The dialogTimer handle, the checkAllowed flag and the persisted
 * lastTrackerStateCheck together decide whether a timer may start.
 */
package cz.obrirel.mapy.tracker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.rx.Rx
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.controller.ITrackerController
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DialogTrackerStateChecker(
    private val activity: AppCompatActivity,
    private val trackerController: ITrackerController,
    private val mapStats: IMapStats,
    private val flowController: IUiFlowController,
    private val appSettings: IAppSettings
) : ITrackerStateChecker, IUiFlowController.IUiFlowChangeObserver {

    companion object {
        const val DIALOG_DELAY = 5000L
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        val CHECK_INTERVAL = 24 * 60 * 60 * 1000
    }

    private var dialogTimer: Disposable? = null
    /**
     * Java callers see the getter as isCheckAllowed(). Only this class can change it.
     */
    @get:JvmName("isCheckAllowed")
    var checkAllowed: Boolean = true; private set
    val isDialogTimerCreated
        get() = dialogTimer != null

    /**
     * Registers for back-stack changes so that navigation suppresses the check.
     */
    init {
        flowController.addUiFlowChangeObserver(this)
    }

    override fun cancel() {
        dialogTimer?.dispose()
        dialogTimer = null
    }

    override fun onResume(owner: LifecycleOwner) {
        if (canStartDialogTimer()) {
            startDialogTimer()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        cancel()
    }

    override fun onBackStackChanged() {
        cancel()
        checkAllowed = false
    }

    /**
     * Requires that no timer is pending and that checking is still allowed. It also needs the last
     * check to be older than a day. Example: with the last check at T, this is true only once now
     * exceeds T + 86,400,000.
     */
    fun canStartDialogTimer(): Boolean {
        return dialogTimer == null &&
                checkAllowed &&
                appSettings.lastTrackerStateCheck < System.currentTimeMillis() - CHECK_INTERVAL
    }

    /**
     * The timer ticks on the computation scheduler, and the result is handled on the main thread,
     * where the dialog must be built.
     */
    fun startDialogTimer() {
        dialogTimer = Flowable
            .timer(DIALOG_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Rx.schedulers.computation())
            .onBackpressureLatest()
            .observeOn(Rx.schedulers.mainThread())
            .safeSubscribe({
                // The handle is cleared and checking disabled before the tracker test. This way
                // each instance fires at most once whatever the outcome.
                dialogTimer = null
                checkAllowed = false
                if (trackerController.isPausedForLongTime()) {
                    // The timestamp is saved only when the dialog is actually shown. A tracker
                    // that is not paused long leaves the daily window open for a later instance.
                    appSettings.lastTrackerStateCheck = System.currentTimeMillis()
                    showDialog()
                }
            }, {}, {})
    }

    private fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.tracker_checker_title)
            .setMessage(R.string.tracker_checker_message)
            .setPositiveButton(R.string.dialog_continue) { _, _ ->
                mapStats.logButtonClicked("button_pausedTrackerDialogContinue")
                flowController.showTrackerOverview()
            }
            .setNegativeButton(R.string.tracker_stop) { _, _ ->
                mapStats.logButtonClicked("button_pausedTrackerDialogDismiss")
                trackerController.dismissTrack()
            }
            .setCancelable(false)
            .show()
            .setCanceledOnTouchOutside(false)
    }
}
