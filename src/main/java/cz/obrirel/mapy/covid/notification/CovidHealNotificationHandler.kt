/*
 * Handles a received notification by saving the user's infection info as not infected in the
 * shared tracker state.
 */
package cz.obrirel.mapy.covid.notification

import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.notification.INotificationHandler

/**
 * Handler that stores the user as no longer infected
 * */
class CovidHealNotificationHandler(private val covidTrackerState: IMutableCovidTrackerState) : INotificationHandler{

    companion object {
        private const val LOGTAG = "CovidHealHandler"
    }

    override suspend fun onNotificationReceived(
        messageType: String?,
        data: String?,
        uriMap: Map<String, String?>?
    ) {

        // The message type, payload and uri map are not read, so any message routed here always
        // gives the same result.
        covidTrackerState.saveInfectionInfo(CovidInfectionInfo(false, 0))

    }

}
