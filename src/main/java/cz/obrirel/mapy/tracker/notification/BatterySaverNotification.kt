/*
 * Posts and cancels a single battery-saver alert on the alerts channel. The notification getter
 * refills one shared builder with the saver title and message on each read and builds from it.
 * show() posts that result under id, and hide() cancels it by the same id.
 */
package cz.obrirel.mapy.tracker.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.NotificationChannelType

/**
 * Handles notification related to battery saver.
 */
class BatterySaverNotification(private val context: Context) : IBatterySaverNotification {

    /**
     * Both show() and hide() use this id, so a second show() replaces the posted alert rather than
     * adding another.
     */
    override val id: Int = 9

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    private var notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_ALERTS.getRegisteredChannelId(context))

    /**
     * Each read sets every field again on the same builder and builds a new Notification, so
     * earlier values never carry over.
     */
    override val notification: Notification get() {
        val contentText = context.getText(R.string.battery_saver_dialog_message)
        notificationBuilder.apply {
            setContentTitle(context.getText(R.string.battery_saver_dialog_title))
            // The message also goes into BigTextStyle so it can expand past the single collapsed
            // line.
            setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            setContentText(contentText)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_tracker_distance)
            setCategory(Notification.CATEGORY_SERVICE)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setColor(context.resources.getColorCompat(R.color.color_mapy_accent))
        }

        return notificationBuilder.build()
    }

    override fun show() {
        this.notificationManager.notify(id, this.notification)
    }

    override fun hide() {
        this.notificationManager.cancel(id)
    }
}
