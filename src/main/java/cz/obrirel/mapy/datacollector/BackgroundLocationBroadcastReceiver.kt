/*
 * Receives batched location updates delivered as a broadcast, wraps each platform location in an
 * AnuLocation and hands the list to DataCollectorController on its single-threaded dispatcher,
 * where onBackgroundLocationChanged throttles and stores them.
 */
package cz.obrirel.mapy.datacollector

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import cz.obrirel.libmapy.location.AnuLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BackgroundLocationBroadcastReceiver : Hilt_BackgroundLocationBroadcastReceiver()
{
    companion object
    {
        const val ACTION_PROCESS_UPDATES = "cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver.ACTION_PROCESS_UPDATES"
    }

    @Inject
    lateinit var dataCollectorController: DataCollectorController

    override fun onReceive(context: Context?, intent: Intent?)
    {
        super.onReceive(context, intent)

        // Other actions, and intents that carry no LocationResult, are ignored, so the non-null
        // assertion below only runs after hasResult has confirmed a result.
        if (intent?.action == ACTION_PROCESS_UPDATES && LocationResult.hasResult(intent))
        {
            val locations = LocationResult.extractResult(intent)!!.locations
            val anuLocations = ArrayList<AnuLocation>().apply {
                locations.forEach { add(AnuLocation(it)) }
            }

            dataCollectorController.processAsync { controller -> controller.onBackgroundLocationChanged(anuLocations) }
        }
    }
}
