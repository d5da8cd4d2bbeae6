/*
 * Builds the notification shown when sending a rating fails, with a retry action that fires the
 * supplied pending intent. The builder is made once per instance and configured again each time
 * the notification is read.
 */
package cz.obrirel.mapy.poirating.job

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

/**
 * Notification informing about a failed rating sending job
 *
 * @param context the context
 * @param errorIntent pending intent executed by the retry action
 */
class PoiRatingErrorNotification(
        val context: Context,
        val errorIntent: PendingIntent
) : INotification {

    /**
     * The id is fixed, so posting another failure replaces the earlier notification instead of
     * adding a second one.
     */
    override val id: Int
        get() = 8

    private val builder = NotificationCompat.Builder(
            context,
            NotificationChannelType.CHANNEL_OTHER.getRegisteredChannelId(context)
    )

    /**
     * Each read reapplies every setting to the shared builder and returns a newly built
     * Notification.
     */
    override val notification: Notification get() {
        with(builder) {
            setContentTitle(context.getText(R.string.rating_send_error_title))
            setContentText(context.getText(R.string.rating_send_error_message))
            // Tapping the notification dismisses it.
            setAutoCancel(true)
            setCategory("err")
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setColor(context.resources.getColorCompat(R.color.color_mapy_accent))
            setSmallIcon(R.drawable.ic_authorization_error)

            setOngoing(false)
            addAction(0, context.getString(R.string.txt_retry), errorIntent)
        }

        return builder.build()
    }
}
