/*
 * Exposes the tracker's readings and status as observable, nullable LiveData: distance, duration
 * and speed as values with units, elevation, run state, power-saving and interval settings, an
 * initialisation failure flag and an exported track.
 */
package cz.obrirel.mapy.tracker.data

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.utils.unit.ValueUnit

interface ITrackerDataProvider {

    val distance: LiveData<ValueUnit?>
    val duration: LiveData<ValueUnit?>
    val speed: LiveData<ValueUnit?>
    val elevation: LiveData<ElevationViewModel?>
    val state: LiveData<TrackerState?>
    val autopauseEnabled: LiveData<Boolean?>
    val batterySaverActive: LiveData<Boolean?>
    val updateInterval: LiveData<Long?>
    val initError: LiveData<Boolean?>
    val exportedTrack: LiveData<NTrackExport?>
    val exportedTrackEmpty: LiveData<Boolean?>
}
