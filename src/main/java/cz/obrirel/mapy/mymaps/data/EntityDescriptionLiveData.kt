/*
 * Exposes an entity's subtitle as LiveData, read through requireData on Dispatchers.IO. Loading
 * starts when observation becomes active, and going inactive cancels it.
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

class EntityDescriptionLiveData(private val entitySummary: EntitySummary) : LiveData<String>() {

    private var loadJob: Job? = null

    override fun onActive() {
        super.onActive()
        // A load runs only while no value is held, so later activations reuse a loaded subtitle. A
        // load that was cancelled is retried on the next activation.
        if (value == null) {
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
            val subtitle = withContext(Dispatchers.IO) {
                entitySummary.getSubtitle().requireData()
            }
            value = subtitle
        }, {
            loadJob = null
        })
    }
}
