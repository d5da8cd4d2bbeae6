/*
 * Exposes whether an entity's POI is active as LiveData, loaded on Dispatchers.IO while observed
 * and cancelled when observation stops.
 */
package cz.obrirel.mapy.mymaps.data

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.favourite.summary.EntitySummary
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.kexts.launchMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class EntityIsPoiActiveLiveData(private val entitySummary: EntitySummary) : LiveData<Boolean>() {

    private var loadJob: Job? = null

    override fun onActive() {
        super.onActive()
        // Until the real flag arrives, observers first see true. Because that placeholder makes
        // the value non-null, a load cancelled by onInactive is not retried on reactivation.
        if (value == null) {
            value = true
            loadDescription()
        }
    }

    override fun onInactive() {
        super.onInactive()
        loadJob?.cancel()
        loadJob = null
    }

    private fun loadDescription() {
        loadJob = GlobalScope.launchMain("EntityDescription", {
            val poiActive = withContext(Dispatchers.IO) {
                entitySummary.isPoiActive().requireData()
            }
            value = poiActive
        }, {
            loadJob = null
        })
    }
}
