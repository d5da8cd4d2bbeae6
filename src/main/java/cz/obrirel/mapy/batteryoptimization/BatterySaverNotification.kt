/*
 * Builds a system status-bar alert about battery saver on the registered alerts channel and posts
 * or removes it under one fixed id. Each instance creates a single builder and reuses it. Every
 * read of notification sets all fields again and builds a new Notification. show posts that
 * result, and hide cancels by the same id, so hide removes whatever show last posted.
 */
package cz.obrirel.mapy.batteryoptimization

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

class BatterySaverNotification(private val context: Context) : IBatterySaverNotification {
    /**
     * show and hide share this id, so a second show replaces the earlier alert rather than adding
     * another.
     */
    override val id: Int = INotification.ID_BATTERY_SAVER_DETECTED

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Created once per instance; the getter below rewrites every field before each build.
     */
    private var notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_ALERTS.getRegisteredChannelId(context))

    override val notification: Notification
        get() {
            // Title and text are read on each access rather than cached.
            val notificationTitle = context.getText(R.string.battery_saver_dialog_title)
            val notificationText = context.getText(R.string.battery_saver_dialog_message)

            notificationBuilder
                    .setContentTitle(notificationTitle)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                    .setContentText(notificationText)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_alert)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setColor(context.resources.getColorCompat(R.color.color_alert))
            return notificationBuilder.build()
        }

    override fun show() {
        notificationManager.notify(id, notification)
    }

    override fun hide() {
        notificationManager.cancel(id)
    }

}
