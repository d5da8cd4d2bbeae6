/*
 * Receives the broadcast sent when a review request notification is dismissed. It records the
 * close in the review request statistics and reports the event id to the provider. The companion
 * builds the broadcast PendingIntent that parcels a NotificationType under the extra key that
 * onReceive reads back. Hilt injects both dependencies during super.onReceive.
 */
package cz.obrirel.mapy.poirating.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Handles review request notification dismissal.
 * @see NotificationType
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {

    @Inject
    lateinit var reviewRequestProvider: IReviewRequestProvider

    @Inject
    lateinit var reviewRequestStats: IReviewRequestStats

    override fun onReceive(context: Context, intent: Intent) {
        // This call must come first because the generated Hilt base class performs injection here;
        // otherwise the lateinit fields would still be unset below.
        super.onReceive(context, intent)
        // An intent without the parcel is ignored.
        val type = intent.getParcelableExtra<NotificationType>(EXTRA_TYPE) ?: return

        when (type) {
            is NotificationType.ReviewRequestNotification -> {
                logD("notification with eventId ${type.eventId} dismissed")
                reviewRequestStats.logFlowClose(
                    0,
                    IReviewRequestStats.SuggestionCloseOrigin.CloseNotification,
                    IReviewRequestStats.TypePoi.Suggested,
                    type.poi.reviewRequestSignal,
                    IReviewRequestStats.ReviewRequestSection.Notification
                )
                // The dismissal is reported to the provider through confirmReviewRequestClicked
                // with the event id, after the statistics entry is logged.
                reviewRequestProvider.confirmReviewRequestClicked(type.eventId)
            }
        }
    }

    companion object {
        private const val EXTRA_TYPE = "NOTIFICATION_TYPE"

        fun createOnDismissedIntent(context: Context, data: NotificationType, requestCode: Int): PendingIntent {
            val intent = Intent(context, NotificationDismissedReceiver::class.java)
            intent.putExtra(EXTRA_TYPE, data)
            // With flags 0, an existing pending intent with an equal intent and the same request
            // code is returned unchanged, keeping its old extras. Distinct request codes are
            // therefore what keep each notification's data apart.
            return PendingIntent.getBroadcast(context.applicationContext, requestCode, intent, 0)
        }
    }
}
