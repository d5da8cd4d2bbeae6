/*
 * Dispatches a received push notification to a handler chosen by its template id. A new handler is
 * built for each message, with only the injected dependencies it needs. A null template id, or one
 * that matches no companion constant, gives no handler, and the notification is ignored silently.
 */
package cz.obrirel.mapy.notification

import android.app.Application
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.covid.notification.CovidFeedbackNotificationHandler
import cz.obrirel.mapy.covid.notification.CovidHealNotificationHandler
import cz.obrirel.mapy.covid.notification.CovidInfectionAlertNotificationHandler
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.notification.ReviewRequestNotificationHandler
import cz.obrirel.mapy.poirating.notification.ReviewRequestRevokeNotificationHandler
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import javax.inject.Inject

/**
 * Implements INotificationHandler itself, so it can stand wherever a single handler is expected
 * while delegating per template.
 */
class NotificationHandlerSwitch @Inject constructor(
        private val application: Application,
        private val covidTrackerState: IMutableCovidTrackerState,
        private val accountProvider: IAccountProvider,
        private val reviewRequestProvider: IReviewRequestProvider,
        private val reviewRequestStats: IReviewRequestStats
) : INotificationHandler {

    /**
     * Template id strings matched exactly against the incoming payload's template id.
     */
    companion object {

        const val TEMPLATE_COVID_FEEDBACK = "covid_feedback"

        const val TEMPLATE_COVID_INFECTION_NEGATIVE = "covid_infection_negative"

        const val TEMPLATE_COVID_INFECTION_ALERT = "covid_infection_alert"

        const val TEMPLATE_REVIEW_REQUEST = "review"

        const val TEMPLATE_REVIEW_REQUEST_REVOKE = "revoke_review"
    }

    override suspend fun onNotificationReceived(templateId: String?, messageId: String?, templateData: Map<String, String?>?) {
        val handler = when (templateId) {
            // The negative result stores the user as not infected; the alert stores infected and shows its notification.
            TEMPLATE_COVID_INFECTION_NEGATIVE -> CovidHealNotificationHandler(covidTrackerState)
            TEMPLATE_COVID_INFECTION_ALERT -> CovidInfectionAlertNotificationHandler(application, covidTrackerState)
            TEMPLATE_COVID_FEEDBACK -> CovidFeedbackNotificationHandler(application)
            TEMPLATE_REVIEW_REQUEST -> ReviewRequestNotificationHandler(application, accountProvider, reviewRequestProvider, reviewRequestStats)
            TEMPLATE_REVIEW_REQUEST_REVOKE -> ReviewRequestRevokeNotificationHandler(application)
            else -> null
        }

        // The chosen handler receives the same template id, message id and data unchanged, so each
        // handler parses its own payload.
        handler?.onNotificationReceived(templateId, messageId, templateData)
    }
}
