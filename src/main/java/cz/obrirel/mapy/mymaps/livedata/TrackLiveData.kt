/*
 * Publishes a Track, and requires subclasses to expose its elevation view model as an observable
 * field for data binding.
 */
package cz.obrirel.mapy.mymaps.livedata

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.mymaps.data.activity.Track

abstract class TrackLiveData : LiveData<Track>() {
	abstract val elevation: ObservableField<ElevationViewModel>
}
