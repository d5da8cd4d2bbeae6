/*
 * Read-only view of the stats view model. Its values are preformatted strings or load flags, and
 * the death and healed counts are null when there is no data.
 */
package cz.obrirel.mapy.covid.viewmodel

import androidx.lifecycle.LiveData

/**
 * View Model with watched properties
 */
interface ICovidStatsViewModel {

    val sharingTime: LiveData<String>
    
    val regionName: LiveData<String>

    val infectedCount : LiveData<String>
    val deadCount: LiveData<String?>
    val healedCount: LiveData<String?>

    val interactionCount: LiveData<String>
    val riskInteractionCount: LiveData<String>

    val isStatsLoaded: LiveData<Boolean>
    val isSharingTimeLoaded: LiveData<Boolean>
}
