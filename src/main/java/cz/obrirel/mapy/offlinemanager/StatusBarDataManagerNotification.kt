/*
 * Shows the offline data manager's progress, result and mobile-data pause notices in the status
 * bar, all built from one shared NotificationCompat builder. The `notification` getter resets
 * progress throttling and builds an ongoing notification with a pause action and a tap target.
 * Progress, error and success calls then rebuild that notification under the same id. Error,
 * success and mobile-data paths remove the stored pause action, so the getter has to run first for
 * there to be an action to remove. The mobile-data notice uses a second id, so it can stay visible
 * while the main notification is cancelled.
 */
package cz.obrirel.mapy.offlinemanager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.crashlytics.Crashlytics

/**
 * Management of DataManager notification in the status bar
 */
class StatusBarDataManagerNotification(val context: Context) : IDataManagerNotification {

    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * This builder is shared by every method. Title, icon, flags and actions set in one call carry
     * over into every later build.
     */
    private val notificationBuilder = NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_DATA_MANAGER.getRegisteredChannelId(context))

    /**
     * Kept so that the finishing paths can take the pause action back out of the builder's action
     * list.
     */
    private var notificationAction: NotificationCompat.Action? = null

    /**
     * The -100.0 sentinel makes any real progress (0 to 100) differ by at least 1 from it. This
     * guarantees the first report after a reset is shown.
     */
    private var lastProgress = -100.0
    private var lastUpdateTime: Long = 0

    init {
        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.stat_sys_download)
    }

    override val id = TAG_DATA_MANAGER

    override val notification: Notification
        get() {
            // Resets throttling, so the first progress report after building this notification is
            // always posted.
            lastProgress = -100.0
            lastUpdateTime = 0
            notificationBuilder.setContentText(context.getString(R.string.datamanager_updating))
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setProgress(100, 0, true) // show as indeterminate progress
                    .setAutoCancel(false)
                    .setOngoing(true)

            val cancelServiceIntent = Intent(context, DataManagerService::class.java)
            cancelServiceIntent.action = "stopAllUpdates"
            val cancelPendingIntent = PendingIntent.getService(context, 0, cancelServiceIntent, 0)
            val action = NotificationCompat.Action(0, context.getString(R.string.txt_pause), cancelPendingIntent)
            notificationAction = action
            notificationBuilder.addAction(action)

            val notificationIntent = Intent(context, MapActivity::class.java)
            notificationIntent.action = "showAppComponentStatus"
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0)
            notificationBuilder.setContentIntent(pendingIntent)

            // create actual notification
            val notification = notificationBuilder.build()
            // FLAG_NO_CLEAR keeps the ongoing notification from being removed by the user's
            // clear-all.
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

            return notification
        }

    override fun notifyUpdateProgress(downloaded: Long, total: Long, indeterminate: Boolean) {
        val curTime = System.currentTimeMillis()
        // Gives a percentage, for example 512 of 2048 bytes gives 25.0. Zero or negative
        // downloaded yields 0.0 without dividing.
        val progress = if (downloaded > 0) downloaded.toDouble() / total * 100 else 0.0

        // not show progress if update is still showing old progress
        if (progress - lastProgress < UPDATE_NOTIFICATION_PROGRESS_INTERVAL && curTime - lastUpdateTime < UPDATE_NOTIFICATION_TIME_INTERVAL) {
            // Skips only when both limits fail, that is when progress grew by less than 1 point
            // and less than 1500 ms passed. For example, going from 25.0 at 0 ms to 25.5 at 1000
            // ms is skipped, but at 1600 ms it is posted. A drop in progress is throttled by time
            // alone.
            return
        }

        lastProgress = progress
        lastUpdateTime = curTime

        // Show percentage to the user
        notificationBuilder.setProgress(1000, (progress * 10).toInt(), indeterminate)
        // The progress bar above uses a maximum of 1000 with progress times 10, giving tenths of a
        // percent, so 25.5 becomes 255.
        notificationManager.notify(TAG_DATA_MANAGER, notificationBuilder.build())
    }

    override fun notifyUpdateError(errorCode: Int, errorMessage: String) {
        lastProgress = -100.0
        lastUpdateTime = 0

        // Code 2 maps to the connection text and codes 9 to 13 to the disk text. Every other code
        // gets the generic text.
        val errorText: String = when (errorCode) {
            2 -> context.getString(R.string.update_error_notification_connection)
            9, 10, 11, 12, 13 -> context.getString(R.string.update_error_notification_disk)
            else -> context.getString(R.string.update_error_notification_logic)
        }

        // Show progress as error
        notificationBuilder.setProgress(0, 0, false)
                .setAutoCancel(true)
                .setOngoing(false)
        notificationBuilder.setContentText(errorText)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
        // Done after clearing ongoing and setting auto-cancel, so the finished notice can be
        // dismissed and no longer offers a pause.
        notificationBuilder.mActions.remove(notificationAction)
        notificationManager.notify(TAG_DATA_MANAGER, notificationBuilder.build())

        // log error cause
        Crashlytics.logException(RuntimeException("Error in update process: $errorCode - $errorMessage"))
    }

    override fun notifyUpdateSuccess() {
        lastProgress = -100.0
        lastUpdateTime = 0

        // Show progress as completed
        notificationBuilder.setProgress(0, 0, false)
                .setAutoCancel(true)
                .setOngoing(false)
        notificationBuilder.setContentText(context.getText(R.string.txt_downloaded))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
        notificationBuilder.mActions.remove(notificationAction)
        notificationManager.notify(TAG_DATA_MANAGER, notificationBuilder.build())
    }

    override fun hideNotification() {
        // Cancels only the main id. The mobile-data notice stays until
        // hideUpdateCanceledOnMobileData is called.
        notificationManager.cancel(TAG_DATA_MANAGER)
        lastProgress = -100.0
        lastUpdateTime = 0
    }

    override fun notifyUpdateCanceledOnMobileData() {
        // Show notification to user
        notificationBuilder.setContentTitle(context.getText(R.string.app_name))
                .setSmallIcon(R.drawable.ic_download)
                .setContentText(context.getString(R.string.update_paused_mobile_data))
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)

        val notificationIntent = Intent(context, MapActivity::class.java)
        notificationIntent.action = "showAppComponentStatus"
        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.mActions.remove(notificationAction)
        val noMobileDataNotification = notificationBuilder.build()
        // Posted under its own id. Its icon, text and removed action remain in the shared builder
        // for later builds.
        notificationManager.notify(TAG_DATA_MANAGER_ERROR, noMobileDataNotification)
    }

    override fun hideUpdateCanceledOnMobileData() {
        notificationManager.cancel(TAG_DATA_MANAGER_ERROR)
    }

    companion object {

        private const val TAG_DATA_MANAGER = 1
        private const val TAG_DATA_MANAGER_ERROR = 2

        // Reporting consts -- minimal progress difference and minimal time for update of NotificationManager
        private const val UPDATE_NOTIFICATION_PROGRESS_INTERVAL = 1.0
        /**
         * In milliseconds, compared against the difference of System.currentTimeMillis values.
         */
        private const val UPDATE_NOTIFICATION_TIME_INTERVAL = 1500.0

        private const val ACTION_CANCEL_UPDATE = "cancelUpdate"

        private const val CL_UPDATE_ERROR = "updateError"
    }
}
