/*
 * Turns an incoming push payload into a review-suggestion notification for the signed-in user. The
 * payload must carry a user id, a notification id and an event id. The event is fetched through
 * the review request provider for the active account. On success an impression is recorded in the
 * stats, and then the notification is shown under the payload's notification id, the same id the
 * revoke handler cancels by. Missing ids and failed event loads are reported to Crashlytics, while
 * a missing account, disabled notifications or a user mismatch end with at most a log line.
 */
package cz.obrirel.mapy.poirating.notification

import android.content.Context

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.kexts.logW
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.notification.INotificationHandler
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats

class ReviewRequestNotificationHandler(private val context: Context,
                                       private val accountProvider: IAccountProvider,
                                       private val reviewRequestProvider: IReviewRequestProvider,
                                       private val reviewRequestStats: IReviewRequestStats) : INotificationHandler {


    override suspend fun onNotificationReceived(title: String?, message: String?, data: Map<String, String?>?) {
        logD("New notification: $data")

        data ?: return

        // A missing key becomes -1, which the check below treats as invalid data.
        val userId = data["szn_user_id"]?.toInt() ?: -1
        val nid = data["szn_nid"]?.toInt() ?: -1
        val eventId = data["szn_event_id"]?.toLong() ?: -1

        if (userId == -1 || nid == -1 || eventId == -1L) {
            logE("invalid push notification data $data")
            val exception = Exception("invalid push notification data $data")
            Crashlytics.logException(exception)
            return
        }

        val account = accountProvider.loadActiveAccount() ?: return

        if (reviewRequestProvider.isNotificationsEnabled(account).not()) {
            logD("review notifications disabled")
            return
        }

        // The notification is shown only when the push targets the account currently active on the
        // device.
        if (account.userId == userId) {
            logD("Account found: ${account.userId}")
            reviewRequestProvider.getEvent(eventId, account.toNative()).let { result ->

                result.onSuccess {
                    reviewRequestStats.logNotificationImpress(it.poi.toPoiDescription().reviewRequestSignal)
                    ReviewSuggestionNotification(context, it, nid).show()
                }

                result.onFailure {
                    logE("get review request event failed $it for account ${account.accountName}");
                    Crashlytics.logException(it)
                }
            }
        } else {
            logW("Account is not selected")
        }
    }
}
