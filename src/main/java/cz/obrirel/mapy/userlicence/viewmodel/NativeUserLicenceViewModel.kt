/*
 * Loads the licences the screen shows and records the user's agreement to them. Licences load on
 * an IO coroutine when userLicence gains an active observer, either by the given ids or, without
 * ids, by type. agreeWithLicence works from whatever list has loaded so far. It stores each
 * agreement with one shared timestamp, syncs, then sets isAgreed to true.
 */
package cz.obrirel.mapy.userlicence.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.userlicence.UserLicence
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeUserLicenceViewModel(private val licenceIds: Array<out String>?, user: IAccount?,
												 private val userLicenceManager: UserLicenceManager, override val isReadOnly: Boolean,
												 private val userLicenceStats: IUserLicenceStats) : ViewModel(), IUserLicenceViewModel {

	override val userLicence: LiveData<List<UserLicence>> = UserLicenceLiveData()
	override val isAgreed: LiveData<Boolean> = ExclusiveLiveData()
	private val nUser: NAccount = user.toNativeOrEmpty()

	init {
		if (!isReadOnly && licenceIds != null) {
			viewModelScope.launch(Dispatchers.IO) {
				licenceIds.forEach {
					val userLicence = userLicenceManager.getLicence(it)
					userLicenceStats.logLicenceAgreed(!nUser.isEmpty,
							IUserLicenceStats.ORIGIN_LOGIN,
							it,
							IUserLicenceStats.licenceTypeToTypId(userLicence.type))
				}
			}
		}
	}

	override fun agreeWithLicence() {
		val licences = userLicence.value

		// Nothing happens if the list has not loaded yet, so isAgreed stays unset.
		if (licences != null) {
			// All licences and the sync share this one timestamp, so they record the same
			// agreement time.
			val agreeTimestamp = System.currentTimeMillis()

			licences.forEach {
				userLicenceManager.setLicenceAgreed(nUser, it.type, it.documentId, true, agreeTimestamp)
				userLicenceStats.logLicenceAgreed(!nUser.isEmpty,
						IUserLicenceStats.ORIGIN_LOGIN,
						it.documentId,
						IUserLicenceStats.licenceTypeToTypId(it.type))
			}

			userLicenceManager.syncUserLicencesState(nUser, agreeTimestamp)

			(isAgreed as ExclusiveLiveData<Boolean>).value = true
		}
	}

	private inner class UserLicenceLiveData : LiveData<List<UserLicence>>() {

		/**
		 * Runs each time the number of active observers goes from zero to one, so the list is
		 * loaded and posted again.
		 */
		override fun onActive() {
			viewModelScope.launch(Dispatchers.IO) {
				if (licenceIds != null) {
					postValue(licenceIds.map { userLicenceManager.getLicence(it) })
				} else {
					val agreeTimestamp = System.currentTimeMillis()
					// Without explicit ids, load the licences of types 0, 1 and 2
					postValue(listOf(0, 1, 2)
							.map { userLicenceManager.getLicence(agreeTimestamp, it) })
				}
			}
		}

	}

}
