/*
 * Builds and posts an error notification saying that reviews for one or more places could not be
 * sent. The notification getter builds a new Notification from the context and the pois list on
 * every read. show() reads it once and hands it to the notification manager under the fixed id.
 * Tapping the notification opens MapActivity and dismisses it.
 */
package cz.obrirel.mapy.poirating.dispatcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestData
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

/**
 * Reports failure to send a review.
 */
class ReviewSendFailedNotification(
    val context: Context,
    val pois: List<PoiReviewRequestData>
) : INotification {

    /**
     * Posting again with the same id replaces any notification of this class still on screen, so a
     * later failure overwrites an earlier one instead of stacking.
     */
    override val id = 8

    override val notification: Notification
        get() {
            // Tapping opens MapActivity. With FLAG_UPDATE_CURRENT, an existing matching pending
            // intent is reused instead of a second one being created.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, Intent(
                    context, MapActivity::class.java
                ), PendingIntent.FLAG_UPDATE_CURRENT
            )

            val title = context.getString(R.string.rating_send_rating_fail)

            // A single place shows its own title. Any other count, zero included, shows the plural
            // count text. For example, three places pass 3 both as the quantity and as the format
            // argument.
            val message = if (pois.size == 1) {
                pois.first().title
            } else {
                context.resources.getQuantityString(
                    R.plurals.rating_send_review_notification_places,
                    pois.size, pois.size
                )
            }

            val description = if (pois.size == 1) {
                pois.first().title
            } else {
                // The expanded text lists every title on its own line, so three places give three
                // lines. For an empty list it is an empty string.
                pois.joinToString(separator = System.lineSeparator()) { it.title }
            }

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
                .setOngoing(false).setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(description)
                )
                .setContentIntent(pendingIntent)

            return builder.build()
        }

    fun show() {
        val mNotifyMgr = NotificationManagerCompat.from(context)
        // Display notification.
        mNotifyMgr.notify(id, notification)
    }
}
