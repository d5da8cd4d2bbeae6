/*
 * Narrows every tracker property except autopauseEnabled to MutableLiveData, so whatever owns the
 * data can set values while consumers keep the read-only ITrackerDataProvider view;
 * autopauseEnabled stays plain LiveData.
 */
package cz.obrirel.mapy.tracker.data

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.utils.unit.ValueUnit

interface IMutableTrackerDataProvider : ITrackerDataProvider {
    override val distance: MutableLiveData<ValueUnit?>
    override val duration: MutableLiveData<ValueUnit?>
    override val speed: MutableLiveData<ValueUnit?>
    override val elevation: MutableLiveData<ElevationViewModel?>
    override val state: MutableLiveData<TrackerState?>
    override val batterySaverActive: MutableLiveData<Boolean?>
    override val updateInterval: MutableLiveData<Long?>
    override val initError: MutableLiveData<Boolean?>
    override val exportedTrack: MutableLiveData<NTrackExport?>
    override val exportedTrackEmpty: MutableLiveData<Boolean?>
}
