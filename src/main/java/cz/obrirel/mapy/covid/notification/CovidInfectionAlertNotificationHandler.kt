/*
 * Handles an infection alert: it saves the user as infected in the shared tracker state, then
 * reads a title and message from the JSON payload and shows them with CovidAlertNotification.
 */
package cz.obrirel.mapy.covid.notification

import android.content.Context

import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.notification.INotificationHandler

import org.json.JSONObject

class CovidInfectionAlertNotificationHandler(
	private val context: Context,
	private val covidTrackerState: IMutableCovidTrackerState) : INotificationHandler {

	companion object {
		private const val LOGTAG = "CovidInfectionHandler"
	}

	/**
	 * Stores the user as infected and shows an alert
	 * notification with the title and message from the data.
     */
	override suspend fun onNotificationReceived(
        messageType: String?,
        data: String?,
        uriMap: Map<String, String?>?
    ) {

        // Saved before parsing, so even a null or malformed payload still marks the user infected,
        // although no alert is shown then.
        covidTrackerState.saveInfectionInfo(CovidInfectionInfo(true, 0))

        var title: String? = null
		var message: String? = null
		try {
			val json = JSONObject(data ?: "")
			// optString returns the empty default for a missing key, so only an unparsable payload
			// reaches the catch block.
			title = json.optString("title", "");
			message = json.optString("message", "");
            CovidAlertNotification(context, title, message).show()
		} catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}
}
