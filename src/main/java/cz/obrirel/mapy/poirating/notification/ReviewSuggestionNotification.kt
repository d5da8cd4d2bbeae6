/*
 * Builds and posts the review-suggestion notification for one review request event. The
 * notification getter creates a fresh Notification on every access. A tap opens the map activity,
 * two buttons send broadcasts for remind later and unknown place, and a dismiss intent is
 * attached. The notification id serves both as the system notification id and as every
 * PendingIntent request code. Because of this, show and the companion cancel must be given the
 * same id to replace or remove the notification.
 */
package cz.obrirel.mapy.poirating.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.poirating.data.ReviewRequest

class ReviewSuggestionNotification(val context: Context,
                                   val data: ReviewRequestData,
                                   val notificationId: Int):INotification {

    override val id: Int
        get() = notificationId

    override val notification: Notification
        get() {
            // A new ReviewRequest is built on each access from the data and the notification id,
            // and it is attached to all three intents under DATA_REVIEW_REQUEST.
            val reviewRequest = ReviewRequest(data, notificationId)

            // FLAG_ONE_SHOT lets each of these PendingIntents fire only once.
            val pendingIntent = PendingIntent.getActivity(context,
                    notificationId,
                    Intent(context, MapActivity::class.java).setAction("showReviewRequest").putExtra(DATA_REVIEW_REQUEST, reviewRequest),
                    PendingIntent.FLAG_ONE_SHOT)

            // The two broadcasts share a receiver and a request code but differ in action. Intent
            // matching compares actions, so they remain separate PendingIntents instead of
            // overwriting each other.
            val pendingActionLater = PendingIntent.getBroadcast(context,
                    notificationId,
                    Intent(context, NotificationActionReceiver::class.java).setAction("reviewRequestLater").putExtra(DATA_REVIEW_REQUEST, reviewRequest),
                    PendingIntent.FLAG_ONE_SHOT)

            val pendingActionUnknown = PendingIntent.getBroadcast(context,
                    notificationId,
                    Intent(context, NotificationActionReceiver::class.java).setAction("reviewRequestUnknownPlace").putExtra(DATA_REVIEW_REQUEST, reviewRequest),
                    PendingIntent.FLAG_ONE_SHOT)

            val dismissIntent = NotificationDismissedReceiver.createOnDismissedIntent(context, NotificationType.ReviewRequestNotification(reviewRequest.eventId, reviewRequest.poi), notificationId)

            val title = context.getString(R.string.review_suggestion_notification_title, reviewRequest.poi.title)
            val message = context.getString(R.string.review_suggestion_notification_message)

            val actionRate = NotificationCompat.Action(0, context.getString(R.string.review_suggestion_notification_action_rate), pendingIntent)
            val actionLater = NotificationCompat.Action(0, context.getString(R.string.review_suggestion_notification_action_later), pendingActionLater)
            val actionUnknown = NotificationCompat.Action(0, context.getString(R.string.review_suggestion_notification_action_unknown_place), pendingActionUnknown)


            // The channel id is resolved from the ratings channel type using the context.
            val builder = NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_RATINGS.getRegisteredChannelId(context))
            builder.run {
                setContentTitle(title)
                setContentText(message)
                setSmallIcon(R.drawable.ic_notification_poi)
                color = ResourcesCompat.getColor(context.resources, R.color.notification_suggestion, context.theme)
                // Auto-cancel removes the notification when its content is tapped; the delete
                // intent fires when the user dismisses it.
                setAutoCancel(true)
                setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setOngoing(false)
                setContentIntent(pendingIntent)
                setDeleteIntent(dismissIntent)

                // Buttons appear in the order they are added: rate, later, unknown place.
                addAction(actionRate)
                addAction(actionLater)
                addAction(actionUnknown)
            }

            return builder.build()
        }

    fun show() {
        val notificationManager = NotificationManagerCompat.from(context)
        // Reading notification builds it at this point; posting again with the same id replaces
        // the existing notification.
        notificationManager.notify(id, notification)
    }

    companion object {
        const val DATA_REVIEW_REQUEST = "review_request"

        /**
         * Removes whatever notification is posted under this id; the revoke handler calls it with
         * the id from its push.
         */
        fun cancel(context: Context, notificationId: Int) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }
}
