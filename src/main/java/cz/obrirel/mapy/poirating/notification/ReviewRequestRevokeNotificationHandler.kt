/*
 * Removes a previously shown review-suggestion notification when a revoke push arrives, matching
 * it by the payload's notification id.
 */
package cz.obrirel.mapy.poirating.notification

import android.content.Context

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.notification.INotificationHandler

class ReviewRequestRevokeNotificationHandler(private val context: Context) : INotificationHandler {

    override suspend fun onNotificationReceived(title: String?, message: String?, data: Map<String, String?>?) {
        logD("Revoke notification: $data")

        data ?: return

        // A missing id yields -1, and cancel is still called with it.
        val nid = data["szn_nid"]?.toInt() ?: -1
        ReviewSuggestionNotification.cancel(context, nid)
    }
}
