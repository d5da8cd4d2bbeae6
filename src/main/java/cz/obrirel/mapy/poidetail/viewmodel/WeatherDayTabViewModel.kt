/*
 * Holds an icon URL set, two display strings and an observable selection flag for one tab.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.uri.NMultiSizeUrl

data class WeatherDayTabViewModel(
	val icon: NMultiSizeUrl,
	val day: String,
	val temperature: String,
	val selected: MutableLiveData<Boolean>
)
