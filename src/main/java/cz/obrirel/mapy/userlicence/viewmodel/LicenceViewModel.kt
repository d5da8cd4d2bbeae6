/*
 * Wraps one licence with an observable open flag for the layout.
 */
package cz.obrirel.mapy.userlicence.viewmodel

import androidx.databinding.ObservableBoolean
import cz.obrirel.mapapp.userlicence.UserLicence

class LicenceViewModel(val userLicence: UserLicence, val isSingle: Boolean) {

	val isOpened = ObservableBoolean()

	init {
		isOpened.set(isSingle)
	}

	/**
	 * A single licence stays open, and any other flips on each call.
	 */
	fun toggle() {
		if (!isSingle)
			isOpened.set(!isOpened.get())
	}

}
