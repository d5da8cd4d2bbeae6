/*
 * Receives Firebase messages and tokens and forwards them to PushNotificationManager. A new token
 * is stored before registrations are rechecked, so the check sees it. Each message is logged, then
 * routed by its category key. A non-empty category goes to the manager's general handler.
 * Otherwise the message must carry messageId and templateId, or it is logged as invalid and
 * dropped.
 */
package cz.obrirel.mapy.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.logger.DebugMessageEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {

    companion object {
        private const val LOGTAG = "PushNotificationService"

        private const val DATA_KEY_CATEGORY = "szn_category"
    }

    @Inject
    lateinit var eventLogger: DebugEventLogger

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    override fun onNewToken(token: String) {
        logD("on new token obtained $token")

        pushNotificationManager.firebaseToken = token
        pushNotificationManager.checkRegistrations()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        eventLogger.logEvent(DebugMessageEvent("Push notify", data.toString()))

        val category = data[DATA_KEY_CATEGORY]
        if (!category.isNullOrEmpty()) {
            pushNotificationManager.onMessageReceived(category, data)
        } else {
            val messageId = data["messageId"]
            val templateId = data["templateId"]
            val templateData = data["templateData"]

            // templateData may be missing; only the two ids are required before forwarding.
            if (messageId.isNullOrEmpty() || templateId.isNullOrEmpty()) {
                Log.e(LOGTAG, "Message is not valid: $messageId -  $templateId - $templateData")
            } else {
                pushNotificationManager.onCovidMessageReceived(messageId, templateId, templateData)
            }
        }
    }
}
