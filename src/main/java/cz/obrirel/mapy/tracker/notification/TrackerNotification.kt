/*
 * Builds and updates one ongoing tracker notification under a fixed id. One
 * NotificationCompat.Builder is shared by all methods, so each update changes only its title,
 * action or text and keeps whatever earlier calls left in it. The notification getter must run
 * first: it applies the base look, the click intent and the pause intent, and sets isCreated.
 * Every view or text update is ignored until then, and again after clear. Each build adds
 * FLAG_NO_CLEAR so the user cannot swipe it away.
 */
package cz.obrirel.mapy.tracker.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.tracker.TrackerControllerService
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.utils.unit.ValueUnit

class TrackerNotification(
    private val context: Context
) : ITrackerNotification {

    /**
     * Every notify and cancel call uses this id, so each update replaces the same notification.
     */
    override val id = 4

    private val notificationManager = NotificationManagerCompat.from(context)
    private var notificationBuilder = NotificationCompat.Builder(
        context,
        NotificationChannelType.CHANNEL_TRACKER.getRegisteredChannelId(context)
    )

    /**
     * Set by the notification getter and reset by clear. It guards every method that posts an
     * update, so nothing is posted before the getter has built the notification.
     */
    private var isCreated = false
    /**
     * Formatted readings are kept between calls so a distance update can be combined with the last
     * duration, and the reverse. An empty string means no value.
     */
    private var distance = ""
    private var duration = ""

    /**
     * Null or any other state leaves the notification unchanged.
     */
    override fun setState(state: TrackerState?) {
        when (state) {
            TrackerState.STARTED -> setStartedView()
            TrackerState.PAUSED -> setPausedView()
            TrackerState.AUTOPAUSED -> setAutopausedView()
            else -> Unit
        }
    }

    override val notification: Notification get() {
        notificationBuilder
            .setContentTitle(context.getText(R.string.tracker_running))
            .setSmallIcon(R.drawable.ic_tracker)
            .setAutoCancel(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(context.resources.getColorCompat(R.color.color_mapy_accent))
            .setOngoing(true)

        val notificationClickIntent = Intent(context, MapActivity::class.java)
        notificationClickIntent.action = "showTrackerDetail"
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationClickIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(pendingIntent)

        val pauseIntent = PendingIntent.getService(
            context,
            0,
            TrackerControllerService.getPauseIntent(context),
            PendingIntent.FLAG_IMMUTABLE
        )
        // Removes actions left by earlier builds so only the pause action remains. Calling
        // addAction alone would append a second button.
        notificationBuilder.mActions.clear()
        notificationBuilder.addAction(
            R.drawable.ic_pause,
            context.getString(R.string.tracker_pause),
            pauseIntent
        )

        val notification = notificationBuilder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        // From here on, the view methods and text updates post to the manager.
        isCreated = true

        return notification
    }

    override fun setStartedView() {
        if (!isCreated) return

        val pendingIntent = PendingIntent.getService(
            context,
            0,
            TrackerControllerService.getPauseIntent(context),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Only the title and the action change here. The content text and intents set earlier stay
        // in the shared builder.
        notificationBuilder.setContentTitle(context.getText(R.string.tracker_running))
            .mActions.clear()
        notificationBuilder.addAction(
            R.drawable.ic_pause,
            context.getString(R.string.tracker_pause),
            pendingIntent
        )
        val notification = notificationBuilder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        notificationManager.notify(id, notification)
    }

    override fun setAutopausedView() {
        if (!isCreated) return

        val pendingIntent = PendingIntent.getService(
            context,
            0,
            TrackerControllerService.getPauseIntent(context),
            PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentTitle(context.getText(R.string.tracker_autopaused))
            .mActions.clear()
        notificationBuilder.addAction(
            R.drawable.ic_pause,
            context.getString(R.string.tracker_pause),
            pendingIntent
        )
        val notification = notificationBuilder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        notificationManager.notify(id, notification)
    }

    override fun setPausedView() {
        if (!isCreated) return

        // Paused is the only state whose button starts the tracker again instead of pausing it.
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            TrackerControllerService.getStartIntent(context),
            PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentTitle(context.getText(R.string.tracker_paused))
            .mActions.clear()
        notificationBuilder.addAction(
            R.drawable.ic_play,
            context.getString(R.string.tracker_resume),
            pendingIntent
        )
        val notification = notificationBuilder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        notificationManager.notify(id, notification)
    }

    override fun showTrackDistance(distance: ValueUnit?) {
        // For example, a reading with value 2.5 and unit km is kept as "2.5 km". A null reading
        // stores an empty string.
        this.distance = if (distance != null) "${distance.value} ${distance.unit}" else ""
        updateNotification()
    }

    override fun showTrackDuration(duration: ValueUnit?) {
        this.duration = if (duration != null) "${duration.value} ${duration.unit}" else ""
        updateNotification()
    }

    private fun updateNotification() {
        if (!isCreated) return

        // Text shows only when both readings are present, for example "2.5 km · 10 min". If either
        // reading is missing, the content text is cleared rather than showing one alone.
        val text = if (this.distance.isNotEmpty() && this.duration.isNotEmpty()) {
            "${this.distance} \u00B7 ${this.duration}"
        } else {
            ""
        }

        notificationBuilder.setContentText(text)
        val notification = notificationBuilder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        notificationManager.notify(id, notification)
    }

    override fun clear() {
        notificationManager.cancel(id)
        // Distance and duration are not reset, so later text updates reuse them until new readings
        // arrive.
        isCreated = false
    }
}
