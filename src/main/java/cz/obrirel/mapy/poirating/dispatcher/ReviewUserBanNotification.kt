/*
 * Builds and posts an error notification with a fixed title and message taken from string
 * resources. Like the send-failure notification, its getter builds a new Notification on every
 * read and show() posts it, but it has no expanded text style. Tapping opens MapActivity and
 * dismisses the notification.
 */
package cz.obrirel.mapy.poirating.dispatcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

/**
 * Reports user has been banned.
 */
class ReviewUserBanNotification(
    val context: Context
) : INotification {

    /**
     * This id differs from the send-failure notification's 8, so both can be on screen together.
     * Posting this one again replaces the earlier copy.
     */
    override val id: Int = 13

    override val notification: Notification
        get() {
            val pendingIntent = PendingIntent.getActivity(
                context, 0, Intent(
                    context, MapActivity::class.java
                ), PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The title string is the same one the send-failure notification uses; only the
            // message differs.
            val title = context.getString(R.string.rating_send_rating_fail)

            val message = context.getString(R.string.rating_send_failed_ban)

            val builder = NotificationCompat.Builder(
                context,
                NotificationChannelType.CHANNEL_RATINGS.getRegisteredChannelId(context)
            )
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification_poi)
                .setColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.notification_fail,
                        context.theme
                    )
                )
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setContentIntent(pendingIntent)

            return builder.build()
        }

    /**
     * Each call rebuilds the notification through the getter before posting it.
     */
    fun show() {
        val mNotifyMgr = NotificationManagerCompat.from(context)
        // Display notification.
        mNotifyMgr.notify(id, notification)
    }
}
