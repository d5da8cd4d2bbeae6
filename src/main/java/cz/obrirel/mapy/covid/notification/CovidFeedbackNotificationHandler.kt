/*
 * Turns a received JSON payload into a notification that opens MapActivity with the action
 * "covidFeedback" and the payload's url as the intent data. The payload is parsed in
 * onNotificationReceived and, only if it is fully valid, passed to showNotification, which builds
 * the notification and posts it.
 */
package cz.obrirel.mapy.covid.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.notification.INotificationHandler

import org.json.JSONObject

/**
 * Handler showing a notification built from the title, message, button label and url in the received data
 * */
class CovidFeedbackNotificationHandler(private val context: Context) : INotificationHandler {

    /**
     * The message type and uri map are ignored. A null payload parses as an empty string and
     * throws a JSONException. A missing title, message, button or url key also throws in
     * getString, so nothing is shown and the exception is only logged.
     */
    override suspend fun onNotificationReceived(
        messageType: String?,
        data: String?,
        uriMap: Map<String, String?>?
    ) {

        try {
            val json = JSONObject(data ?: "")
            val title = json.getString("title")
            val message = json.getString("message")
            val button = json.getString("button")
            val url = json.getString("url")
            showNotification(title, message, button, url)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

    }

    private fun showNotification(title: String, message: String, buttonLabel: String, url: String) {
        // The url goes into the intent data so MapActivity can read it from the intent it
        // receives.
        val intent = Intent(context, MapActivity::class.java).setAction(
            "covidFeedback"
        ).setData(Uri.parse(url))
        val pendingIntent =
            PendingIntent.getActivity(
                context, 0,
                intent, 0
            )
        val builder =
            NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_OTHER.getRegisteredChannelId(context))
        builder.color =
            ResourcesCompat.getColor(context.resources, R.color.color_mapy_accent, context.theme)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setContentIntent(pendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setSmallIcon(R.drawable.ic_info)
        builder.setAutoCancel(true)
        builder.setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setOngoing(false)
        // The button label comes from the payload and the button fires the same intent as tapping
        // the notification.
        builder.addAction(NotificationCompat.Action(0, buttonLabel, pendingIntent))
        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id means each new feedback notification replaces the previous one.
        notificationManager.notify(INotification.ID_COVID_FEEDBACK, builder.build())
    }
}
