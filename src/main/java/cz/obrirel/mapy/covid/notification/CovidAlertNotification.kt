/*
 * Builds and posts the covid alert notification from a given title and message. The notification
 * opens MapActivity with the action "covidAlert", shows the whole message in expanded form, and is
 * cancelled when tapped.
 */
package cz.obrirel.mapy.covid.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import cz.obrirel.libmapy.util.DrawableUtils
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

class CovidAlertNotification (
    private val context: Context,
    private val title: String,
    private val message: String) : INotification {

    /**
     * The id is fixed, so posting a new alert replaces the one already shown instead of adding
     * another.
     */
    override val id: Int
        get() {
            return INotification.ID_COVID_ALERT
        }

    override val notification: Notification get() {
        val intent = Intent(context, MapActivity::class.java)
        intent.action = "covidAlert"
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

        val builder =
            NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_ALERTS.getRegisteredChannelId(context))
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        // The drawable is converted to a bitmap because setLargeIcon takes a Bitmap.
        builder.setLargeIcon(DrawableUtils.drawableToBitmap(context.resources.getDrawable(R.drawable.ic_covid_infected, null)))
        builder.color = ResourcesCompat.getColor(context.resources, R.color.color_alert,
            context.theme)
        builder.setSmallIcon(R.drawable.ic_notification_alert)
        builder.setAutoCancel(true)
        builder.setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setOngoing(false)
        builder.setContentIntent(pendingIntent)
        // The button reuses the content intent, so tapping the button and tapping the notification
        // open the same screen.
        builder.addAction(
            NotificationCompat.Action(0, context.getString(R.string.covid_alert_notify_button), pendingIntent)
        )
        return builder.build()
    }

    fun show() {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(id, notification)
    }

}
